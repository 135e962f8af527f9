/*
 * Deprecated model of one payment installment option: a month count, a per-month price and a
 * per-month value. It also offers a static request for the installment options of an amount.
 */
package br.com.quarira.astro.models;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class Installment implements Serializable {

    // Variables

    public int months;

    @SerializedName("per_month_price")
    public Price perMonthPrice;

    public double per_month_value;


    // Api

    public static void getInstallments(Double value, NetworkHelperInterface callback, Activity activity){

        try {

            JSONObject params = new JSONObject();
            params.put("value", value);

            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("value", String.valueOf(value));

            NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_iugu_installments)+"?value="+value, new JSONObject(), callback, activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Meta

    public double getTotalValue(){
        // Uses per_month_value and not perMonthPrice; for example, 3 months at 33.5 gives 100.5.
        return months * per_month_value;
    }


}
