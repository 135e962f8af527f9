/*
 * Payment request model: attributesJson builds the body {"payment": {...}} from the method fields,
 * months, the reservation id, the nested reservation object and the coupon ids. The gateway field
 * is not part of that body; it appears only when the object is serialized with Gson, under the
 * gateway key.
 */
package br.com.quarira.astro.models;

import br.com.quarira.astro.mvp.entity.payment.GatewayType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Payment implements Serializable {
    static public final int UNDEFINED = -1;

    public String payment_method_id;
    public String payment_method_token;
    public String payment_method_kind;
    public int months;
    public long reservation_id;

    public Reservation reservation;
    /**
     * Starts as an empty list, so the body carries an empty coupon_ids array when no coupons are
     * added.
     */
    public List<Long> coupon_ids = new ArrayList<Long>();

    @SerializedName("gateway")
    public GatewayType gateway;

    public Payment() {
    }

    public JSONObject attributesJson () {
        JSONObject attributes;
        JSONObject json = new JSONObject();

        try {
            attributes = new JSONObject();
            attributes.put("payment_method_id", this.payment_method_id);
            attributes.put("payment_method_token", this.payment_method_token);
            attributes.put("payment_method_kind", this.payment_method_kind);
            attributes.put("months", this.months);

            attributes.put("reservation_id", this.reservation_id);
            // reservation must be set: only JSONException is caught, so a null reservation throws
            // out of this method.
            attributes.put("reservation", this.reservation.attributesJson().optJSONObject
                    ("reservation"));

            final JSONArray couponCodesArray = new JSONArray();
            if (coupon_ids != null) {
                for (int i = 0; i < coupon_ids.size(); i++) {
                    couponCodesArray.put(coupon_ids.get(i));
                }
            }

            attributes.put("coupon_ids", couponCodesArray);

            json.putOpt("payment", attributes);

        } catch (JSONException exception) {
            // After a JSON failure, the returned object may lack the payment key entirely.
            exception.printStackTrace();
        }

        return json;
    }



}
