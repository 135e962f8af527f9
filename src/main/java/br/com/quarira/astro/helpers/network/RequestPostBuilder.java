/*
 * Builds an OkHttp POST request whose body is params.toString(); the stored content type labels
 * both the body and the Content-Type header, so params must not be null.
 */
package br.com.quarira.astro.helpers.network;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

class RequestPostBuilder extends RequestBuilder{

    public RequestPostBuilder(String contentType) {
        super(contentType);
    }

    @Override
    public Request getRequest(String url, JSONObject params) {
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(contentType), params.toString()))
                .addHeader("Content-Type", contentType)
                .build();
    }
}
