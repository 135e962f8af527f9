/*
 * Converts a JSONObject into a string-to-string HashMap by serializing it to text and parsing that
 * with Gson; null input returns null.
 */
package br.com.quarira.astro.mvp.helpers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

public class GsonHelper {
    public static HashMap<String, String> jsonToMap(JSONObject json) {
        if (json == null) {
            return null;
        }

        final Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type at runtime, which Gson needs in
        // order to build a HashMap<String, String>.
        final Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return gson.fromJson(json.toString(), type);
    }

}
