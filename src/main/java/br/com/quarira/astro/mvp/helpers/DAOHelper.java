/*
 * Parses error payloads from JSON strings into error entities with Gson. Each parser catches any
 * failure, prints its stack trace and returns null instead of throwing, so callers must handle a
 * null result.
 */
package br.com.quarira.astro.mvp.helpers;

import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.errors.DaoAPIErrorsEntity;

import com.google.gson.Gson;

import org.json.JSONObject;

public class DAOHelper {

    public static DaoErrorEntity buildDaoError(String json) {
        try {
            return new Gson().fromJson(json,  DaoErrorEntity.class);
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static DaoAPIErrorsEntity buildDaoAPIErrors(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONObject returns null when "errors" is absent or not an object, so toString
            // throws there and the catch below turns that case into a null result.
            String errorsJson = jsonObject.optJSONObject("errors").toString();
            return new Gson().fromJson(errorsJson,  DaoAPIErrorsEntity.class);
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
