/*
 * Builds the JSON request for turning a credit card into a payment token through a remote payment
 * API, and turns that API's error response into a readable bulleted message. Callers fill the card
 * fields, with setName splitting one full name into first and last parts. attributesJson then
 * nests the card data beside the account id, endpoint path and method. On failure, getErrorString
 * flattens the "errors" object into "key message" strings, loads replacement phrases from a JSON
 * asset, rewrites each message with them and joins the results as bullet lines.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;

import br.com.quarira.astro.helpers.assets.PaymentAssetsHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VindiPaymentToken {

    public static String VINDI_PAYMENT_TOKEN_PATH = "https://app.vindi.com.br/api/v1/public/payment_profiles";
    public static String VINDI_ACCOUNT_ID = "YOUR_VINDI_ACCOUNT_ID";

    public String number;
    public String first_name;
    public String last_name;
    public String cpf;
    public String month;
    public String year;
    public String card_number;
    public String holder_name;
    public String card_cvv;
    public String card_expiration;
    public String verification_value;

    public VindiPaymentToken() {
    }

    /**
     * holder_name joins first and last name with a space and trims, so a blank name becomes null.
     * Expiration is month and year joined by a slash, such as month "3" and year "30" giving
     * "3/30". If a JSONException occurs, the partly filled object is still returned.
     */
    public JSONObject attributesJson() {
        JSONObject data = new JSONObject();
        JSONObject tokenData = new JSONObject();
        try {
            data.put("card_number", this.number);
            data.put("card_cvv", this.verification_value);
            data.put("holder_name", StringUtils.trimToNull(StringUtils.join(new String[] {this.first_name, this.last_name}, " ")));
            data.put("card_expiration", this.month + "/" + this.year);

            tokenData.put("data", data);
            tokenData.put("account_id", VINDI_ACCOUNT_ID);
            tokenData.put("path", VINDI_PAYMENT_TOKEN_PATH);
            tokenData.put("method", "credit_card");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tokenData;
    }

    /**
     * Splits on single spaces: "A B C" gives first_name "A B" and last_name "C", while "A" gives
     * first_name "A" and an empty last_name.
     */
    public void setName(String name) {

        String[] parts = name.split(" ");

        if(parts.length == 1) {
            setSimpleName(parts);
        } else {
            setFullName(parts);
        }
    }

    private void setSimpleName(String[] nameParts) {
        first_name = nameParts[0];
        last_name = "";
    }

    private void setFullName(String[] nameParts) {
        last_name = nameParts[nameParts.length - 1];
        String[] firstNameParts = (String[]) ArrayUtils.subarray(nameParts, 0, nameParts.length - 1);
        first_name = StringUtils.join(firstNameParts, " ");
    }

    /**
     * Every replacement is applied to every error in list order, so a later phrase can match text
     * an earlier one produced. With no errors the result is an empty string.
     */
    private static String getErrorString(JSONObject errorsJson, Activity context) {

        String responseErrors = "";

        List<String> errors = parseErrorsJson(errorsJson);
        List<ReplaceString> mapWords = generateReplaceStringFromJSON(loadVindiErrorsJSONFromAsset(context));

        for (int i = 0; i < errors.size(); i++ ) {
            String error = errors.get(i);
            for (ReplaceString key : mapWords) {
                String replace = key.replace;
                String to = key.to;
                if(error.contains(replace)) {
                    error = error.replace(replace, to);
                }
            }
            errors.set(i, error);
        }

        for (String s : errors) {
            responseErrors += ("\u2022 " + s) + "\n";
        }

        return responseErrors;
    }

    /**
     * Each entry of a key's array becomes "key message". Any exception stops parsing and returns
     * the strings collected so far.
     */
    private static List<String> parseErrorsJson(JSONObject json) {
        List<String> parsedErrors = new ArrayList<String>();

        try {
            JSONObject errors = json.optJSONObject("errors");
            Iterator<?> it = errors.keys();
            while(it.hasNext()) {
                String key = (String) it.next();
                JSONArray errorsKey = errors.optJSONArray(key);
                for (int j = 0; j < errorsKey.length(); j++) {

                    parsedErrors.add(key + " " + errorsKey.getString(j));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return parsedErrors;
    }

    /**
     * Reads the asset with a single read into a buffer sized by available(). The result is null
     * both when reading fails and when the content is not valid JSON.
     */
    private static JSONObject loadVindiErrorsJSONFromAsset(Activity context) {
        String json = null;
        JSONObject vindiErrorsJSON = null;
        try {

            InputStream is = context.getAssets().open(PaymentAssetsHelper.getVindiErrorsJson());

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            vindiErrorsJSON = new JSONObject(json);


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return vindiErrorsJSON;
    }

    /**
     * Gson maps each object in "phrases" to a ReplaceString by its "replace" and "to" fields, and
     * entries that are not objects are skipped. If errorsJson is null or has no "phrases", the
     * caught exception leaves an empty list, so the error messages stay unchanged.
     */
    private static List<ReplaceString> generateReplaceStringFromJSON(JSONObject errorsJson) {
        List<ReplaceString> replaceStrings = new ArrayList<ReplaceString>();
        try {
            JSONArray phrases = errorsJson.getJSONArray("phrases");
            for (int i = 0; i < phrases.length(); i++) {
                JSONObject phrase = phrases.optJSONObject(i);
                if (phrase != null) {
                    replaceStrings.add(new Gson().fromJson(phrase.toString(), ReplaceString.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return replaceStrings;
    }

    class ReplaceString {
        public String replace;
        public String to;
    }
}
