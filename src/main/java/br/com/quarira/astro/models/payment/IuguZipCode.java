/*
 * Looks up an address for a zip code and delivers it as an IuguZipCode holding street, district,
 * city and state. getAddressByZipCode sends one GET request whose only data entry is the zip code,
 * along with the callback from buildZipcodeHandler. That callback either parses the response into
 * a new IuguZipCode or reports an error to the ZipcodeHandler. The success and error callbacks
 * first check the activity with ActivityHelper.isValid. If that check fails, the result is dropped
 * and the handler is not called.
 */
package br.com.quarira.astro.models.payment;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IuguZipCode {
    public String street;
    public String district;
    public String city;
    public String state;

    public interface ZipcodeHandler {
        public void onZipcodeDataGotSuccess(IuguZipCode iuguZipCode);
        public void onZipcodeGotError();
    }

    public static void getAddressByZipCode(String zipCode, final ZipcodeHandler zipcodeHandler, final Activity activity) {
        Map<String, String> data = new HashMap<>();
        data.put("zipcode", zipCode);
        NetworkHelperInterface networkHelperInterface = buildZipcodeHandler(zipcodeHandler, activity);
        NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_zipcode), data, networkHelperInterface, activity);
    }

    public static NetworkHelperInterface buildZipcodeHandler(final ZipcodeHandler zipcodeHandler, final Activity activity) {
        return new NetworkHelperInterface() {
            @Override
            public void beforeRequest() { }

            @Override
            public void onSuccess(JSONObject response) {
                if (ActivityHelper.isValid(activity)) {
                    // A response that holds an "error" key counts as a failure even though the
                    // request itself succeeded.
                    if(response.has("error")) {
                        zipcodeHandler.onZipcodeGotError();
                    } else {
                        // Gson fills the fields whose names match the JSON keys, so street,
                        // district, city and state must match the response's key names; any
                        // missing key leaves its field null.
                        IuguZipCode iuguZipCode = new Gson().fromJson(response.toString(), IuguZipCode.class);
                        zipcodeHandler.onZipcodeDataGotSuccess(iuguZipCode);
                    }
                }
            }

            @Override
            public void onError(Exception error, String message) {
                if (ActivityHelper.isValid(activity)) {
                    error.printStackTrace();
                    zipcodeHandler.onZipcodeGotError();
                }
            }
        };
    }
}
