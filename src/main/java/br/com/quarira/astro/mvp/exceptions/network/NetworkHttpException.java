package br.com.quarira.astro.mvp.exceptions.network;

import okhttp3.Response;

/**
 * A request answered with an HTTP error status: the response and its body text (null when the
 * body was empty or the request never got an answer, then response is null too).
 */
public class NetworkHttpException extends RuntimeException {

    private final Response response;
    private final String responseBody;

    public NetworkHttpException(Response response, String responseBody) {
        super(response == null ? "No response" : "HTTP " + response.code());
        this.response = response;
        this.responseBody = responseBody;
    }

    public Response getResponse() {
        return response;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /** Ends with the body, as callers read the error JSON out of the exception's text. */
    @Override
    public String toString() {
        return responseBody == null ? super.toString() : super.toString() + " " + responseBody;
    }
}
