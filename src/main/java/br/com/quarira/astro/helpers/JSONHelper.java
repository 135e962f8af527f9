package br.com.quarira.astro.helpers;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JSONHelper {

    /**
     * The JSON object of an assets file, or null when it cannot be read or parsed.
     */
    public static JSONObject loadJSONFromAsset(String assetPath, Context context) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int count = in.read(buffer, read, buffer.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new JSONObject(new String(buffer, 0, read, StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The JSON body inside an exception's text (from its first "{"), or null.
     */
    public static JSONObject getJSONfromException(String exception) {
        return RequestErrorHelper.getJSONfromException(exception);
    }
}
