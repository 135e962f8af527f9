/*
 * Builds an OkHttp PATCH request whose body is params serialized to JSON text, with the stored
 * content type as both the body's media type and the Content-Type header.
 */
package br.com.quarira.astro.helpers.network;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

class RequestPatchBuilder extends RequestBuilder{

    public RequestPatchBuilder(String contentType) {
        super(contentType);
    }

    @Override
    public Request getRequest(String url, JSONObject params) {
        return new Request.Builder()
                .url(url)
                .patch(RequestBody.create(MediaType.parse(contentType), params.toString()))
                .addHeader("Content-Type", contentType)
                .build();
    }
}
