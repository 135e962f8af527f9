/*
 * Models an invoice as Gson maps it from the server: price breakdowns, discount values, items, a
 * reservation and an optional payment error. Two static maps, shared by all instances, turn
 * payment error keys into messages and actions; both are filled from a JSON asset on the first
 * lookup and reused after that. submit serializes the whole invoice and posts it to the custom
 * quotes endpoint behind a non-cancelable loading view, then passes the response to the caller's
 * delegate. getInvoiceItemsTotal adds up item values locally.
 */
package br.com.quarira.astro.models;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.JSONHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.assets.PaymentAssetsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invoice implements Serializable {
    @SerializedName("total_discount_price")
    public Price totalDiscountPrice;
    @SerializedName("host_discount_price")
    public Price hostDiscountPrice;
    @SerializedName("coupons_discount_price")
    public Price couponsDiscountPrice;
    @SerializedName("host_settled_price")
    public Price hostSettledPrice;
    public double custom_total;
    public double value;
    public double total_discount;
    public double coupons_discount;
    public double host_settled_value;
    public double host_discount;
    public class PaymentError {
        public String system_error;
        public String action;
    }
    public String kind;
    public String state;
    public long id;
    public PaymentError payment_error;
    public List<InvoiceItem> items;
    public JSONObject data;
    public Reservation reservation;

    @SerializedName("price")
    public Price price;

    /**
     * Shared by all invoices and keyed by the error key read from the asset; both start null and
     * are created on the first lookup.
     */
    private static HashMap<String, String> paymentErrorMessages;
    private static HashMap<String, String> paymentErrorActions;

    /**
     * Returns null for any key the asset does not list, including a null error.
     */
    public static String getPaymentErrorMessage(String error, Activity activity) {
        initPaymentErrors(activity);
        return paymentErrorMessages.get(error);
    }

    public static String getPaymentErrorAction(String error, Activity activity) {
        initPaymentErrors(activity);
        return paymentErrorActions.get(error);
    }

    /**
     * The asset is read on every call, but each init method below ignores it once its map already
     * holds entries.
     */
    private static void initPaymentErrors(Activity activity) {
        JSONObject object = JSONHelper.loadJSONFromAsset(PaymentAssetsHelper.getPaymentErrorsJson(), activity);
        initPaymentErrorMessages(object);
        initPaymentErrorActions(object);
    }

    private static void initPaymentErrorMessages(JSONObject object) {
        if (paymentErrorMessages == null) {
            paymentErrorMessages = new HashMap<>();
        }

        // A filled map is never reloaded; if the array was missing or empty, the map stays empty
        // and the next call tries again.
        if (paymentErrorMessages.size() > 0) { return; }

        try {
            // getJSONArray throws when system_errors is missing or not an array; the exception is
            // only logged, and the map keeps any entries added before it.
            JSONArray array = object.getJSONArray("system_errors");

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Entries without a key or value are stored with an empty string, and a repeated
                // key keeps the value listed last.
                String key = jsonObject.optString("key", "");
                String value = jsonObject.optString("value", "");
                paymentErrorMessages.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void initPaymentErrorActions(JSONObject object) {
        if (paymentErrorActions == null) {
            paymentErrorActions = new HashMap<>();
        }

        if (paymentErrorActions.size() > 0) { return; }

        try {
            JSONArray array = object.getJSONArray("actions");

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String key = jsonObject.optString("key", "");
                String value = jsonObject.optString("value", "");
                paymentErrorActions.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only when the request succeeds; failures are reported inside submit and never reach
     * the delegate.
     */
    public interface InvoiceDelegate {
        void onSuccess(JSONObject data);
    }

    public void submit(final InvoiceDelegate delegate, final Activity activity) {
        Invoice invoice = this;
        try {
            JSONObject param = new JSONObject();
            // Gson skips static fields by default, so only instance fields are written, and the
            // result is wrapped as {"invoice": {...}}.
            param.put("invoice", new JSONObject(new Gson().toJson(invoice, Invoice.class)));
            final LoadingView dialog = new LoadingView(activity);

            NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_custom_quotes), param, new NetworkHelperInterface() {
                @Override
                public void beforeRequest() {
                    // The view is not shown for a null or finishing activity, so the success and
                    // error handlers check isShowing before dismissing.
                    if (activity != null && !activity.isFinishing()) {
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }

                @Override
                public void onSuccess(JSONObject data) {
                    if (dialog.isShowing()) { dialog.dismiss(); }
                    delegate.onSuccess(data);
                }

                @Override
                public void onError(Exception e, String message) {
                    NetworkHelper.showErrorDialog(message, activity.getString(R.string.network_error_custom_quote), activity);
                    if (dialog.isShowing()) { dialog.dismiss(); }
                }
            }, activity);
        } catch (JSONException e) {
            // If building the request body fails, nothing is posted and neither the loading view
            // nor the delegate is used.
            e.printStackTrace();
        }
    }

    /**
     * Sums each item's value without multiplying by quantity; null or empty items give 0. Example:
     * values 10.0 and 5.5 give 15.5.
     */
    public double getInvoiceItemsTotal() {
        double value = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                InvoiceItem item = items.get(i);
                value += item.value;
            }
        }

        return value;
    }
}
