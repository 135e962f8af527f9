/*
 * Calls the dog-walking contract endpoints to fetch a contract by id, fetch the current user's
 * contract, create a contract or cancel one. Replies are decoded by Gson into DogWalkingContract;
 * the two fetches wrap the contract in a DogWalkingContractPayload together with an HTTP status.
 * Only getUserContract turns an HTTP failure into a status in the payload; the other methods let
 * NetworkHttpException reach the caller.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;

import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.TimeZone;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*

Dog Walking Contract API.

*/

public class DogWalkingContractDAO {

    private static String REASON_PARAM = "cancel_reason";

    public DogWalkingContractDAO() {
    }

    /**
     * The payload status is always 200 here, since a failed GET throws before the payload is
     * built.
     */
    public DogWalkingContractPayload getContractWithId(int id, boolean asWalker) {

        JSONObject params = new JSONObject();
        try {
            // as_walker travels in the GET parameters and selects which side of the contract is
            // requested.
            params.put("as_walker", asWalker);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking_contract_detail), id);

        JSONObject result = NetworkHelper.privateNetwork().GET(url, params);

        Gson parser = new Gson();
        DogWalkingContract contract = parser.fromJson(result.toString(), DogWalkingContract.class);

        return new DogWalkingContractPayload(HttpURLConnection.HTTP_OK, contract);
    }

    public DogWalkingContractPayload getUserContract() {

        String url = QuariRaApplication.getPathURL(R.string.api_dog_walking_user_contract_detail);

        JSONObject params = new JSONObject();

        try {
            JSONObject result = NetworkHelper.privateNetwork().GET(url, params);

            Gson parser = new Gson();
            DogWalkingContract contract = parser.fromJson(result.toString(), DogWalkingContract.class);

            return new DogWalkingContractPayload(HttpURLConnection.HTTP_OK, contract);

        } catch (NetworkHttpException e) {

            // A server error such as 404 yields a payload of 404 with a null contract; an
            // exception without a response object is reported as 500.
            Response response = e.getResponse();

            if (response != null) {
                return new DogWalkingContractPayload(response.code(), null);
            } else {
                return new DogWalkingContractPayload(HttpURLConnection.HTTP_INTERNAL_ERROR, null);
            }
        }
    }

    public DogWalkingContract createContract(DogWalkingContract contract) {

        String url = QuariRaApplication.getPathURL(R.string.api_dog_walking_contracts);

        JSONObject params = contractCreationParams(contract);
        JSONObject result = NetworkHelper.privateNetwork().POST(url, params);

        Gson parser = new Gson();
        return parser.fromJson(result.toString(), DogWalkingContract.class);
    }

    /**
     * setPetIds changes the caller's contract before it is serialized. The device's default time
     * zone ID, such as America/Sao_Paulo, is added to the body. If Gson's output cannot be parsed,
     * null is returned and passed to POST.
     */
    private static JSONObject contractCreationParams(DogWalkingContract contract) {

        JSONObject params = null;

        try {
            contract.setPetIds();

            Gson parser = new Gson();
            params = new JSONObject(parser.toJson(contract));
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Unlike the other contract calls, this one is static. It sends cancel_reason with PATCH to a
     * URL built from the contract id and returns the updated contract from the reply. A
     * JSONException while building the body becomes an InvalidAPIParameterException.
     */
    public static DogWalkingContract cancelContract(DogWalkingContract contract, String reason) {

        JSONObject params = new JSONObject();

        try {
            params.put(REASON_PARAM, reason);
        } catch (JSONException e) {
            throw new InvalidAPIParameterException(e);
        }

        String path = String.format(QuariRaApplication.getPathURL(R.string.api_client_cancel_contract), contract.id);
        JSONObject result = NetworkHelper.privateNetwork().PATCH(path, params);

        Gson parser = new Gson();
        return parser.fromJson(result.toString(), DogWalkingContract.class);
    }
}
