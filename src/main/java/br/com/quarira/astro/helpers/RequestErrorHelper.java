/*
 * Pulls a JSON object out of an error text and flattens its "errors" section into a map from field
 * name to message. Both methods catch every exception, print it and return what they have, null or
 * a possibly partial map, rather than throwing.
 */
package br.com.quarira.astro.helpers;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestErrorHelper {

    public static JSONObject getJSONfromException(String e) {
        JSONObject jObject = null;

        try {
            // Everything from the first "{" is parsed, so a leading text such as "HTTP 422 " is
            // skipped. With no "{", indexOf gives -1, substring throws, and null is returned.
            String jsonString = e.substring(e.indexOf("{"));
            jObject = new JSONObject(jsonString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jObject;
    }

    /**
     * Only the first message per field is kept: {"errors":{"email":["taken","short"]}} gives
     * email=taken. The entries of the first object under "quiz_wrong_answers" are merged into the
     * map directly. A null object also ends in the catch and yields an empty map.
     */
    public static HashMap<String, String> createErrorsHashMap(JSONObject object) {
        HashMap<String, String> errorsMap = new HashMap<>();
        try {
            if (object.has("errors")) {
                JSONObject errors = object.getJSONObject("errors");
                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!key.equals("quiz_wrong_answers")) {
                        JSONArray errorsArray = errors.getJSONArray(key);
                        String itemError = errorsArray.getString(0);
                        errorsMap.put(key, itemError);
                    } else {
                        JSONArray errorsArray = errors.optJSONArray("quiz_wrong_answers");
                        JSONObject errorObject = errorsArray.getJSONObject(0);
                        Iterator<String> quizKeys = errorObject.keys();
                        while (quizKeys.hasNext()) {
                            String quizKey = quizKeys.next();
                            errorsMap.put(quizKey, errorObject.getString(quizKey));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorsMap;
    }
}
