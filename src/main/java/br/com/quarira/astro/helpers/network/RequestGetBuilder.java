/*
 * Builds a GET request that carries only a Content-Type header; params is never read, so any query
 * must already be in url.
 */
package br.com.quarira.astro.helpers.network;

import okhttp3.Request;

import org.json.JSONObject;

class RequestGetBuilder extends RequestBuilder{

    public RequestGetBuilder(String contentType) {
        super(contentType);
    }

    @Override
    public Request getRequest(String url, JSONObject params) {
        return new Request.Builder().url(url).get().addHeader("Content-Type", contentType).build();
    }
}
