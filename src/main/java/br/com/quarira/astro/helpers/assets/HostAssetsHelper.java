/*
 * Loads a per-country host details configuration from a JSON asset and maps it onto
 * HostDetailsConfig with Gson. The country code is formatted into the asset path, and the whole
 * file is read into a JSONObject. Whenever the file cannot be opened, read or parsed,
 * getHostDetails returns null.
 */
package br.com.quarira.astro.helpers.assets;

import android.content.Context;

import br.com.quarira.astro.mvp.entity.host.HostDetailsConfig;

import com.google.gson.Gson;

import java.io.InputStream;

import org.json.JSONObject;

public class HostAssetsHelper {

    private static final String HOST_DETAILS_JSON = "host/host_details_%s.json";

    public static HostDetailsConfig getHostDetails(Context context, String mobileCountryCode) {
        JSONObject json = getHostDetailsJSON(context, mobileCountryCode);
        if (json == null) {
            return null;
        }

        Gson gsonObject = new Gson();
        // The JSONObject is turned back into text so that Gson can parse it into the config type.
        return gsonObject.fromJson(json.toString(), HostDetailsConfig.class);
    }

    private static JSONObject getHostDetailsJSON(Context context, String mobileCountryCode) {
        JSONObject jsonObject = null;

        try {
            InputStream is = context.getAssets().open(getHostDetailsFileName(mobileCountryCode));
            // available() is taken as the buffer size and a single read() fills it. Any exception
            // is printed and leaves jsonObject null.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            jsonObject = new JSONObject(new String(buffer, "UTF-8"));

        } catch (Throwable t) {
            t.printStackTrace();
        }

        return jsonObject;
    }

    private static String getHostDetailsFileName(String mobileCountryCode) {
        return String.format(HOST_DETAILS_JSON, mobileCountryCode);
    }
}
