/*
 * Turns an integer method code into a concrete builder, which then makes an OkHttp Request from a
 * URL and JSON parameters. Every builder keeps the content type it was created with and reuses it
 * on each request.
 */
package br.com.quarira.astro.helpers.network;

import okhttp3.Request;

import org.json.JSONObject;

public abstract class RequestBuilder {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_PATCH = 3;
    public static final int METHOD_DELETE = 4;

    /**
     * Codes outside 0 to 4 return null, so callers must check the result before calling
     * getRequest.
     */
    public static RequestBuilder build(int method, String contentType) {
        switch (method) {
            case METHOD_GET:
                return new RequestGetBuilder(contentType);
            case METHOD_POST:
                return new RequestPostBuilder(contentType);
            case METHOD_PUT:
                return new RequestPutBuilder(contentType);
            case METHOD_PATCH:
                return new RequestPatchBuilder(contentType);
            case METHOD_DELETE:
                return new RequestDeleteBuilder(contentType);
            default:
                return null;
        }
    }

    /**
     * Sent as the Content-Type header, and for methods with a body also used as that body's media
     * type.
     */
    protected final String contentType;

    protected RequestBuilder(String contentType) {
        this.contentType = contentType;
    }

    abstract public Request getRequest(String url, JSONObject params);
}
