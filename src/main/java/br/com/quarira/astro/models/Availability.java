/*
 * Models an availability entry that Gson fills from the API, together with the calls that answer
 * it and the code that binds it to a list row. getAvailabilities fetches the entries for a list id
 * and builds each one through jsonInstance. fillView binds one entry to a recycled row and
 * forwards radio taps to the static actionDelegate, which has to be set through setActionDelegate
 * before a row is tapped. confirm, deny and later each POST an empty body to a path built from the
 * list id and the entry id, and show an optional progress bar while the request runs. A null or
 * empty status marks an entry as not yet answered.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Availability implements Serializable, CustomListAdapter.CustomAdapterViewFiller {

    public static final String API_RESPONSE_ATTRIBUTE_AVAILABILITIES = "availabilities";
    private static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and every row; fillView's radio listener calls it directly, so it
     * has to be set before a user can change a row's status.
     */
    private static AvailabilitiesActionDelegate actionDelegate;
    public static final String STATUS_CONFIRMED = "confirmed";
    public static final String STATUS_DENIED = "denied";
    public static final String STATUS_LATER = "later";



    /**
     * -1 stays when the JSON has no id, because Gson keeps the field initializers; the fallback
     * instance from jsonInstance also keeps this value.
     */
    public long id = -1;
    public boolean confirmed;
    public String description;
    public String image_url;
    public String start_date;
    public String end_date;
    public long list_id = -1;
    /**
     * Once answered it holds one of the STATUS_ constants. A null or empty value shows the row's
     * new marker, and containsNewAvailability counts any value other than the three constants as
     * new.
     */
    public String status;
    public String created_at;
    public String updated_at;
    public String answered_at;
    public String answer_after;

    /**
     * Replaces the delegate for all rows at once, including rows that are already bound.
     */
    public static void setActionDelegate(AvailabilitiesActionDelegate availabilitiesActionDelegate) {
        Availability.actionDelegate = availabilitiesActionDelegate;
    }

    /**
     * Confirm the desired Availability.
     * @param list_id The list_id from the Host (base url should correspond to the variable).
     * @param availability The desired Availability.
     * @param progressBar The progressBar to be shown while requesting.
     * @param activity The activity used for the request and the error dialog.
     */
    public static void confirm(long list_id, final Availability availability, final ProgressBar progressBar, final Activity activity) {
        // The body is left empty; the action is carried only by the path.
        JSONObject data = new JSONObject();

        NetworkHelperInterface callback = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if(progressBar!=null)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                // Passes the request's message and this screen's availability error string, then
                // hides the progress bar as the success path does.
                NetworkHelper.showErrorDialog(errorMessage, activity.getString(R.string.network_error_availability), activity);

                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }
        };

        // The path format takes list_id first and availability.id second, so the format string
        // must keep that order.
        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_user_availabilities_confirm), list_id, availability.id),
                data,
                callback,
                activity
        );
    }

    /**
     * Deny the desired Availability.
     * @param list_id The list_id from the Host (base url should correspond to the variable).
     * @param availability The desired Availability.
     * @param progressBar The progressBar to be shown while requesting.
     * @param activity The activity used for the request and the error dialog.
     */
    public static void deny(long list_id, final Availability availability, final ProgressBar progressBar, final Activity activity) {
        // Follows the same flow as confirm; only the path resource differs.
        JSONObject data = new JSONObject();

        NetworkHelperInterface callback = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if(progressBar!=null)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                NetworkHelper.showErrorDialog(errorMessage, activity.getString(R.string.network_error_availability), activity);

                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }
        };

        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_user_availabilities_deny), list_id, availability.id),
                data,
                callback,
                activity
        );
    }

    /**
     * Tell the Host that the Availability will be evaluated.
     * @param list_id The list_id from the Host (base url should correspond to the variable).
     * @param availability The desired Availability.
     * @param progressBar The progressBar to be shown while requesting.
     * @param activity The activity used for the request and the error dialog.
     */
    public static void later(long list_id, final Availability availability, final ProgressBar progressBar, final Activity activity) {
        // Follows the same flow as confirm, using the later path resource.
        JSONObject data = new JSONObject();

        NetworkHelperInterface callback = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if(progressBar!=null)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                NetworkHelper.showErrorDialog(errorMessage, activity.getString(R.string.network_error_availability), activity);

                if(progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }
        };

        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_user_availabilities_later), list_id, availability.id),
                data,
                callback,
                activity
        );
    }

    /**
     * Gson maps the JSON keys straight onto the snake_case fields. If anything throws, including a
     * null argument, the trace is printed and a default instance (id -1, all strings null) is
     * returned, so a failure still yields a non-null result.
     */
    public static Availability jsonInstance(JSONObject availability) {
        Gson gson = new Gson();
        Availability instance = new Availability();

        try {
            instance = gson.fromJson(availability.toString(), Availability.class);

        } catch (Exception e){
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Scans the whole list and returns true if any entry has a null status or a status other than
     * denied, later or confirmed. For example, [confirmed, null] gives true, [later, denied] gives
     * false, and an empty list gives false.
     */
    public static boolean containsNewAvailability(List<Availability> list){
        boolean isNew = false;
        for(Availability availability : list)
            if(availability.status != null && (availability.status.equals("denied") || availability.status.equals("later") || availability.status.equals("confirmed")))
                continue;
            else
                isNew = true;

        return isNew;
    }

    @Override
    public View fillView(int position, View convertView, ViewGroup parent, final Context context) {
        TextView availabilityDescription = (TextView) convertView.findViewById(R.id.availability_description);
        TextView availabilityCheckin = (TextView) convertView.findViewById(R.id.checkin_date);
        TextView availabilityCheckout = (TextView) convertView.findViewById(R.id.checkout_date);
        TextView newTxt = (TextView) convertView.findViewById(R.id.availability_new_text);
        final TextView txtStatusLabel = (TextView) convertView.findViewById(R.id.availability_status_label);

        // The marker's visibility is set in both branches because a recycled row may still show
        // the previous item's state.
        if(status!=null && !status.equals(""))
            newTxt.setVisibility(View.GONE);
        else {
            newTxt.setVisibility(View.VISIBLE);
        }

        availabilityDescription.setText(description);

        // Dates arrive as yyyy-MM-dd. In the display pattern the doubled quote prints a literal
        // apostrophe before the two-digit year, and capitalizeFully uppercases the first letter of
        // each word and lowercases the rest.
        Calendar checkIn  = DateTimeHelper.calendarFromString(this.start_date,
                "yyyy-MM-dd");
        Calendar checkOut = DateTimeHelper.calendarFromString(this.end_date,
                "yyyy-MM-dd");

        availabilityCheckin.setText(WordUtils.capitalizeFully(DateTimeHelper.calendarToStringWithPattern( checkIn, "dd MMM ''yy", true)));
        availabilityCheckout.setText(WordUtils.capitalizeFully(DateTimeHelper.calendarToStringWithPattern( checkOut, "dd MMM ''yy", true)));

        ImageView petPicture = (ImageView) convertView.findViewById(R.id.availability_image);

        final ProgressBar progressStatus = (ProgressBar) convertView.findViewById(R.id.availability_status_progress);
        final LinearLayout status_label_layout = (LinearLayout) convertView.findViewById(R.id.availability_status_label_layout);
        RadioGroup statusGroup = (RadioGroup) convertView.findViewById(R.id.availability_status_group);

        RadioButton statusDeny = (RadioButton) convertView.findViewById(R.id.availability_status_deny);
        RadioButton statusLater = (RadioButton) convertView.findViewById(R.id.availability_status_later);
        RadioButton statusConfirm = (RadioButton) convertView.findViewById(R.id.availability_status_confirm);

        // An empty URL skips loading and leaves the ImageView as it is.
        if(image_url != null && !image_url.contentEquals(""))
            ImageLoaderHelper.loadImageToImageView(context, this.image_url, petPicture, R.drawable.avatar_placeholder_100);

        String status_label;
        int status_color;

        // A recycled row may still hold another item's listener and selection.
        statusGroup.setOnCheckedChangeListener(null);
        statusGroup.clearCheck();

        if(this.status!=null) {
            status_label = getStatusStr(this.status, context);
            status_color = getStatusColor(this.status, context);


            // The matching radio is checked while no listener is attached, so restoring a saved
            // status does not call the delegate or send a request.
            if(this.status.equals(STATUS_DENIED))
                statusDeny.setChecked(true);
            else if(this.status.equals(STATUS_LATER))
                statusLater.setChecked(true);
            else if(this.status.equals(STATUS_CONFIRMED))
                statusConfirm.setChecked(true);

            txtStatusLabel.setText(status_label);
            status_label_layout.setBackgroundColor(status_color);
            status_label_layout.setVisibility(View.VISIBLE);
        } else {
            // Only a null status hides the label. An empty string takes the branch above, checks
            // no radio, and shows the fallback later label in blue.
            status_label_layout.setVisibility(View.GONE);
        }

        // The listener is attached last, so only user taps reach it. Each tap calls the matching
        // delegate method with this entry and the row's progress bar, and relabels the row at once
        // without waiting for the delegate's outcome.
        statusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id not matched below, including the -1 that a cleared group reports, keeps
                // the later label and color and calls no delegate method.
                String newStatus = Availability.STATUS_LATER;

                switch(checkedId){
                    case R.id.availability_status_confirm:
                        actionDelegate.onAvailabilityConfirmPressed(Availability.this, progressStatus);
                        newStatus = Availability.STATUS_CONFIRMED;
                        break;
                    case R.id.availability_status_deny:
                        actionDelegate.onAvailabilityDenyPressed(Availability.this, progressStatus);
                        newStatus = Availability.STATUS_DENIED;
                        break;
                    case R.id.availability_status_later:
                        actionDelegate.onAvailabilityLaterPressed(Availability.this, progressStatus);
                        newStatus = Availability.STATUS_LATER;
                        break;
                }

                String newStatusStr = getStatusStr(newStatus, context);
                int newStatusColor = getStatusColor(newStatus, context);

                txtStatusLabel.setText(newStatusStr);
                status_label_layout.setBackgroundColor(newStatusColor);
                status_label_layout.setVisibility(View.VISIBLE);
            }
        });

        return convertView;
    }

    /**
     * Any status other than the three constants falls back to blue, the same as later; status must
     * not be null because equals is called on it.
     */
    private int getStatusColor(String status, Context context) {
        int status_color = context.getResources().getColor(R.color.status_color_blue);

        if(status.equals(STATUS_DENIED))
            status_color = context.getResources().getColor(R.color.status_color_red);
        else if(status.equals(STATUS_LATER))
            status_color = context.getResources().getColor(R.color.status_color_blue);
        else if(status.equals(STATUS_CONFIRMED))
            status_color = context.getResources().getColor(R.color.status_color_green);

        return status_color;
    }

    /**
     * Uses the same rule as getStatusColor: an unknown status yields the later label.
     */
    private String getStatusStr(String status, Context context) {
        String status_label = context.getResources().getString(R.string.availability_status_later);

        if(status.equals(STATUS_DENIED))
            status_label = context.getResources().getString(R.string.availability_status_denied);
        else if(status.equals(STATUS_LATER))
            status_label = context.getResources().getString(R.string.availability_status_later);
        else if(status.equals(STATUS_CONFIRMED))
            status_label = context.getResources().getString(R.string.availability_status_confirmed);

        return status_label;
    }

    /**
     * The dialog is shown only when showDialog is true and the activity is not finishing. On
     * success each element of the availabilities array becomes an instance, in response order, and
     * the delegate receives the whole list. On error the dialog closes and the trace is printed,
     * and the delegate is not called.
     */
    public static void getAvailabilities(long listID, final GetAvailabilitiesDelegate delegate, final Activity activity, final boolean showDialog){
        final LoadingView dialog = new LoadingView(activity);

        NetworkHelperInterface callback = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (dialog != null && !activity.isFinishing() && showDialog)
                    dialog.show();
            }

            @Override
            public void onSuccess(JSONObject object) {
                // Checking isShowing lets this run whether or not beforeRequest actually showed
                // the dialog.
                if (dialog.isShowing())
                    dialog.dismiss();

                List<Availability> availabilityList = new ArrayList<Availability>();
                JSONArray possibleAvailabilities = object.optJSONArray(Availability.API_RESPONSE_ATTRIBUTE_AVAILABILITIES);

                // An element that is not an object makes optJSONObject return null, and
                // jsonInstance turns that into a default instance instead of skipping it.
                for (int i = 0; i < possibleAvailabilities.length(); i++)
                    availabilityList.add(Availability.jsonInstance(possibleAvailabilities.optJSONObject(i)));

                delegate.availabilitiesGot(availabilityList);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                if (dialog.isShowing())
                    dialog.dismiss();

                e.printStackTrace();
            }
        };

        NetworkHelper.privateNetwork().GET(
                String.format(
                        QuariRaApplication.getPathURL(R.string.api_user_availabilities),
                        listID
                ),
                new JSONObject(), callback, activity
        );
    }

    /**
     * Called only after a successful fetch, with the parsed list.
     */
    public interface GetAvailabilitiesDelegate {
        void availabilitiesGot(List<Availability> availabilities);
    }

    /**
     * Called from fillView's radio listener with the tapped entry and the progress bar of its row.
     */
    public interface AvailabilitiesActionDelegate {
        void onAvailabilityConfirmPressed(Availability availability, ProgressBar progressBar);
        void onAvailabilityDenyPressed(Availability availability, ProgressBar progressBar);
        void onAvailabilityLaterPressed(Availability availability, ProgressBar progressBar);
    }
}
