/*
 * Applies a coupon code to a payment. It posts the code and the reservation value to a URL built
 * from the payment id, then decodes the usable_coupons object of the response into a Coupon. An
 * HTTP error that carries a body becomes a CouponErrorException holding the server's first error
 * message; an error without a body is rethrown unchanged.
 */
package br.com.quarira.astro.mvp.model.dao.coupon;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.exceptions.coupon.CouponErrorException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponDAO {

    private static final String API_KEY_ERRORS = "errors";

    public static final String API_PARAMETER_COUPON_CODE = "code";
    public static final String API_PARAMETER_RESERVATION_VALUE = "reservation_value";

    public Coupon addNewCoupon(String couponCode,
                               PaymentData paymentData) {

        // paymentData must not be null here, because its id fills the URL format.
        String url = String.format(QuariRaApplication.getPathURL(R.string.api_coupons), paymentData.id);
        JSONObject params = buildCouponParams(couponCode, paymentData);

        // This placeholder is replaced on success, and every catch path throws, so decoding never
        // sees it empty.
        JSONObject result = new JSONObject();
        try {
            result = NetworkHelper.privateNetwork().POST(url, params);

        } catch (NetworkHttpException e) {
            if (e.getResponseBody() != null) {
                // For a body of {"errors":["Expired","Other"]} the message is "Expired"; an
                // unparsable body or a missing or empty array yields an empty string.
                String errorMessage = getStringError(e.getResponseBody().toString());
                throw new CouponErrorException(errorMessage, errorMessage);
            } else {
                throw e;
            }
        }

        Gson parser = new Gson();
        // The response must contain a usable_coupons object for toString to have something to
        // call.
        JSONObject couponJson = result.optJSONObject("usable_coupons");
        return parser.fromJson(couponJson.toString(), Coupon.class);
    }

    private String getStringError(String result) {
        String errorMessage = "";
        try {
            JSONObject json = new JSONObject(result);
            JSONArray errorsArray = json.optJSONArray(API_KEY_ERRORS);
            if (errorsArray != null && errorsArray.length() > 0) {
                errorMessage = errorsArray.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMessage;
    }

    private JSONObject buildCouponParams(String couponCode,
                                         PaymentData paymentData) {

        JSONObject params = new JSONObject();
        try {
            // The reservation value is sent only when paymentData exists; the coupon code is
            // always sent.
            if (paymentData != null)
                params.put(API_PARAMETER_RESERVATION_VALUE, paymentData.value);
            params.put(API_PARAMETER_COUPON_CODE, couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
