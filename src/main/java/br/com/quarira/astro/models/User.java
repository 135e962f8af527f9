/*
 * Holds user data that Gson fills from JSON through parse. Most fields are named after the API's
 * JSON keys, and a few are remapped with SerializedName. update sends a PATCH to the signup path
 * carrying only the name, phone and email values that are not empty. It shows a blocking progress
 * dialog during the request. On success it repopulates the Session when the reply contains a
 * current user, then calls the delegate.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.app.ProgressDialog;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class User implements Serializable {

    /**
     * Keys used to build the request body and to read the reply in update.
     */
    public static final String API_ATTRIBUTE_USER = "user";
    public static final String API_ATTRIBUTE_CURRENT_USER = "currentUser";

    public static final String API_ATTRIBUTE_FULL_NAME = "full_name";
    public static final String API_ATTRIBUTE_EMAIL = "email";
    public static final String API_ATTRIBUTE_PHONE = "phone";
    public static final String API_ATTRIBUTE_LOCALE = "locale";

    public long id;
    @SerializedName("public_id")
    public String publicId;
    public String first_name;
    public String last_name;
    public String name;
    public String name_with_initial;
    public String email;
    public String address_city;
    public String address_state;
    public String phone;
    public String cpf;
    public String location;
    public String address_location;
    public String age;
    public String image_url;
    public boolean is_host;
    public boolean is_admin;
    public boolean phone_interviewed;
    public boolean references_checked;
    public String response_time;
    public String response_rate;
    public long list_id;

    @SerializedName("list_currency")
    public String currency;
    public boolean cpr;
    public boolean oral_medication;
    public boolean injected_medication;
    public boolean premium_insurance;
    public boolean basic_quarira_course;
    public boolean enable;
    public String invite_url;
    public HostList list;
    public String auth_token;
    public String gender;

    public List<PaymentMethod> payment_methods;
    public List<Pet> pets;

    @SerializedName("locale")
    public String locale;

    @SerializedName("full_name")
    public String fullName;

    public int count_reservations_with_actions;
    public int count_unread_messages;
    public List<Coupon> usable_coupons;
    public String payment_full_name;

    /**
     * Gson matches JSON keys to field names. The annotated fields read public_id, list_currency,
     * locale and full_name instead.
     */
    public static User parse(String rawObject) {
        Gson gson = new Gson();
        return gson.fromJson(rawObject, User.class);
    }

    /**
     * Turns the object back into text and reuses the string parser.
     */
    public static User parse(JSONObject jsonUser){
        return parse(jsonUser.toString());
    }

    public String getAuthToken() {
        return auth_token;
    }

    /**
     * Called by update after a successful request, once the session has been refreshed if the
     * reply allowed it.
     */
    public interface UserDelegate {
        void userUpdated();
    }

    public void update(String full_name, String phone, String email, final UserDelegate delegate, final Activity activity) throws JSONException {
        JSONObject param = new JSONObject();
        JSONObject user = new JSONObject();

        // Null or empty values are left out, so the PATCH carries only the fields given. If all
        // three are empty, the body is {"user": {}}.
        if (full_name != null && full_name.length() > 0) {
            user.put(User.API_ATTRIBUTE_FULL_NAME, full_name);
        }

        if (phone != null && phone.length() > 0) {
            user.put(User.API_ATTRIBUTE_PHONE, phone);
        }

        if (email != null && email.length() > 0) {
            user.put(User.API_ATTRIBUTE_EMAIL, email);
        }

        param.put(User.API_ATTRIBUTE_USER, user);

        NetworkHelperInterface cb = new NetworkHelperInterface() {
            // The dialog is created with the callback, so the same dialog is shown in
            // beforeRequest and dismissed in onSuccess or onError.
            ProgressDialog dialog = new ProgressDialog(activity);

            @Override
            public void beforeRequest() {
                if (activity != null) {
                    dialog.setMessage(activity.getResources().getString(R.string.updating_your_data));
                }
                // The dialog is not cancelable, so the user cannot close it while the update runs.
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (dialog.isShowing())
                    dialog.dismiss();

                // The whole reply goes to the session only when it carries a currentUser object.
                if(data.optJSONObject(User.API_ATTRIBUTE_CURRENT_USER) != null) {
                    Session.getInstance().populate(data, activity);
                }

                // The delegate is called on every success, whether or not the session was
                // refreshed.
                delegate.userUpdated();
            }

            @Override
            public void onError(Exception error, String message) {
                // On failure the dialog closes but the delegate is never notified.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        };

        NetworkHelper.privateNetwork().PATCH(QuariRaApplication.getPathURL(R.string.api_signup), param, cb, activity);
    }

}
