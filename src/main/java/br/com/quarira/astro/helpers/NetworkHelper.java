/*
 * Sends JSON requests through OkHttp and shows server error messages in dialogs. Every GET, POST,
 * PATCH and DELETE goes through buildRequest, which places the params via RequestBuilder and picks
 * the header set. Synchronous calls then run through execute; asynchronous ones run through
 * enqueue, which posts both outcomes to a main-looper handler. Instances share one lazily built
 * OkHttpClient with logging and cookie interceptors, unless setCustomClient replaces it for one
 * instance. The dialog methods keep at most one error dialog through the static errorDialog field
 * and read error bodies with RequestErrorHelper.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.interceptor.HttpHelper;
import br.com.quarira.astro.helpers.network.RequestBuilder;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.new_structure.helper.DeviceHelper;
import br.com.quarira.astro.services.AddCookiesInterceptor;
import br.com.quarira.astro.services.ReceivedCookiesInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The legacy HTTP client. privateNetwork() requests carry the signed-in user's token;
 * publicNetwork() requests carry it only to the app's own API host (never to third parties).
 * GET params go in the query string (arrays as key[]=v, objects as key[sub]=v), the other methods
 * send them as a JSON body. The synchronous methods return the JSON answer and throw
 * NetworkHttpException for an HTTP error or a failed connection; the asynchronous ones run off the
 * main thread and call back on it.
 */
public class NetworkHelper {

    /**
     * Passed to RequestBuilder for every request, GETs included.
     */
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    /**
     * Bound to the main looper, so enqueue can move OkHttp's background-thread results onto the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Shared by every instance that has no custom client; it is built once, under the class lock,
     * in getDefaultClient.
     */
    private static OkHttpClient defaultClient;
    /**
     * Only one dialog is tracked; showing a new one dismisses the previous one first.
     */
    private static AlertDialog errorDialog;

    /**
     * Fixed per instance: true puts the private headers on every request, and false adds them only
     * when the target is the API host.
     */
    private final boolean privateNetwork;
    /**
     * Per-instance override; null means the shared default client is used.
     */
    private OkHttpClient client;

    private NetworkHelper(boolean privateNetwork) {
        this.privateNetwork = privateNetwork;
    }

    /**
     * Each factory call returns a new instance, so setCustomClient on one never affects another.
     */
    public static NetworkHelper privateNetwork() {
        return new NetworkHelper(true);
    }

    public static NetworkHelper publicNetwork() {
        return new NetworkHelper(false);
    }

