/*
 * Models a user's unavailable period on a list and wraps the REST calls that create, update,
 * delete and fetch such periods. The public static methods build an endpoint by formatting a
 * string resource with the list id, plus the record id for update and delete. They send the
 * request through the private network helper, show a LoadingView around it and report results
 * through UnavailabilityDelegate or GetUnavailabilitiesDelegate. Request bodies come from
 * attributesJSON, and responses are turned back into instances with Gson, so field names must
 * match the JSON keys. Dates are kept as yyyy-MM-dd strings and parsed into Calendars on demand.
 */
package br.com.quarira.astro.models;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Unavailability implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Values expected in repeat_frequency; only the weekly one makes attributesJSON send
     * repeat_weekdays.
     */
    public static final String UNAVAILABILITY_WEEKLY = "weekly";
    public static final String UNAVAILABILITY_MONTHLY = "monthly";

    public long list_id;

    public String start_date;
    public String end_date;
    public String description;

    /**
     * -1 marks an instance with no server id; jsonInstance also hands back a blank instance with
     * -1 when parsing fails.
     */
    public long id = -1;

    public boolean repeated;
    /**
     * Keeps -1 when the parsed JSON lacks the key, since Gson builds the object through the
     * implicit no-argument constructor and the initializer runs.
     */
    public long repeated_from = -1;

    public String repeat_frequency;
    public String repeat_end;

    /**
     * Seven slots, sent in index order as the repeat_weekdays array, but only for weekly repeats.
     */
    public int[] repeat_weekdays = new int[7];

    /**
     * Posts the wrapped attributes to the list's unavailabilities collection endpoint, formatted
     * with the list id.
     */
    private static void create(long list_id, Unavailability unavailability, NetworkHelperInterface delegate, Activity activity) {
        String pathEndpoint = String.format(QuariRaApplication.getPathURL(R.string.api_user_unavailabilities), list_id);
        NetworkHelper.privateNetwork().POST(pathEndpoint, unavailability.attributesJSON(), delegate, activity);
    }

    /**
     * Update and delete share one endpoint resource formatted with the list id and then the record
     * id, so the unavailability must carry the id returned by the server.
     */
    private static void update(long list_id, Unavailability unavailability, NetworkHelperInterface delegate, Activity activity) {
        String pathEndpoint = String.format(QuariRaApplication.getPathURL(R.string.api_user_unavailabilities_update), list_id, unavailability.id);
        NetworkHelper.privateNetwork().PATCH(pathEndpoint, unavailability.attributesJSON(), delegate, activity);
    }

    private static void delete(long list_id, Unavailability unavailability, NetworkHelperInterface delegate, Activity activity) {
        String pathEndpoint = String.format(QuariRaApplication.getPathURL(R.string.api_user_unavailabilities_update), list_id, unavailability.id);
        // DELETE sends an empty parameter map; only the path identifies the record.
        NetworkHelper.privateNetwork().DELETE(pathEndpoint, new HashMap<String, Object>(), delegate, activity);
    }

    /**
     * Parses through the JSON string form; if anything throws, including a null argument, the
     * error is printed and the blank instance with id -1 is returned instead.
     */
    public static Unavailability jsonInstance(JSONObject jsonObject) {
        Gson gson = new Gson();
        Unavailability unavailability = new Unavailability();

        try {
            unavailability = gson.fromJson(jsonObject.toString(), Unavailability.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return unavailability;
    }

    /**
     * Builds the body as an outer object holding the fields under the "unavailability" key, the
     * nested shape that create and update send. Recurrence keys are added only when repeated is
     * true, and repeat_weekdays only for the weekly frequency. A JSONException is printed and the
     * outer object is returned as it stands, possibly still empty.
     */
    public JSONObject attributesJSON() {

        JSONObject resultJSON = new JSONObject();
        JSONObject unavailabilityJSON = new JSONObject();

        try {
            unavailabilityJSON.put("start_date", start_date);
            unavailabilityJSON.put("end_date", end_date);
            unavailabilityJSON.put("description", description);
            unavailabilityJSON.put("repeated", repeated);

            if (repeated) {
                unavailabilityJSON.put("repeat_frequency", repeat_frequency);
                unavailabilityJSON.put("repeat_end", repeat_end);

                // repeat_frequency must be non-null whenever repeated is true, because equals is
                // called on it here.
                if (repeat_frequency.equals(Unavailability.UNAVAILABILITY_WEEKLY)) {
                    JSONArray weekDays = new JSONArray();
                    for (int i = 0; i < repeat_weekdays.length; i++) {
                        weekDays.put(repeat_weekdays[i]);
                    }

                    unavailabilityJSON.put("repeat_weekdays", weekDays);
                }
            }

            resultJSON.put("unavailability", unavailabilityJSON);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultJSON;
    }

    /**
     * The three parsers use the same yyyy-MM-dd pattern that the date fields are stored in.
     */
    public Calendar getCalendar(String date) {
        return DateTimeHelper.calendarFromString(date, "yyyy-MM-dd");
    }

    public Calendar getStartCalendar() {
        return DateTimeHelper.calendarFromString(start_date, "yyyy-MM-dd");
    }

    public Calendar getEndCalendar() {
        return DateTimeHelper.calendarFromString(end_date, "yyyy-MM-dd");
    }

    /**
     * Expands the start-to-end range into one Calendar per day, with both ends included.
     */
    public List<Calendar> getUnavailabilityDatesThrough() {

        List<Calendar> days = new ArrayList<Calendar>();

        Calendar startCalendar = getStartCalendar();
        Calendar endCalendar = getEndCalendar();

        // Include the last day
        endCalendar.add(Calendar.DATE, 1);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale());
        // The loop runs while start is strictly before end plus one day. For a start on day 3 and
        // an end on day 5 the bound is day 6, so it yields days 3, 4 and 5. If end precedes start,
        // the list comes back empty.
        while (startCalendar.getTime().before(endCalendar.getTime())) {

            // A new Calendar is copied for each day because startCalendar keeps advancing; adding
            // it directly would leave every entry as the same mutated object.
            Calendar result = Calendar.getInstance();
            result.setTime(startCalendar.getTime());
            days.add(result);

            startCalendar.add(Calendar.DATE, 1);
        }

        return days;
    }

    /**
     * The dialog is created up front but only shown when showLoadingView is set and the activity
     * is not finishing; success and error both dismiss it if it is showing. On success the
     * response body is parsed as an Unavailability and passed to unavailabilityCreated. On error a
     * create-specific message is shown and the delegate is not called.
     */
    public static void createUnavailability(long list_id, Unavailability unavailability, final Activity activity, final UnavailabilityDelegate delegate, final boolean showLoadingView) {

        final LoadingView dialog = new LoadingView(activity);

        create(list_id, unavailability, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                if (dialog != null && !activity.isFinishing() && showLoadingView) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject resultJSON) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Unavailability unavailability = new Gson().fromJson(resultJSON.toString(), Unavailability.class);
                delegate.unavailabilityCreated(unavailability);
            }

            @Override
            public void onError(Exception e, String jsonError) {

                NetworkHelper.showErrorDialog(jsonError, activity.getString(R.string.network_error_unavailability_create), activity);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                e.printStackTrace();
            }
        }, activity);
    }

    /**
     * Same flow as createUnavailability, but with PATCH; the record parsed from the response goes
     * to unavailabilityUpdated.
     */
    public static void updateUnavailability(long list_id, Unavailability unavailability, final Activity activity, final UnavailabilityDelegate delegate, final boolean showLoadingView) {

        final LoadingView dialog = new LoadingView(activity);

        update(list_id, unavailability, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                if (dialog != null && !activity.isFinishing() && showLoadingView) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject resultJSON) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Unavailability unavailability = new Gson().fromJson(resultJSON.toString(), Unavailability.class);
                delegate.unavailabilityUpdated(unavailability);
            }

            @Override
            public void onError(Exception e, String jsonError) {

                NetworkHelper.showErrorDialog(jsonError, activity.getString(R.string.network_error_unavailability_update), activity);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                e.printStackTrace();
            }
        }, activity);
    }

    /**
     * Same flow again with DELETE; the response body is ignored and unavailabilityDeleted takes no
     * argument.
     */
    public static void deleteUnavailability(long list_id, Unavailability unavailability, final Activity activity, final UnavailabilityDelegate delegate, final boolean showLoadingView) {

        final LoadingView dialog = new LoadingView(activity);

        delete(list_id, unavailability, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                if (dialog != null && !activity.isFinishing() && showLoadingView) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject resultJSON) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                delegate.unavailabilityDeleted();
            }

            @Override
            public void onError(Exception e, String jsonError) {

                NetworkHelper.showErrorDialog(jsonError, activity.getString(R.string.network_error_unavailability_delete), activity);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                e.printStackTrace();
            }
        }, activity);
    }

    /**
     * Fetches every unavailability of a list through a GET with an empty parameter object.
     */
    public static void getUnavailabilities(long list_id, final GetUnavailabilitiesDelegate delegate, final boolean showLoadingView, final Activity activity) {

        String pathEndpoint = String.format(QuariRaApplication.getPathURL(R.string.api_user_unavailabilities), list_id);
        NetworkHelper.privateNetwork().GET(pathEndpoint, new JSONObject(), new NetworkHelperInterface() {

            // The dialog belongs to the callback object and is created together with it, before
            // the request starts.
            private LoadingView dialog = new LoadingView(activity);

            @Override
            public void beforeRequest() {

                // Made non-cancelable, so a back press does not close it while the list loads.
                dialog.setCancelable(false);

                if (showLoadingView) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject resultJSON) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                List<Unavailability> unavailabilities = new ArrayList<Unavailability>();
                // Each array element goes through jsonInstance, so an element that fails to parse
                // becomes a blank instance in the list rather than being skipped.
                JSONArray unavailabilitiesJSON = resultJSON.optJSONArray("unavailabilities");

                for (int i = 0; i < unavailabilitiesJSON.length(); i++) {
                    Unavailability unavailability = Unavailability.jsonInstance(unavailabilitiesJSON.optJSONObject(i));
                    unavailabilities.add(unavailability);
                }

                delegate.unavailabilitiesGot(unavailabilities);
            }

            // Errors only close the dialog: no message is shown and the delegate is not called, so
            // the caller gets no callback on failure.
            @Override
            public void onError(Exception e, String jsonError) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, activity);
    }

    /**
     * Callbacks for the three write operations; each is reached only from a request's success
     * handler.
     */
    public interface UnavailabilityDelegate {

        void unavailabilityCreated(Unavailability unavailability);

        void unavailabilityUpdated(Unavailability unavailability);

        void unavailabilityDeleted();
    }

    public interface GetUnavailabilitiesDelegate {

        void unavailabilitiesGot(List<Unavailability> unavailabilities);
    }
}
