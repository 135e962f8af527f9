/*
 * Builds the JSON body of a reservation payment: callers fill the public fields, and
 * attributesJson() copies them under a single "payment" key.
 */
package br.com.quarira.astro.mvp.entity.payment;

import br.com.quarira.astro.models.Payment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment of a reservation with a saved card (dhPaymentMethodId + cvv) or another method (bank
 * slip...). -1 in addressId / installments means none was chosen.
 */
public class DHPayment extends Payment {

    public long reservationId;
    public long[] petIds;
    public long addressId = -1;
    public Integer dhPaymentMethodId;
    public String otherPaymentMethod;
    public int installments = -1;
    public Long couponId;
    public String cvv;

    /**
     * Builds {"payment": {...}}; unset values are left out.
     */
    @Override
    public JSONObject attributesJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject attributes = new JSONObject();
            attributes.put("reservation_id", reservationId);
            // putOpt skips a null value, so a payment without a saved card has no
            // dh_payment_method_id key.
            attributes.putOpt("dh_payment_method_id", dhPaymentMethodId);
            attributes.putOpt("other_payment_method", otherPaymentMethod);
            // put always writes installments and, below, address_id, so -1 goes out as is: with
            // only dhPaymentMethodId = 3 set, the object holds reservation_id,
            // dh_payment_method_id 3, installments -1 and address_id -1.
            attributes.put("installments", installments);
            attributes.putOpt("coupon_id", couponId);
            attributes.put("address_id", addressId);
            attributes.putOpt("cvv", cvv);
            attributes.putOpt("gateway", gateway == null ? null : gateway.toString());
            // With petIds null there is no pet_ids key, while an empty array gives an empty list.
            if (petIds != null) {
                JSONArray pets = new JSONArray();
                for (long petId : petIds) pets.put(petId);
                attributes.put("pet_ids", pets);
            }
            json.put("payment", attributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
