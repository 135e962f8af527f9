/*
 * Holds card details, turns them into the JSON body of an Iugu payment-token request and posts it
 * asynchronously with OkHttp, reporting back through an OkHttpNetworkHelperInterface. create
 * builds the body from attributesJson, appends the app's public headers and enqueues the call. A
 * failed response is flattened into lines by parseErrorsJson, then each line is reworded with
 * phrase pairs loaded from a bundled asset and joined as bullets. setName and getFullName split
 * and join the cardholder name across first_name and last_name.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;

import br.com.quarira.astro.core.interceptor.HttpHelper;
import br.com.quarira.astro.helpers.assets.PaymentAssetsHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IuguPaymentToken {

    public String number;
    public String verification_value;
    public String first_name;
    public String last_name;
    public String month;
    public String year;
    /**
     * Not included in attributesJson, so it is never sent with the token request.
     */
    public String cpf;

    /**
     * Sent as account_id in every request body built by attributesJson.
     */
    public static String IUGU_ACCOUNT_ID = "YOUR_IUGU_ACCOUNT_ID";
    public static String IUGU_PAYMENT_TOKEN_PATH = "https://api.iugu.com/v1/payment_token";

    /**
     * Create Iugu Token
     *
     * @param iuguPayToken Iugu Pay Special entity that hold Cards information
     * @param helper       Network Response
     */
    @Deprecated
    public static void create(final IuguPaymentToken iuguPayToken, final OkHttpNetworkHelperInterface helper, final Activity activity) {

        try {
            // A new client is built on each call, carrying the logging interceptor from
            // HttpHelper.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(HttpHelper.INSTANCE.createLoggingInterceptor()).build();


            // Set Headers
            Map<String, String> headers = NetworkHelper.getPublicNetworkHeaders();
            Request.Builder request = new Request.Builder()
                    .url(IUGU_PAYMENT_TOKEN_PATH)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), iuguPayToken.attributesJson().toString()))
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json; charset=UTF-8");
            // The request is built and reopened as a builder so the public network headers can be
            // appended; addHeader adds rather than replaces, so a key already set above is sent
            // twice.
            request = request.build().newBuilder();
            for (String key : headers.keySet()) request.addHeader(key, headers.get(key));

            // Send Request
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a transport failure, the text passed on describes the exception, not a
                    // server message.
                    helper.onError(e.toString());
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (!response.isSuccessful()) {

                        // A non-JSON error body leaves errorString empty, so onError receives an
                        // empty string.
                        String message = response.body().string();
                        String errorString = "";
                        try {
                            JSONObject errorJson = new JSONObject(message);
                            errorString = getErrorString(errorJson, activity);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }

                        helper.onError(errorString);

                    } else {

                        try {
                            // A successful response whose body isn't JSON still reaches onSuccess,
                            // with null.
                            JSONObject responseJson = new JSONObject(response.body().string());
                            helper.onSuccess(responseJson);
                        } catch (JSONException e) {
                            helper.onSuccess(null);
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the request are only printed; the helper gets no callback
            // at all.
            e.printStackTrace();
        }
    }

    /**
     * Produces an object with "data" holding the card fields, plus "account_id" and "method" set
     * to credit_card; org.json drops a key whose value is null, and last_name is left out when
     * empty.
     */
    public JSONObject attributesJson() {

        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();

        try {

            data.put("number", this.number);
            data.put("verification_value", this.verification_value);
            data.put("first_name", this.first_name);

            if (!StringHelper.isEmpty(this.last_name)) {
                data.put("last_name", this.last_name);
            }

            data.put("month", this.month);
            data.put("year", this.year);

            json.put("data", data);
            json.put("account_id", IUGU_ACCOUNT_ID);
            json.put("method", "credit_card");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Example: {"errors":{"number":["is invalid"]}} gives the line "number is invalid"; each
     * phrase pair then replaces every occurrence of its text in list order, so later pairs see
     * earlier results, and the line ends up as "• number is invalid\n". No errors yields an empty
     * string.
     */
    private static String getErrorString(JSONObject json, Activity activity) {

        List<String> errorList = parseErrorsJson(json);
        JSONObject errorsObject = loadIuguErrorsJSONFromAsset(activity);
        List<ReplaceString> replaceStringList = generateReplaceStringFromJSON(errorsObject);

        for (int i = 0; i < errorList.size(); i++) {
            String errorPhrase = errorList.get(i);
            for (ReplaceString replaceString : replaceStringList) {
                String replace = replaceString.replace;
                String replaceTo = replaceString.to;
                if (errorPhrase.contains(replace)) {
                    errorPhrase = errorPhrase.replace(replace, replaceTo);
                }
            }
            errorList.set(i, errorPhrase);
        }

        String result = "";

        for (String iterator : errorList) {
            result += "• " + iterator + "\n";
        }

        return result;
    }

    /**
     * Flattens the errors object into "key message" strings, one per array item. A missing errors
     * object or a non-array value throws inside the try, keeping whatever was collected before it.
     */
    private static List<String> parseErrorsJson(JSONObject json) {

        List<String> errorList = new ArrayList<>();

        try {

            JSONObject objectJSONObject = json.optJSONObject("errors");

            Iterator<String> iterator = objectJSONObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();

                JSONArray jsonArray = objectJSONObject.optJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.getString(i);
                    errorList.add(key + " " + value);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return errorList;

    }

    /**
     * Reads the whole asset into a buffer sized by available() and parses it as UTF-8 JSON; a read
     * or parse error yields null.
     */
    private static JSONObject loadIuguErrorsJSONFromAsset(Activity activity) {
        String json = null;
        JSONObject jsonObject = null;
        try {
            InputStream is = activity.getAssets().open(PaymentAssetsHelper.getIuguErrorsJson());

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            jsonObject = new JSONObject(json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Expects an object with a "phrases" array of {"replace","to"} objects; non-object entries are
     * skipped, and a null or malformed object gives an empty list, so error text passes through
     * unchanged.
     */
    private static List<ReplaceString> generateReplaceStringFromJSON(JSONObject jsonObject) {

        List<ReplaceString> replaceStringList = new ArrayList<>();

        try {

            JSONArray phrases = jsonObject.getJSONArray("phrases");

            for (int i = 0; i < phrases.length(); i++) {

                JSONObject replaceJsonObject = phrases.optJSONObject(i);

                if (replaceJsonObject != null) {
                    Gson g = new Gson();
                    replaceStringList.add(g.fromJson(replaceJsonObject.toString(), ReplaceString.class));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return replaceStringList;
    }

    /**
     * The reverse of setName: first and last name joined by a space, or just the first name when
     * there is no last one.
     */
    public String getFullName() {
        return StringHelper.isEmpty(last_name) ? first_name : first_name + " " + last_name;
    }

    /**
     * Splits on single spaces; the last piece becomes last_name and the rest, rejoined with
     * spaces, first_name. "Ana Maria Silva" gives "Ana Maria" and "Silva"; "Ana" gives "Ana" and
     * an empty last name.
     */
    public void setName(String fullName) {
        String[] splittedName = fullName.split(" ");

        if (splittedName.length == 1) {
            this.setSimpleName(splittedName);
        } else {
            this.setFullName(splittedName);
        }
    }

    private void setSimpleName(String[] splittedName) {
        this.first_name = splittedName[0];
        this.last_name = "";
    }

    private void setFullName(String[] splittedName) {
        this.last_name = splittedName[splittedName.length - 1];
        this.first_name = StringUtils.join(ArrayUtils.remove(splittedName, splittedName.length - 1), " ");
    }

    /**
     * Gson target for one phrase pair: the text to find and its replacement.
     */
    class ReplaceString {

        public String replace;
        public String to;

    }
}
