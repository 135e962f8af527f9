package br.com.quarira.astro.helpers;

import org.json.JSONObject;

/**
 * Callback of the asynchronous NetworkHelper requests. All three run on the main thread:
 * beforeRequest when the request is sent, then onSuccess with the JSON answer or onError with the
 * failure and the error body the server sent (null when no answer came).
 */
public interface NetworkHelperInterface {

    void beforeRequest();

    void onSuccess(JSONObject response);

    void onError(Exception exception, String jsonError);
}
