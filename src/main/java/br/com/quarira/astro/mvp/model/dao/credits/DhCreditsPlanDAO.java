/*
 * Static calls to the credits-plan endpoints. They fetch plan settings, price a custom plan by
 * walking minutes or by a configuration id, and buy a plan with a chosen payment method. Each call
 * builds a JSONObject from the constant keys, sends it through the private NetworkHelper, and
 * decodes the reply with Gson into an entity; buyPlan returns the raw JSON instead. A
 * JSONException while building parameters is only printed, so the request still goes out with
 * whatever keys were added before it.
 */
package br.com.quarira.astro.mvp.model.dao.credits;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DhCreditsPlanDAO {

    private static final String PETS_PARAM = "pets";
    private static final String WEEKDAYS_PARAM = "weekdays";
    private static final String WALKING_MINUTES_PARAM = "walking_minutes";
    private static final String CONFIG_ID_PARAM = "config_id";
    private static final String DH_PAYMENT_METHOD_ID_PARAM = "dh_payment_method_id";

    /**
     * The GET is sent with an empty parameter object, so the settings depend only on the URL and
     * the session headers.
     */
    public static DhCreditsPlanSettings fetchSettings() {
        String url = QuariRaApplication.getPathURL(R.string.api_dh_credits_plan);

        JSONObject params = new JSONObject();

        JSONObject result = NetworkHelper.privateNetwork().GET(url, params);

        Gson parser = new Gson();
        return parser.fromJson(result.toString(), DhCreditsPlanSettings.class);
    }

    public static JSONObject buyPlan(DhCreditsPlan plan, DhPaymentMethod paymentMethod) {
        // The plan id is substituted into the URL pattern taken from the string resource.
        String url = String.format(QuariRaApplication.getPathURL(R.string.api_dh_credits_plan_buy), plan.id);

        NetworkHelper client = NetworkHelper.privateNetwork();
        // Only the purchase switches the helper to the longer-timeout client, and it must be set
        // before POST for that request to use it.
        client.setCustomClient(NetworkHelper.customClientWithLongerTimeout());

        // The reply is returned undecoded, so the caller interprets the purchase result.
        return client.POST(url, buyParams(paymentMethod));
    }

    private static JSONObject buyParams(DhPaymentMethod paymentMethod) {
        JSONObject params = new JSONObject();

        try {
            params.put(DH_PAYMENT_METHOD_ID_PARAM, paymentMethod.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * For customPlan(2, 3, 30) the body is {"pets":2,"weekdays":3,"walking_minutes":30}, and the
     * reply is decoded as a DhCreditsPlan.
     */
    public static DhCreditsPlan customPlan(final int numberOfPets,
                                           final int numberOfWeekdays,
                                           final int numberOfWalkingMinutes) {

        String url = QuariRaApplication.getPathURL(R.string.api_dh_credits_plan_custom);

        JSONObject params = customParams(numberOfPets, numberOfWeekdays, numberOfWalkingMinutes);

        JSONObject result = NetworkHelper.privateNetwork().POST(url, params);

        Gson parser = new Gson();
        return parser.fromJson(result.toString(), DhCreditsPlan.class);
    }

    private static JSONObject customParams(final int numberOfPets,
                                           final int numberOfWeekdays,
                                           final int numberOfWalkingMinutes) {

        JSONObject params = new JSONObject();

        try {
            params.put(PETS_PARAM, numberOfPets);
            params.put(WEEKDAYS_PARAM, numberOfWeekdays);
            params.put(WALKING_MINUTES_PARAM, numberOfWalkingMinutes);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Posts to the same endpoint as customPlan but sends config_id instead of walking_minutes; for
     * (1, 5, 7) the body is {"pets":1,"weekdays":5,"config_id":7}.
     */
    public static DhCreditsPlan customPlanWithConfig(final int numberOfPets,
                                                     final int numberOfWeekdays,
                                                     final int configId) {

        String url = QuariRaApplication.getPathURL(R.string.api_dh_credits_plan_custom);

        JSONObject params = customParamsConfig(numberOfPets, numberOfWeekdays, configId);

        JSONObject result = NetworkHelper.privateNetwork().POST(url, params);

        Gson parser = new Gson();
        return parser.fromJson(result.toString(), DhCreditsPlan.class);
    }

    private static JSONObject customParamsConfig(final int numberOfPets,
                                                 final int numberOfWeekdays,
                                                 final int configId) {

        JSONObject params = new JSONObject();

        try {
            params.put(PETS_PARAM, numberOfPets);
            params.put(WEEKDAYS_PARAM, numberOfWeekdays);
            params.put(CONFIG_ID_PARAM, configId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }
}
