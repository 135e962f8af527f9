/*
 * Holds a coupon's code, value and currency. It builds the JSON body for applying the coupon and
 * posts it through the private network helper to one of two endpoints. It also orders coupons by
 * value and fills a list row with the code and the formatted amount.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon implements Comparable<Coupon>, CustomListAdapter.CustomAdapterViewFiller, Serializable {

	public String code;
	
	@SerializedName("currency")
    public String currency;
	
	public String valid_until;
	public String valid_after;
	public long id;
	public double value;

	public JSONObject addNewCouponJSON(Reservation reservation) {
		JSONObject couponObject = new JSONObject();
		try {
			
			// With a reservation, the body carries its id and invoice value together with the
			// code; with null, only the code is sent.
			if(reservation != null) {
				couponObject.put("reservation_id", reservation.id);
				couponObject.put("reservation_value", reservation.invoice_value);
			}

			couponObject.put("code", code);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return couponObject;
	}

	public static void add(Coupon coupon, Reservation reservation, NetworkHelperInterface network, Activity activity) {
		// With a null reservation nothing is posted, so the network callback is never invoked.
		if(reservation != null){
            String baseUrl = QuariRaApplication.getPathURL(R.string.api_coupons);
            // The reservation id is formatted into the api_coupons path before posting.
            String url = String.format(baseUrl, reservation.id);
            NetworkHelper.privateNetwork().POST(url, coupon.addNewCouponJSON(reservation), network, activity);
        }
	}
	
	public static void add(Coupon coupon, NetworkHelperInterface network, Activity activity) {
		NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_coupons_old),
				coupon.addNewCouponJSON(null), network, activity);
	}
	
	@Override
	public int compareTo(Coupon coupon) {
		int compare = 0;
		
		// If either value is zero the result stays 0, so a zero-value coupon compares equal to
		// every other coupon.
		if(this.value != 0 && coupon.value != 0)
			compare = ((Double) this.value).compareTo(coupon.value);
		
		return compare;
	}

	@Override
	public View fillView(int position, View convertView, ViewGroup parent, Context context) {

		TextView txtCouponCode = (TextView) convertView.findViewById(R.id.coupon_code);
		TextView txtCouponValue = (TextView) convertView.findViewById(R.id.coupon_value);
		txtCouponCode.setText(this.code);
		// The currency symbol comes first, then the value with two decimals. For example, value
		// 12.5 becomes the symbol followed by "12.50", with the decimal separator taken from the
		// default locale.
		String couponValueText = String.format(LocaleHelper.getCurrency(currency) + "%.02f", value);
		txtCouponValue.setText(couponValueText);

		return convertView;
	}
}
