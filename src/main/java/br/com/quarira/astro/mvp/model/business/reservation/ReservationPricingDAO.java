/*
 * Requests a reservation's price items from the API and maps the JSON reply to PriceItemsObject
 * with Gson. The reservation id is formatted into the endpoint path, and the parameters are built
 * as a JSONObject sent with the GET.
 */
package br.com.quarira.astro.mvp.model.business.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;

import com.google.gson.Gson;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class ReservationPricingDAO {

    public PriceItemsObject getPriceItems(final long reservationId, String serviceType, @Nullable final Long couponId, @Nullable final Integer installments) {

        String url = String.format(QuariRaApplication.getPathURL(R.string.api_get_price_items), reservationId);

        JSONObject params = new JSONObject();

        try{
            // serviceType must be non-null; it is sent lowercased, and installments and coupon id
            // are only added when given.
            params.put("service_type", serviceType.toLowerCase());
            params.put("view_mode", "grouped");
            if (installments != null) {
                params.put("installments", installments);
            }
            if (couponId != null) {
                params.put("coupon_id", couponId);
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject jsonObject = NetworkHelper.publicNetwork().GET(url, params);

        return new Gson().fromJson(jsonObject.toString(), PriceItemsObject.class);
    }
}
