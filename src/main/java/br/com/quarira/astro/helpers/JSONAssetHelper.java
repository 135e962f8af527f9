package br.com.quarira.astro.helpers;

import android.content.Context;

import org.json.JSONObject;

public class JSONAssetHelper {

    /**
     * The JSON object of an assets file; an empty object when it cannot be read.
     */
    public static JSONObject loadBreedsJSONFromAsset(Context context, String assetPath) {
        JSONObject json = JSONHelper.loadJSONFromAsset(assetPath, context);
        return json != null ? json : new JSONObject();
    }
}
