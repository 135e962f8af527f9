/*
 * Asks the server for the status of this app build and passes a status and message pair to a
 * VersionHandler. getVersion builds a callback and then sends one GET request. The request path is
 * a string resource used as a format pattern, filled with a fixed version string and "android".
 * Both the success path and the error path end in exactly one versionGot call. A failed request is
 * reported in the same way as STATUS_OK with an empty message.
 */
package br.com.quarira.astro.models;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;

import org.json.JSONObject;

public class Version {

    private static final String RESPONSE_STATUS = "status";
    private static final String RESPONSE_MESSAGE = "message";

    public static final String STATUS_OK = "ok";
    public static final String STATUS_ALERT = "alert";
    public static final String STATUS_BLOCKED = "blocked";

    public static final String APP_VERSION_STATUS = "appVersionMessage";
    public static final String APP_VERSION_MESSAGE = "appVersionStatus";

    public static void getVersion(final VersionHandler handler, Activity activity) {
        JSONObject data = new JSONObject();
        NetworkHelperInterface networkHelperInterface = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() { }

            @Override
            public void onSuccess(JSONObject response) {
                String status = STATUS_OK;
                String message = "";
                if(response != null) {
                    // optString returns "" for a missing key, so a response with no "status" gives
                    // an empty status that equals none of the STATUS_ constants.
                    status = response.optString(RESPONSE_STATUS);
                    message = response.optString(RESPONSE_MESSAGE);
                }
                handler.versionGot(status, message);
            }

            @Override
            public void onError(Exception error, String message) {
                // The error and the error message are both dropped here, so the handler cannot
                // tell a failed check from an OK one.
                handler.versionGot(STATUS_OK, "");
            }
        };
        NetworkHelper.privateNetwork().GET(String.format(QuariRaApplication.getPathURL(R.string.api_version), "4.79.5.20240319", "android"), data, networkHelperInterface, activity);
    }

    public interface VersionHandler {
        public void versionGot(String status, String message);
    }
}