    public void setCustomClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Derived from the shared client with newBuilder, so it keeps the same interceptors,
     * connection pool and dispatcher. It allows 60 s to connect and 120 s for each read and write.
     * It takes effect once passed to setCustomClient.
     */
    public static OkHttpClient customClientWithLongerTimeout() {
        return getDefaultClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized so that two threads calling this for the first time cannot build two clients.
     */
    private static synchronized OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            Context context = QuariRaApplication.getAppContext();
            defaultClient = new OkHttpClient.Builder()
                    .addInterceptor(HttpHelper.INSTANCE.createLoggingInterceptor())
                    .addInterceptor(new AddCookiesInterceptor(context))
                    .addInterceptor(new ReceivedCookiesInterceptor(context))
                    .build();
        }
        return defaultClient;
    }

    // HEADERS

    public static Map<String, String> getPublicNetworkHeaders() {
        // A new map on each call, so getPrivateNetworkHeaders can add to it freely. Values such as
        // the device id may be null, and buildRequest skips null values.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-APPLICATION", "Astro");
        headers.put("X-APPLICATION-VERSION", "4.79.5.20240319");
        headers.put("X-IDENTIFICATION", getDeviceId());
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", LocaleHelper.getLanguageWithLocale());
        headers.put("uuid", DeviceHelper.INSTANCE.getDeviceUuid());
        return headers;
    }

    /**
     * The public headers plus "Authentication" with the session token when a user is logged in.
     */
    public static Map<String, String> getPrivateNetworkHeaders() {
        Map<String, String> headers = getPublicNetworkHeaders();
        Session session = Session.getInstance();
        if (session.isUserLogged() && session.getAuthenticationToken() != null) {
            headers.put("Authentication", session.getAuthenticationToken());
        }
        return headers;
    }

    public static void setDeviceId(String deviceId) {
        BaseDAO.setDeviceId(deviceId);
    }

    public static String getDeviceId() {
        return BaseDAO.getDeviceId();
    }

    /**
     * The web site root (no trailing slash), on the server that QuariRaApplication's API URL
     * setting names.
     */
    public static String getWebsiteBaseURLByLocale() {
        // getBaseURL receives a fallback address. Whatever it returns loses one trailing slash, so
        // callers can append paths that begin with /.
        String base = QuariRaApplication.getBaseURL("https://www.petsitter.example/");
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    // SYNCHRONOUS REQUESTS (never on the main thread)

    public JSONObject GET(String url, JSONObject params) {
        // Blocks the calling thread until the answer arrives, so it must run off the main thread,
        // where Android forbids network access.
        return execute(buildRequest(RequestBuilder.METHOD_GET, url, params));
    }

    public JSONObject GET(String url, Map<String, ?> params) {
        // The map is wrapped as a JSONObject and then follows the same path as the JSONObject
        // overload.
        return GET(url, new JSONObject(params));
    }

    public JSONObject POST(String url, JSONObject params) {
        return execute(buildRequest(RequestBuilder.METHOD_POST, url, params));
    }

    public JSONObject PATCH(String url, JSONObject params) {
        return execute(buildRequest(RequestBuilder.METHOD_PATCH, url, params));
    }

    private JSONObject execute(Request request) {
        // try-with-resources closes the response, and so frees its connection, on every path out
        // of this block.
        try (Response response = getClient().newCall(request).execute()) {
            // The body is read before the status is checked, so an error body can travel with the
            // exception. A response without a body reads as "".
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                // An empty error body becomes null, so callers can tell "no details" apart from
                // text.
                throw new NetworkHttpException(response, TextUtils.isEmpty(body) ? null : body);
            }
            // An empty or whitespace-only success body yields an empty JSONObject. A body that is
            // not an object, such as a JSON array, fails parsing and ends in the catch below.
            return toJSON(body);
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // No answer to read: the exception carries neither a response nor a body.
            throw new NetworkHttpException(null, null);
        }
    }

    // ASYNCHRONOUS REQUESTS

    public void GET(String url, JSONObject params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_GET, url, params, callback);
    }

    public void GET(String url, Map<String, ?> params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_GET, url, new JSONObject(params), callback);
    }

    public void POST(String url, JSONObject params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_POST, url, params, callback);
    }

    public void POST(String url, Map<String, ?> params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_POST, url, new JSONObject(params), callback);
    }

    public void PATCH(String url, JSONObject params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_PATCH, url, params, callback);
    }

    public void DELETE(String url, Map<String, ?> params, NetworkHelperInterface callback, Context context) {
        enqueue(RequestBuilder.METHOD_DELETE, url, new JSONObject(params), callback);
    }

    /**
     * Uploads the request's form fields and file (SendMultipartRequest) with the private headers.
     */
    public void multipartRequest(MultipartRequest request, NetworkHelperInterface callback) {
        new SendMultipartRequest(this, callback).execute(request);
    }

    private void enqueue(int method, String url, JSONObject params, final NetworkHelperInterface callback) {
        // Called on the caller's thread before the request is even built; unlike onSuccess and
        // onError, it is not posted through MAIN_HANDLER.
        callback.beforeRequest();
        final Request request;
        try {
            // Building can throw IllegalArgumentException, for example for a URL that OkHttp
            // cannot parse. It is then reported through onError with no body instead of escaping
            // to the caller.
            request = buildRequest(method, url, params);
        } catch (IllegalArgumentException e) {
            MAIN_HANDLER.post(() -> callback.onError(e, null));
            return;
        }
        // The call runs on OkHttp's dispatcher threads; each outcome below is posted back to
        // MAIN_HANDLER.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures before any answer arrived, such as no network or a timeout, have no
                // body, hence null.
                MAIN_HANDLER.post(() -> callback.onError(e, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                try {
                    // The body is read here, on the background thread, because the response is
                    // closed in finally once this method returns, before the posted lambdas run.
                    body = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        // Copied into final locals so the lambda can capture them.
                        final String errorBody = body;
                        final Exception error = new NetworkHttpException(response, TextUtils.isEmpty(body) ? null : body);
                        MAIN_HANDLER.post(() -> callback.onError(error, errorBody));
                    } else {
                        // Parsed before posting, so a malformed body is reported through onError
                        // by the catch below rather than failing on the main thread.
                        final JSONObject json = toJSON(body);
                        MAIN_HANDLER.post(() -> callback.onSuccess(json));
                    }
                } catch (IOException | JSONException e) {
                    // errorBody is null when reading the body failed, or holds the text that
                    // failed to parse.
                    final String errorBody = body;
                    MAIN_HANDLER.post(() -> callback.onError(e, errorBody));
                } finally {
                    // Closing here is safe because the posted lambdas hold only the string and
                    // JSON already read.
                    response.close();
                }
            }
        });
    }

    private OkHttpClient getClient() {
        return client != null ? client : getDefaultClient();
    }

    private Request buildRequest(int method, String url, JSONObject params) {
        // null params become an empty object, so a GET gets no query and RequestBuilder always
        // receives an object.
        if (params == null) {
            params = new JSONObject();
        }
        if (method == RequestBuilder.METHOD_GET) {
            // Only GET moves the params into the URL. For example, {"page":2,"ids":[1,3]} adds
            // page=2, ids[]=1 and ids[]=3, with the brackets percent-encoded by OkHttp.
            url = withQuery(url, params);
        }
        Request.Builder builder = RequestBuilder.build(method, CONTENT_TYPE).getRequest(url, params).newBuilder();
        // Uses the URL after the query was added, which doesn't matter because isAppHost compares
        // only host and port.
        Map<String, String> headers = privateNetwork || isAppHost(url) ? getPrivateNetworkHeaders() : getPublicNetworkHeaders();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                // header() replaces rather than appends, so a header that RequestBuilder set under
                // the same name is overwritten.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    private static boolean isAppHost(String url) {
        // Ports are compared by their effective value, so an https URL without a port matches one
        // that names 443. An unparseable target or base counts as a different host.
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl api = HttpUrl.parse(QuariRaApplication.getBaseURL("https://api.company.example/api/"));
        return target != null && api != null && target.host().equals(api.host()) && target.port() == api.port();
    }

    private static String withQuery(String url, JSONObject params) {
        HttpUrl parsed = HttpUrl.parse(url);
        // An unparseable URL is returned unchanged and its params go nowhere; empty params leave
        // the URL as given.
        if (parsed == null || params.length() == 0) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addQueryParameter(builder, key, params.opt(key));
        }
        return builder.build().toString();
    }

    private static void addQueryParameter(HttpUrl.Builder builder, String key, Object value) {
        // Null and JSON null values are left out entirely, rather than sent as the text null.
        if (value == null || value == JSONObject.NULL) {
            return;
        }
        // Plain Java collections and maps are converted first, so they share the array and object
        // branches below.
        if (value instanceof Collection) {
            value = new JSONArray((Collection<?>) value);
        } else if (value instanceof Map) {
            value = new JSONObject((Map<?, ?>) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // Recursion keeps extending the key: {"a":{"b":[1,2]}} yields a[b][]=1 and a[b][]=2.
            // An empty array or object adds nothing.
            for (int i = 0; i < array.length(); i++) {
                addQueryParameter(builder, key + "[]", array.opt(i));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String subKey = keys.next();
                addQueryParameter(builder, key + "[" + subKey + "]", object.opt(subKey));
            }
        } else {
            // Leaves go through String.valueOf, so booleans become true or false and a Double
            // keeps its Java form, such as 2.0.
            builder.addQueryParameter(key, String.valueOf(value));
        }
    }

    private static JSONObject toJSON(String body) throws JSONException {
        // An empty or whitespace-only body, such as the empty body of a 204 reply, counts as an
        // empty object, so callers always get a non-null JSONObject.
        if (TextUtils.isEmpty(body) || body.trim().isEmpty()) {
            return new JSONObject();
        }
        return new JSONObject(body);
    }

    // ERROR DIALOGS

    /**
     * Shows the messages of an error body ({"errors": [...]} or {"errors": {"field": [...]}} or
     * {"error": "..."}); defaultMessage when it has none.
     */
    public static void showErrorDialog(String jsonError, String defaultMessage, Activity activity) {
        // parseErrors returns an empty list for null or unreadable input, which falls back to
        // defaultMessage.
        List<String> errors = parseErrors(jsonError);
        // Several messages are shown one per line.
        showDialog(activity, errors.isEmpty() ? defaultMessage : TextUtils.join("\n", errors));
    }

    public static void showErrorsAlert(Activity activity, List<String> errors) {
        showDialog(activity, TextUtils.join("\n", errors));
    }

    public static void showErrorsAlert(String message, Activity activity) {
        showDialog(activity, message);
    }

    public static void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            try {
                errorDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity of the dialog is gone already.
            }
        }
        // Cleared even when the dialog was already hidden, so the field never points at a
        // dismissed dialog.
        errorDialog = null;
    }

    private static void showDialog(Activity activity, String message) {
        // With no activity, or one that is finishing, nothing is shown and any current dialog
        // stays as it is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissErrorDialog();
        // The OK button has no listener, so it only closes the dialog; errorDialog keeps referring
        // to it until the next dismiss or show.
        errorDialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private static List<String> parseErrors(String jsonError) {
        List<String> messages = new ArrayList<>();
        // RequestErrorHelper turns the raw text into JSON. A null result, or null input, yields no
        // messages.
        JSONObject json = jsonError == null ? null : RequestErrorHelper.getJSONfromException(jsonError);
        if (json == null) {
            return messages;
        }
        // "errors" takes precedence; "error" is read only when "errors" is neither an array nor an
        // object.
        Object errors = json.opt("errors");
        if (errors instanceof JSONArray) {
            JSONArray array = (JSONArray) errors;
            for (int i = 0; i < array.length(); i++) {
                // optString turns entries that are not strings into text; for example, 42 becomes
                // "42".
                messages.add(array.optString(i));
            }
        } else if (errors instanceof JSONObject) {
            // For an object, the messages are the values of createErrorsHashMap's map, in that
            // map's iteration order.
            messages.addAll(RequestErrorHelper.createErrorsHashMap(json).values());
        } else if (json.has("error")) {
            messages.add(json.optString("error"));
        }
        return messages;
    }
}
