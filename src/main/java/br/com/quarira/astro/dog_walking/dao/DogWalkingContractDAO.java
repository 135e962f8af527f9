/*
 * Blocking REST calls for dog-walking contracts and offers. Each method resolves an endpoint path
 * from a string resource, formats any id into it, and sends JSON through the private network
 * helper. It then maps the JSON reply onto entity classes with Gson. Only getUserContract catches
 * NetworkHttpException and turns it into a payload that carries the HTTP status. createContract
 * relies on contractCreationParams to fill the contract's pet ids before the contract is
 * serialized.
 */
package br.com.quarira.astro.dog_walking.dao;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.models.WalkingOffersPayload;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;

import com.google.gson.Gson;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingContractDAO {

    /**
     * The path resource is a format string with the contract id put in by String.format, and
     * isWalkerView goes out as the as_walker parameter.
     */
    public DogWalkingContractPayload getContractWithId(int id, boolean isWalkerView) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_contract_detail);
        JSONObject parameters = new JSONObject();

        try {
            parameters.put("as_walker", isWalkerView);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = NetworkHelper.privateNetwork().GET(String.format(path, id), parameters);

        DogWalkingContract contract = new Gson().fromJson(jsonObject.toString(), DogWalkingContract.class);

        // The status is set to 200 without reading the response; getUserContract, by contrast,
        // takes the code from a failed call.
        return new DogWalkingContractPayload(200, contract);
    }

    public WalkingOffersPayload getContractOffers() {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_contract_offers);

        JSONObject jsonObject = NetworkHelper.privateNetwork().GET(path, new JSONObject());
        WalkingOffersPayload walkingOfferPayload = new Gson().fromJson(jsonObject.toString(), WalkingOffersPayload.class);

        return walkingOfferPayload;
    }

    /**
     * Sends accept as the accepted flag in a PATCH to the offer's endpoint, with offer.id
     * formatted into the path. It returns the offer decoded from the reply, not the passed-in
     * object.
     */
    public DogWalkingOffer answerOffer(DogWalkingOffer offer, boolean accept) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_offer_accept);
        JSONObject parameters = new JSONObject();

        try {
            parameters.put("accepted", accept);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = NetworkHelper.privateNetwork().PATCH(String.format(path, offer.id), parameters);

        DogWalkingOffer walkingOffer = new Gson().fromJson(jsonObject.toString(), DogWalkingOffer.class);

        return walkingOffer;
    }

    /**
     * Uses an endpoint that needs no id. It yields 200 with the contract on success. On
     * NetworkHttpException it yields the response's HTTP code (for example 404) with a null
     * contract, or 500 with a null contract when the exception carries no response.
     */
    public static DogWalkingContractPayload getUserContract() {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_user_contract_detail);

        DogWalkingContractPayload contractPayload;

        try {
            JSONObject jsonObject = NetworkHelper.privateNetwork().GET(path, new JSONObject());
            DogWalkingContract walkingContract = new Gson().fromJson(jsonObject.toString(), DogWalkingContract.class);
            contractPayload = new DogWalkingContractPayload(200, walkingContract);
        } catch (NetworkHttpException exception) {
            Response response =  exception.getResponse();
            if (response != null) {
                contractPayload = new DogWalkingContractPayload(response.code(), null);
            } else {
                contractPayload = new DogWalkingContractPayload(500, null);
            }
        }

        return contractPayload;
    }

    /**
     * The POST body is the contract entity itself, turned into JSON, and the return value is the
     * server's copy decoded by Gson.
     */
    public static DogWalkingContract createContract(DogWalkingContract contract) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_contracts);
        JSONObject parameters = contractCreationParams(contract);
        JSONObject jsonObject = NetworkHelper.privateNetwork().POST(path, parameters);

        return new Gson().fromJson(jsonObject.toString(), DogWalkingContract.class);
    }

    /**
     * setPetIds runs on the caller's own object before Gson turns it into JSON, so whatever it
     * sets becomes part of the body. When a JSONException occurs, the method returns null.
     */
    private static JSONObject contractCreationParams (DogWalkingContract contract) {
        JSONObject parameters = null;
        try {
            contract.setPetIds();
            parameters = new JSONObject(new Gson().toJson(contract));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }

}
