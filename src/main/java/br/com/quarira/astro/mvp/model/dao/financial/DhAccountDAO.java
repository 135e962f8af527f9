/*
 * Reads and updates the user's DhAccount through the private network helper. getAccount sends a
 * GET with no parameters and setAccountAutoRefill sends a PATCH carrying only the auto-refill
 * flag, both to the same api_dh_account path. Gson turns each JSON reply into a fresh DhAccount,
 * so the two calls share no state and can run in any order.
 */
package br.com.quarira.astro.mvp.model.dao.financial;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DhAccountDAO {

    private static final String AUTO_REFILL_PARAM = "auto_refil";

    public static DhAccount getAccount() {
        NetworkHelper network = NetworkHelper.privateNetwork();
        String API_URL = QuariRaApplication.getPathURL(R.string.api_dh_account);
        JSONObject response = network.GET(API_URL, new JSONObject());
        return new Gson().fromJson(response.toString(), DhAccount.class);
    }

    public static DhAccount setAccountAutoRefill(boolean status) {
        NetworkHelper network = NetworkHelper.privateNetwork();
        String API_URL = QuariRaApplication.getPathURL(R.string.api_dh_account);
        // The PATCH body holds the single flag, e.g. status true gives {"auto_refil": true}; Gson
        // leaves any DhAccount field missing from the reply at its default.
        JSONObject response = network.PATCH(API_URL, autoRefillParams(status));
        return new Gson().fromJson(response.toString(), DhAccount.class);
    }

    private static JSONObject autoRefillParams(boolean status) {
        JSONObject params = new JSONObject();
        try {
            params.put(AUTO_REFILL_PARAM, status);
        } catch (JSONException e) {
            // If the put fails, the body is sent without the flag instead of stopping the call.
            e.printStackTrace();
        }
        return params;
    }

}
