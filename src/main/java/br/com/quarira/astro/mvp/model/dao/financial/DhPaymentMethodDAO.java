/*
 * Lists the payment methods the server holds for one gateway type. fetchAll puts the gateway's
 * toString value under "gateway" and sends it with a GET through the private network helper. Gson
 * reads the reply into a DhPaymentMethodsResult wrapper, and only its paymentMethods list is
 * handed back. Unlike the other financial DAOs, the methods here are instance methods, so callers
 * need an object first.
 */
package br.com.quarira.astro.mvp.model.dao.financial;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.financial.DhPaymentMethodsResult;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DhPaymentMethodDAO {

    /**
     * Public key names shared with other code that builds or reads payment-method JSON; in this
     * class only the gateway key is used in a request.
     */
    public final static String API_PARAMETER_ID = "id";
    public final static String API_PARAMETER_TOKEN_ID = "token_id";
    public final static String API_PARAMETER_MP_PAYMENT_METHOD = "mp_payment_method";
    public final static String API_PARAMETER_GATEWAY = "gateway";
    public final static String API_PARAMETER_LIVE_MODE = "live_mode";
    public final static String API_PARAMETER_PUBLIC_KEY = "public_key";
    public final static String API_PARAMETER_CARD_ID = "card_id";
    public final static String API_PARAMETER_BRAND = "brand";
    public final static String API_PARAMETER_CARDHOLDER = "cardholder";
    public final static String API_PARAMETER_CARDHOLDER_NAME = "name";
    public final static String API_PARAMETER_EXPIRATION_MONTH = "expiration_month";
    public final static String API_PARAMETER_EXPIRATION_YEAR = "expiration_year";
    public final static String API_PARAMETER_LAST_FOUR_DIGITS = "last_four_digits";
    public final static String API_PARAMETER_FIRST_SIX_DIGITS = "first_six_digits";
    public final static String API_PARAMETER_STATUS = "status";
    public final static String API_PARAMETER_DATE_CREATED = "date_created";
    public final static String API_PARAMETER_DATE_LAST_UPDATED = "date_last_updated";
    public final static String API_PARAMETER_DATE_DUE = "date_due";
    public final static String API_PARAMETER_DATE_USED = "date_used";
    public final static String API_PARAMETER_COUNTRY = "country";
    public final static String API_PARAMETER_SECURITY_CODE_LENGTH = "security_code_length";
    public final static String API_PARAMETER_CARD_NUMBER_LENGTH = "card_number_length";
    public final static String API_PARAMETER_LUHN_VALIDATION = "luhn_validation";
    public final static String API_PARAMETER_IDENTIFICATION = "identification";
    public final static String API_PARAMETER_IDENTIFICATION_NUMBER = "number";
    public final static String API_PARAMETER_IDENTIFICATION_TYPE = "type";

    private boolean isLiveMode() {
        return true;
    }

    public List<DhPaymentMethod> fetchAll(GatewayType type) {
        NetworkHelper network = NetworkHelper.privateNetwork();
        String API_PATH = QuariRaApplication.getPathURL(R.string.api_dh_payment_methods);

        // For a given GatewayType the parameters are {"gateway": type.toString()}, so the server
        // sees the enum's string form and not its ordinal.
        JSONObject request_params = buildGatewayParams(type);

        JSONObject response = network.GET(API_PATH, request_params);
        // The reply is an object wrapping the list, not a bare array, so it is parsed as
        // DhPaymentMethodsResult and the list field is returned; a reply without that field yields
        // whatever Gson leaves there, which may be null.
        return new Gson().fromJson(response.toString(), DhPaymentMethodsResult.class).paymentMethods;
    }

    private JSONObject buildGatewayParams(GatewayType type) {
        JSONObject params = new JSONObject();
        try {
            // A null type fails here on toString before any request is sent.
            params.put(API_PARAMETER_GATEWAY, type.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

}
