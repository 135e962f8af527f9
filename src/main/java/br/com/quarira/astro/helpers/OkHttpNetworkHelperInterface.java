package br.com.quarira.astro.helpers;

import org.json.JSONObject;

/**
 * Callback of the requests sent straight through OkHttp. onSuccess and onError run on OkHttp's
 * background thread; onError receives a message ready to show.
 */
public interface OkHttpNetworkHelperInterface {

    void beforeRequest();

    void onSuccess(JSONObject response);

    void onError(String message);
}
