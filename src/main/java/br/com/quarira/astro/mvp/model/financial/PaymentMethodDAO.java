/*
 * Reads and writes payment methods over HTTP through NetworkHelper. fetchAll sends a private GET
 * to the payment-methods path and maps the JSON reply with Gson into PaymentMethodsResult. create
 * POSTs only the payment token id to the same path. createOnIugu posts token attributes to the
 * public Iugu token endpoint and parses the reply into a PaymentMethod.
 */
package br.com.quarira.astro.mvp.model.financial;

import android.support.annotation.NonNull;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.PaymentMethod;
import br.com.quarira.astro.mvp.entity.financial.PaymentMethodsResult;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodDAO {

    private static final String API_KEY_CREATE = "payment_token_id";

    public List<PaymentMethod> fetchAll() {

        String path = QuariRaApplication.getPathURL(R.string.api_payment_methods);
        JSONObject json = NetworkHelper.privateNetwork().GET(path, new JSONObject());

        Gson result = new Gson();
        PaymentMethodsResult methods = result.fromJson(json.toString(), PaymentMethodsResult.class);
        // If the reply lacks the expected list key, Gson leaves paymentMethods null, and that null
        // is returned.
        return methods.paymentMethods;
    }

    public PaymentMethod create(PaymentMethod pm) {
        JSONObject parameters = buildPaymentMethodParameters(pm);

        String path = QuariRaApplication.getPathURL(R.string.api_payment_methods);
        NetworkHelper.privateNetwork().POST(path, parameters);

        // The POST reply is ignored and the given object is returned unchanged, so no
        // server-assigned fields are filled in.
        return pm;
    }

    public PaymentMethod createOnIugu(IuguPaymentToken token) {
        String path = IuguPaymentToken.IUGU_PAYMENT_TOKEN_PATH;
        JSONObject json = NetworkHelper.publicNetwork().POST(path, token.attributesJson());
        return PaymentMethod.parseIuguJson(json);
    }

    @NonNull
    private JSONObject buildPaymentMethodParameters(PaymentMethod pm) {
        try {

            JSONObject parameters = new JSONObject();

            // Only the token id is sent; no other field of pm is part of the request.
            parameters.put(API_KEY_CREATE, pm.payment_token_id);

            return parameters;
        }
        catch (JSONException e) {
            // JSON errors become an unchecked exception, so create needs no throws clause.
            throw new RuntimeException("invalid parameters");
        }
    }
}
