/*
 * Fetches the user's recommendation link and sends recommendation invites by email through the
 * private network helper. fetchRecommendationURL does a GET and returns the "recommendation_url"
 * string. sendRecommendationRequest POSTs the list of addresses as an "emails" array and ignores
 * the reply. The two calls are independent and use separate API paths.
 */
package br.com.quarira.astro.mvp.model.dao.host;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendationDAO {

    private static final String API_ATTRIBUTE_URL = "recommendation_url";
    private static final String API_ATTRIBUTE_EMAILS = "emails";

    public String fetchRecommendationURL() {
        String api_path = QuariRaApplication.getPathURL(R.string.api_recommendations_info);
        JSONObject emptyParams = new JSONObject();
        JSONObject response = NetworkHelper.privateNetwork().GET(api_path, emptyParams);
        try {
            // getString throws when the key is missing, and that case is reported to callers as
            // InvalidAPIResultException instead of a JSON error.
            return response.getString(API_ATTRIBUTE_URL);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new InvalidAPIResultException();
        }
    }

    public void sendRecommendationRequest(List<String> bunchOfEmails) {
        String api_path = QuariRaApplication.getPathURL(R.string.api_recommendations_invite);
        JSONObject parameters = buildRecommendationRequestParameters(bunchOfEmails);
        NetworkHelper.privateNetwork().POST(api_path, parameters);
    }

    private JSONObject buildRecommendationRequestParameters(List<String> bunchOfEmails) {
        JSONArray emails = new JSONArray();
        // Addresses are copied one by one in list order with no checks or removal of duplicates;
        // an empty list sends {"emails": []}.
        for (String email: bunchOfEmails) {
            emails.put(email);
        }
        JSONObject json = new JSONObject();
        try {
            json.put(API_ATTRIBUTE_EMAILS, emails);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
