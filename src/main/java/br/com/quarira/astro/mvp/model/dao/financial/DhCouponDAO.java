/*
 * Applies a coupon code for the current user by POSTing it through the private network helper to
 * the api_apply_dh_coupon path, then maps the JSON reply to a DhCoupon with Gson; buildBody only
 * wraps the code in the request object.
 */
package br.com.quarira.astro.mvp.model.dao.financial;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.financial.DhCoupon;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DhCouponDAO {

    private static final String COUPON_PARAM = "code";

    public static DhCoupon applyCoupon(String coupon) {
        NetworkHelper network = NetworkHelper.privateNetwork();
        String API_URL = QuariRaApplication.getPathURL(R.string.api_apply_dh_coupon);
        // The body is {"code": coupon}, e.g. "PROMO10" goes out exactly as given, since nothing
        // here trims or checks it.
        JSONObject response = network.POST(API_URL, buildBody(coupon));
        return new Gson().fromJson(response.toString(), DhCoupon.class);
    }

    private static JSONObject buildBody(String coupon) {
        JSONObject body = new JSONObject();
        try {
            body.put(COUPON_PARAM, coupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
