/*
 * Sends a user complaint. The category, message and author id are copied into a Complaint,
 * serialized with Gson, nested under the user_complaint key and posted through the private network
 * helper.
 */
package br.com.quarira.astro.mvp.model.dao.base;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.base.Complaint;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintDAO {

    private static final String API_KEY_USER_COMPLAINT = "user_complaint";

    public void sendComplaint(String category, String message, Long idAuthor) {
        Complaint complaint = new Complaint();
        complaint.category = category;
        complaint.message = message;
        complaint.userId = idAuthor;

        String url = QuariRaApplication.getPathURL(R.string.api_send_complaint);
        JSONObject _params = buildComplaintParameters(complaint);

        // The POST result is ignored; any exception it throws reaches the caller.
        NetworkHelper.privateNetwork().POST(url, _params);
    }

    /* Params */
    private JSONObject buildComplaintParameters(Complaint complaint) {
        try {
            JSONObject params = new JSONObject();
            Gson parser = new Gson();
            // Going through Gson's string output makes the JSON keys match Complaint's Gson field
            // names. A JSONException here becomes an unchecked RuntimeException.
            JSONObject complaintJson = new JSONObject(parser.toJson(complaint, Complaint.class));
            params.put(API_KEY_USER_COMPLAINT, complaintJson);
            return params;
        } catch (JSONException e) {
            throw new RuntimeException("invalid parameters");
        }
    }
}
