/*
 * Models one reservation between a client and a host as the API returns it, parsed with Gson, and
 * gathers its network calls, list-row rendering, local cache and analytics. Static fetch methods
 * build endpoint URLs from string resources and send them through NetworkHelper's private network,
 * while instance actions post to paths formatted with this reservation's id. loadReservations
 * chains fetchAll, parsing of the "reservations" array, a SnappyDB cache write and the delegate
 * callback. The static tempReservations list mirrors the cached list entries and is rebuilt after
 * each list cache write. fillView reads other_user, which the list parser fills through
 * initOtherUser.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.core.interceptor.HttpHelper;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.OkHttpNetworkHelperInterface;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.reservation.Financial;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AppsFlyerHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;
import br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance fills its own list row through the adapter's view filler interface.
 */
public class Reservation
        implements CustomListAdapter.CustomAdapterViewFiller, Cloneable, Serializable {

    /**
     * Returned by getCheckinPeriod and getCheckoutPeriod when the period is missing or outside
     * MORNING to NIGHT.
     */
    public static final int UNDEFINED = -1;

    /**
     * Day periods; the period getters accept only 0 to 2, the range these three span.
     */
    public static final int MORNING = 0;
    public static final int AFTERNOON = 1;
    public static final int NIGHT = 2;

    /**
     * In-memory copy of the cached list entries, shared across the app; null means not loaded yet,
     * and getTempReservationsList fills it lazily.
     */
    public static List<Reservation> tempReservations;
    private static final String PARAMETER_NAME_LIMIT = "limit";
    /**
     * Sent as limit=100 on both list fetches.
     */
    private static final String PARAMETER_VALUE_LIMIT = "100";
    /**
     * Values of signed_in_user_is_a that decide which party is the other user and whether the
     * viewer is the host.
     */
    public static final String SIGNED_IN_USER_IS_A_CLIENT = "client";
    public static final String SIGNED_IN_USER_IS_A_HOST = "host";

    public long id;

    public User user;
    public User client;
    public User host;

    /**
     * attributesJson sends ids taken from pets, not from this array.
     */
    public long[] pet_ids;
    public long list_id;
    public long client_id;
    public long host_id;

    @SerializedName("price")
    public PriceItemsObject priceItemsObject;

    /**
     * Raw state key, matched by getStateColorResource; human_state_name is the label shown in the
     * row.
     */
    public String state;
    public String human_state_name;

    public String token;
    public String checkin;
    public String checkout;
    @SerializedName("checkin_hour")
    public String checkinHour;
    @SerializedName("checkout_hour")
    public String checkoutHour;
    public String subject;
    public String body;

    public String updated_at;
    public String updated_ago;
    public String created_at;

    public String invoice_url;
    public String last_state_updated_at;

    public boolean can_refuse;
    public boolean can_accept;
    public boolean can_quote;
    public boolean can_accept_quote;
    public boolean can_pay;
    public boolean can_pay_with_bank_slip;
    public boolean need_action;

    /**
     * The party opposite the signed-in user; initOtherUser derives it from host or client.
     */
    public User other_user;

    public int period;
    public int needed_guests;

    /**
     * Base amount shown in the list row; for clients the invoice's coupon discount is subtracted
     * first.
     */
    public double invoice_value;
    public double custom_value;
    public double ticket;
    public double partialDaily = 0.0;

    public List<String> errors;

    /**
     * Either "client" or "host" per the constants above; it must be non-null for initOtherUser,
     * amITheHost and fillView.
     */
    public String signed_in_user_is_a;

    public boolean can_request;
    @SerializedName("fraud_risk")
    public boolean fraudRisk;
    public boolean can_review;

    /**
     * Boxed so an absent period stays null; the getters map null and out-of-range values to
     * UNDEFINED.
     */
    @SerializedName("checkin_period")
    public Integer checkinPeriod;
    @SerializedName("checkout_period")
    public Integer checkoutPeriod;

    @SerializedName("pets")
    public List<Pet> pets;

    /**
     * Used as the currency for the row's price label.
     */
    @SerializedName("invoice_locale")
    public Price invoicePrice;

    public Invoice invoice;
    public HostList list;
    public List<Installment> installments;
    @SerializedName("transfer_value")
    public Double transferValue;

    @SerializedName("ticket_price")
    public Price ticketPrice;

    @SerializedName("state_actions")
    public StateAction[] stateActions;

    public ArrayList<String> actions;

    @SerializedName("financial")
    public Financial financial;

    @SerializedName("android_new_payment")
    public boolean newPayment;

    /**
     * Parses the "reservations" array of a list response; the array must be present, since
     * optJSONArray yields null otherwise. Each element goes through Gson and then initOtherUser,
     * so signed_in_user_is_a must be set on every entry.
     */
    private static List<Reservation> initReservationObjectsV3(JSONObject json) {
        Gson gson = new Gson();

        List<Reservation> list = new ArrayList<>();

        JSONArray jsonArray = json.optJSONArray("reservations");

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject reservationJson = jsonArray.optJSONObject(i);

            Reservation reservation;
            reservation = gson.fromJson(reservationJson.toString(), Reservation.class);

            reservation.initOtherUser();
            list.add(reservation);
        }

        return list;
    }

    public static void fetchByStates(
            List<String> states,
            NetworkHelperInterface callback,
            Activity activity) {

        new Uri.Builder();
        Uri.Builder builder = Uri
                .parse(QuariRaApplication.getPathURL(R.string.api_all_reservations))
                .buildUpon();

        // Each state becomes a repeated "states[]" parameter; for states paid and done the query
        // is states[]=paid&states[]=done&limit=100, with the brackets percent-encoded by Uri.
        for (int i=0; i < states.size(); i++) {
            builder.appendQueryParameter("states[]", states.get(i));
        }
        builder.appendQueryParameter(PARAMETER_NAME_LIMIT, PARAMETER_VALUE_LIMIT);

        Uri uri = builder.build();
        String url = uri.toString();
        JSONObject params = new JSONObject();

        // The filter lives in the URL, so the params object stays empty.
        NetworkHelper.privateNetwork().GET(
                url,
                params,
                callback,
                activity);
    }

    /**
     * The reservation path resource is a format string whose placeholder takes the id.
     */
    public static void fetch(long reservationId, NetworkHelperInterface callback, Activity activity) {
        NetworkHelper.privateNetwork().GET(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation), reservationId),
                new JSONObject(),
                callback,
                activity);
    }

    /**
     * Same endpoint as fetchByStates with only the limit parameter, so no state filter is applied.
     */
    public static void fetchAll(NetworkHelperInterface callback, Activity activity) {
        Uri.Builder builder = Uri
                .parse(QuariRaApplication.getPathURL(R.string.api_all_reservations))
                .buildUpon();

        builder.appendQueryParameter(PARAMETER_NAME_LIMIT, PARAMETER_VALUE_LIMIT);
        Uri uri = builder.build();

        String url = uri.toString();
        JSONObject params = new JSONObject();

        NetworkHelper.privateNetwork().GET(
                url,
                params,
                callback,
                activity);
    }

    /**
     * Posts the payment's own attributes to the payment path of the reservation it points to;
     * payment.reservation must be non-null.
     */
    public static void pay(Payment payment, NetworkHelperInterface callback, Activity activity) {
        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation_payment), payment.reservation.id),
                payment.attributesJson(),
                callback,
                activity);
    }

    /**
     * Goes through NetworkHelper with the caller's activity; acceptOnBackground sends the same
     * accept request without one.
     */
    public void accept(NetworkHelperInterface callback, Activity activity) {
        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation_accept), this.id),
                new JSONObject(),
                callback,
                activity
        );
    }

    /**
     * Sends the review wrapped as {"review": {...}} to the review path. The loader appears only
     * while the activity is not finishing, and is dismissed before either handler method runs.
     */
    public void createReview(ReservationReview reservationReview, final ReservationReview.ReservationReviewHandler handler, final Activity activity) {
        final LoadingView dialog = new LoadingView(activity);

        JSONObject reviewObject = new JSONObject();
        JSONObject reservationObject = new JSONObject();

        try {
            reviewObject.put("host_rating", reservationReview.host_rating);
            reviewObject.put("site_rating", reservationReview.site_rating);
            reviewObject.put("review_text", reservationReview.review_text);
            reviewObject.put("feedback_text", reservationReview.feedback_text);
            reservationObject.put("review", reviewObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation_review), this.id),
                reservationObject,
                new NetworkHelperInterface() {
                    @Override
                    public void beforeRequest() {
                        if (dialog != null && !activity.isFinishing())
                            dialog.show();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        handler.reservationReviewSuccess();
                    }

                    @Override
                    public void onError(Exception exception, String errorMessage) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        handler.reservationReviewError();
                    }
                },
                activity
        );

    }

    /**
     * Reads the review from the same path createReview posts to, with no loader. The whole
     * response is mapped to a ReservationReview, so rating fields missing from it keep that
     * class's -1 default.
     */
    public void getReview(final ReservationReview.ReservationReviewHandler handler, final Activity activity) {
        NetworkHelper.privateNetwork().GET(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation_review), this.id),
                new JSONObject(),
                new NetworkHelperInterface() {
                    @Override
                    public void beforeRequest() {
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        Gson gson = new Gson();
                        ReservationReview reservationReview = gson.fromJson(json.toString(), ReservationReview.class);
                        handler.reservationReviewGot(reservationReview);
                    }

                    @Override
                    public void onError(Exception exception, String errorMessage) {
                        handler.reservationReviewError();
                    }
                },
                activity
        );
    }

    /**
     * Accepts through its own OkHttp client rather than NetworkHelper, so it needs no Activity.
     * The body is an empty string typed as JSON, and every private network header is copied onto
     * the request. Callbacks run on OkHttp's background thread, so callers must switch threads
     * before touching views.
     */
    public void acceptOnBackground(final OkHttpNetworkHelperInterface callback) {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(HttpHelper.INSTANCE.createLoggingInterceptor())
                    .build();

            String url = String.format(
                    QuariRaApplication.getPathURL(R.string.api_reservation_accept),
                    this.id);

            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json; charset=UTF-8");

            Map<String, String> privateNetworkHeaders = NetworkHelper.getPrivateNetworkHeaders();
            Iterator<String> iter = privateNetworkHeaders.keySet().iterator();
            while (iter.hasNext()) {
                String chave = iter.next();
                requestBuilder.addHeader(chave, privateNetworkHeaders.get(chave));
            }

            client.newCall(requestBuilder.build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Without an app context the error text falls back to an empty string.
                            callback.onError(QuariRaApplication.Companion.getAppContext() != null ? QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.error_on_reservation_accepting) : "");
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (!response.isSuccessful()) {
                                // The error body is read only to consume it; its content is
                                // dropped and the generic accept error is reported instead.
                                response.body().string();

                                String messages;
                                if (QuariRaApplication.Companion.getAppContext() != null) {
                                    messages = QuariRaApplication.Companion.getAppContext().getResources().getString(R.string.error_on_reservation_accepting);
                                } else {
                                    messages = "";
                                }

                                callback.onError(messages);
                            } else {
                                try {
                                    callback.onSuccess(new JSONObject(response.body().string()));
                                } catch (JSONException e) {
                                    // A successful response whose body is not a JSON object still
                                    // counts as success, with null passed on.
                                    callback.onSuccess(null);
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Failures while building the request are only logged, and the callback is not called.
            e.printStackTrace();
        }
    }

    /**
     * Same shape as accept, posting an empty body to the refuse path.
     */
    public void refuse(NetworkHelperInterface callback, Activity activity) {
        NetworkHelper.privateNetwork().POST(
                String.format(QuariRaApplication.getPathURL(R.string.api_reservation_refuse), this.id),
                new JSONObject(),
                callback,
                activity
        );
    }

    /**
     * Builds {"reservation": {...}} for requests: dates go out as formatted calendars, periods
     * only when set, and state only when non-empty, so state must be non-null. message_body drops
     * out when body is null, since JSONObject.put removes a key for a null value. pets must be
     * non-null.
     */
    public JSONObject attributesJson() {
        JSONObject root = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            object.put("id", this.id);
            object.put("checkin", DateTimeHelper.calendarToString(this.getCheckinCalendar()));
            object.put("checkout", DateTimeHelper.calendarToString(this.getCheckoutCalendar()));
            if (this.checkinPeriod != null) {
                object.put("checkin_period", this.checkinPeriod);
            }
            if (this.checkoutPeriod != null) {
                object.put("checkout_period", this.checkoutPeriod);
            }
            object.put("message_body", this.body);
            if (!this.state.isEmpty()) {
                object.put("state", this.state);
            }
            // Ids come from pets in list order.
            object.put("pet_ids", this.getJsonArrayForPetIds());

            root.put("reservation", object);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return root;
    }

    /**
     * Returns a blank Reservation rather than null when Gson throws. other_user is not derived
     * here, unlike in the list parser.
     */
    public static Reservation jsonInstance(JSONObject json) {
        Gson gson = new Gson();
        Reservation reservation = new Reservation();
        try {
            reservation = gson.fromJson(json.toString(), Reservation.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reservation;
    }

    /**
     * Parses the yyyy-MM-dd checkin string; checkout uses the same pattern.
     */
    public Calendar getCheckinCalendar() {
        return DateTimeHelper.calendarFromString(this.checkin, "yyyy-MM-dd");
    }

    public Calendar getCheckoutCalendar() {
        return DateTimeHelper.calendarFromString(this.checkout, "yyyy-MM-dd");
    }

    /**
     * forcePTBR is passed through to DateTimeHelper unchanged.
     */
    public String getCheckinWithPattern(String pattern, boolean forcePTBR) {
        return DateTimeHelper.calendarToStringWithPattern(
                this.getCheckinCalendar(), pattern, forcePTBR);
    }

    public String getCheckoutWithPattern(String pattern, boolean forcePTBR) {
        return DateTimeHelper.calendarToStringWithPattern(
                this.getCheckoutCalendar(), pattern, forcePTBR);
    }

    /**
     * Replaces pets with the pets of a JSON array, e.g. the "pets_json" of a chat card.
     */
    public void setPetsFromJSONArray(JSONArray petsJson) {
        Gson gson = new Gson();
        // The list is replaced, not appended to, so an empty array leaves an empty list.
        this.pets = new ArrayList<>();
        for (int i = 0; i < petsJson.length(); i++) {
            this.pets.add(gson.fromJson(petsJson.optJSONObject(i).toString(), Pet.class));
        }
    }

    public JSONArray getJsonArrayForPetIds() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < this.pets.size(); i++) {
            Pet pet = this.pets.get(i);
            array.put(pet.getId());
        }
        return array;
    }

    /**
     * Any value other than "client" picks client, so a host sees the client and a client sees the
     * host.
     */
    private void initOtherUser() {
        this.other_user = signed_in_user_is_a.equals(SIGNED_IN_USER_IS_A_CLIENT) ? this.host : this.client;
    }

    /**
     * True only for the exact "host" value.
     */
    public boolean amITheHost() {
        return signed_in_user_is_a.equals(SIGNED_IN_USER_IS_A_HOST);
    }

    /**
     * Fills a recycled row view; other_user, state and a non-empty human_state_name must all be
     * set.
     */
    @Override
    public View fillView(int position, View convertView, ViewGroup parent, Context context) {
        ImageView otherUserAvatarImageView = (ImageView) convertView.findViewById(R.id.other_user_avatar);
        View unreadMessagesIndicationView = convertView.findViewById(R.id.unread_indicator);
        TextView otherUserNameTextView = (TextView) convertView.findViewById(R.id.other_user_name);
        TextView checkinValueTextView = (TextView) convertView.findViewById(R.id.checkin_date);
        TextView checkoutValueTextView = (TextView) convertView.findViewById(R.id.checkout_date);
        TextView priceTextView = (TextView) convertView.findViewById(R.id.reservation_price);
        TextView statusTextView = (TextView) convertView.findViewById(R.id.reservation_status);

        unreadMessagesIndicationView.setVisibility(this.need_action ? View.VISIBLE : View.GONE);

        otherUserNameTextView.setText(WordUtils.capitalizeFully(this.other_user.getName()));

        // Example: a client with invoice_value 120 and coupons_discount 30 sees 90; with a
        // discount of 150 the result -30 is clamped to 0. Hosts see invoice_value unchanged.
        double reservationPrice = this.invoice_value;
        if (this.signed_in_user_is_a.equals(Reservation.SIGNED_IN_USER_IS_A_CLIENT)) {
            if (this.invoice != null) {
                reservationPrice -= this.invoice.coupons_discount;
            }
        }

        if (reservationPrice < 0)
            reservationPrice = 0;

        priceTextView.setText(LocaleHelper.getCurrencyWithSpace(invoicePrice) + StringHelper.toCurrencyValue(reservationPrice));

        // Sentence-cases the label, so "PAID" becomes "Paid"; an empty label would fail at
        // substring.
        String status = this.human_state_name.toLowerCase();
        status = status.substring(0, 1).toUpperCase() + status.substring(1);
        String actionStarIfNecessary = "";
        if (this.need_action)
            actionStarIfNecessary = " \u2605";
        statusTextView.setText(status + actionStarIfNecessary);

        statusTextView.setTextColor(context.getResources().getColor(getStateColorResource(this.state)));

        checkinValueTextView.setText(WordUtils.capitalizeFully(DateTimeHelper.calendarToStringWithPattern(this.getCheckinCalendar(), "EEE, dd MMM", true)));
        checkoutValueTextView.setText(WordUtils.capitalizeFully(DateTimeHelper.calendarToStringWithPattern(this.getCheckoutCalendar(), "EEE, dd MMM", true)));

        String urlAvatar = this.other_user.getImageUrl();

        // The avatar is loaded only for a non-null, non-empty URL.
        if (urlAvatar != null && !urlAvatar.contentEquals("")) {
            ImageLoaderHelper.loadImageToImageView(
                    context,
                    urlAvatar,
                    otherUserAvatarImageView,
                    R.drawable.avatar_placeholder_100);
        }

        return convertView;
    }

    /**
     * Pending states and any unknown state get sun_500; refused, expired, canceled and
     * payment_refused get orange_500; paid, boarding, done and settled get mar_300. state must be
     * non-null.
     */
    public static int getStateColorResource(String state) {
        int colorResource;
        if (state.equals("inquiring")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("meeting")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("pre_requested")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("requested")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("invoiced")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("quoted")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("accepted")) {
            colorResource = R.color.sun_500;
        } else if (state.equals("refused")) {
            colorResource = R.color.orange_500;
        } else if (state.equals("expired")) {
            colorResource = R.color.orange_500;
        } else if (state.equals("canceled")) {
            colorResource = R.color.orange_500;
        } else if (state.equals("payment_refused")) {
            colorResource = R.color.orange_500;
        } else if (state.equals("paid")) {
            colorResource = R.color.mar_300;
        } else if (state.equals("boarding")) {
            colorResource = R.color.mar_300;
        } else if (state.equals("done")) {
            colorResource = R.color.mar_300;
        } else if (state.equals("settled")) {
            colorResource = R.color.mar_300;
        } else {
            colorResource = R.color.sun_500;
        }
        return colorResource;
    }

    /**
     * Of these, the loaders here call only loadReservationsFinished.
     */
    public interface ReservationDetailsDelegate {
        void loadReservationsFinished(List<Reservation> reservationAppList);

        void retrieveReservations(List<Reservation> reservationAppList);

        void reservationRetrieved(Reservation reservation);
    }

    /**
     * Fetches all reservations, parses them, writes them to the SnappyDB list cache and then
     * reports them. On error the loader is dismissed and the stack trace printed, but the delegate
     * is not called.
     */
    public static void loadReservations(
            final Activity activity,
            final ReservationDetailsDelegate callback,
            final boolean showLoader) {
        final LoadingView dialog = new LoadingView(activity);

        fetchAll(new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (dialog != null && !activity.isFinishing() && showLoader)
                    dialog.show();
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (dialog.isShowing())
                    dialog.dismiss();

                List<Reservation> reservationList = initReservationObjectsV3(json);
                Reservation.updateReservationsListCache(activity, reservationList);
                callback.loadReservationsFinished(reservationList);

            }

            @Override
            public void onError(Exception exception, String errorMessage) {
                if (dialog.isShowing())
                    dialog.dismiss();

                exception.printStackTrace();
            }
        }, activity);
    }

    /**
     * Works like loadReservations but filters by states, and its result is not written to the
     * cache.
     */
    public static void loadReservationsByState(
            List<String> states,
            final Activity activity,
            final ReservationDetailsDelegate callback,
            final boolean showLoader) {
        try {
            JSONObject params = new JSONObject();
            params.put("states", new JSONArray(states));

            final LoadingView dialog = new LoadingView(activity);

            fetchByStates(states, new NetworkHelperInterface() {
                @Override
                public void beforeRequest() {
                    if (dialog != null && !activity.isFinishing() && showLoader)
                        dialog.show();
                }

                @Override
                public void onSuccess(JSONObject json) {
                    if (dialog.isShowing())
                        dialog.dismiss();

                    List<Reservation> reservationList = initReservationObjectsV3(json);
                    callback.loadReservationsFinished(reservationList);
                }

                @Override
                public void onError(Exception exception, String errorMessage) {
                    if (dialog.isShowing())
                        dialog.dismiss();

                    exception.printStackTrace();
                }
            }, activity);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface ReservationCallbacks {
        void reservationLoadFinished(Reservation reservation);
    }

    /**
     * Lazily loads every cached entry whose key starts with "reservation_list" into
     * tempReservations. Keys written by updateReservationCache start with "reservation:" and so
     * are not picked up. If reading fails midway the partial list stays, since the field is
     * already non-null.
     */
    public static List<Reservation> getTempReservationsList(Context context) {
        if (tempReservations == null) {
            tempReservations = new ArrayList<>();
            try {
                DB db = SnappyDBHelper.getInstance(context);

                String[] reservationsListKeys = db.findKeys("reservation_list");

                for (String key : reservationsListKeys) {
                    Reservation reservation = db.getObject(key, Reservation.class);
                    tempReservations.add(reservation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempReservations;
    }

    /**
     * Clearing the field first forces the next read to go to the store.
     */
    private static void refreshTempReservations(Context context) {
        tempReservations = null;
        getTempReservationsList(context);
    }

    /**
     * Writes each reservation under "reservation_list:<id>", so a later write with the same id
     * replaces its entry, while ids no longer returned keep their old entry. The in-memory list is
     * rebuilt from the store before the instance is closed.
     */
    public static void updateReservationsListCache(Context context, List<Reservation> reservations) {
        try {
            DB db = SnappyDBHelper.getInstance(context);
            for (int i = 0; i < reservations.size(); i++) {
                Reservation reservation = reservations.get(i);
                db.put("reservation_list" + ":" + String.valueOf(reservation.id), reservation);
            }
            refreshTempReservations(context);
            SnappyDBHelper.closeInstance();
        } catch (NullPointerException | SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one reservation under "reservation:<id>", a prefix the list reader does not match.
     */
    public static void updateReservationCache(Context context, Reservation reservation) {
        try {
            DB db = SnappyDBHelper.getInstance(context);
            db.put("reservation" + ":" + String.valueOf(reservation.id), reservation);
            SnappyDBHelper.closeInstance();
        } catch (NullPointerException | SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when user and its payment methods are both non-null, whatever those methods contain.
     */
    public boolean hasPaymentMethods() {
        boolean hasPaymentMethos = this.user != null && this.user.getPaymentMethods() != null;
        return hasPaymentMethos;
    }

    /**
     * Example: checkinPeriod 1 returns AFTERNOON, while null or 3 returns UNDEFINED;
     * getCheckoutPeriod applies the same rule.
     */
    public int getCheckinPeriod() {
        if (this.checkinPeriod != null) {
            if (this.checkinPeriod >= 0 && this.checkinPeriod <= 2) {
                return checkinPeriod;
            }
        }
        return Reservation.UNDEFINED;
    }

    public int getCheckoutPeriod() {
        if (this.checkoutPeriod != null) {
            if (this.checkoutPeriod >= 0 && this.checkoutPeriod <= 2) {
                return checkoutPeriod;
            }
        }
        return Reservation.UNDEFINED;
    }

    /**
     * Reservation implements Cloneable, so super.clone succeeds; the copy is shallow and shares
     * users, lists and arrays with the original.
     */
    @Override
    public Reservation clone() {
        Reservation clone = null;
        try {
            clone = (Reservation) super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return clone;
    }

    /**
     * Sends the reservation info event with list id, reservation id and hours, plus the parameter
     * from buildCurrentUserEmailIfLoggedParameter. It then reports an add-to-cart to
     * AppsFlyerHelper with the ticket and the list's API currency. total_value is the ticket as
     * text, so 150.0 becomes "150.0".
     */
    public static void trackSendReservationInfo(Reservation reservation, String checkinHour, String checkoutHour) {
        Map<String, String> actionMap = AnalyticsHelper.getReservationActionMap(
                reservation.list_id,
                reservation.id,
                checkinHour,
                checkoutHour);
        actionMap.putAll(AnalyticsHelper.buildCurrentUserEmailIfLoggedParameter());
        actionMap.put("total_value", String.valueOf(reservation.ticket));

        AnalyticsHelper.trackSendReservationInfo(actionMap);

        String apiCurrency = LocaleHelper.getAPICurrency(reservation.list);

        AppsFlyerHelper
                .getInstance(QuariRaApplication.Companion.getAppContext())
                .trackReservationAddToCart(
                        reservation.list_id,
                        reservation.ticket,
                        apiCurrency);
    }

    /**
     * list_price is truncated to an int, so 99.9 becomes "99" and a null price becomes "0"; a null
     * ticketValue is sent as the text "null".
     */
    public static void trackSendReservationPayment(
            long listId,
            long reservationId,
            Double listPrice,
            Double ticketValue,
            int period,
            String checkinHour,
            String checkoutHour) {

        Map<String, String> actionMap = AnalyticsHelper.getReservationActionMap(
                listId,
                reservationId,
                checkinHour,
                checkoutHour);
        actionMap.putAll(AnalyticsHelper.buildCurrentUserEmailIfLoggedParameter());
        actionMap.put("list_price", String.valueOf(listPrice == null ? 0 : listPrice.intValue()));
        actionMap.put("reservation_period", String.valueOf(period));
        actionMap.put("total_value", String.valueOf(ticketValue));

        AnalyticsHelper.trackSendReservationPayment(actionMap);
    }
}
