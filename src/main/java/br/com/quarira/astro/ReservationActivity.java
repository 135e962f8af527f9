/*
 * Runs the reservation flow: on creation it either opens a review of an existing reservation or
 * builds a reservation from the intent and shows the reservation form, fetching the saved
 * reservation first when an id is given. It then swaps fragments for payment, new card, review and
 * success screens, recording each one in currentFragment so back navigation can tell the payment
 * success screen apart. Fragments share state through the activity's fields: reservation, payment,
 * iuguToken, currency and the host list. payReservation and generateIuguToken send payment and
 * iuguToken as they stand, so these must be set before either is called. Each network call reports
 * through callbacks that manage a LoadingView and then move the flow on.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.OkHttpNetworkHelperInterface;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationReview;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.new_structure.analytics.legacy.AppsFlyerHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.FacebookEventsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;

import org.json.JSONObject;

/**
 * Extends DrawerActivity, which supplies changeFragment, getCurrentUploadFile, onImageGotHandler
 * and the camera and file request codes used below.
 */
public class ReservationActivity extends DrawerActivity {

    /**
     * Intent extra keys. Checkin and checkout travel as strings parsed by Reservation, their
     * periods as ints read with a default of -1, and the range of dates as a serialized list of
     * Calendar.
     */
    public static final String EXTRA_RESERVATION_ID = "reservationId";
    public static final String EXTRA_HOST_LIST_ID = "hostListId";
    public static final String EXTRA_CHECKIN = "checkin";
    public static final String EXTRA_CHECKIN_PERIOD = "checkin_period";
    public static final String EXTRA_CHECKOUT = "checkout";
    public static final String EXTRA_CHECKOUT_PERIOD = "checkout_period";
    public static final String EXTRA_LOAD_LAST_RESERVATION_DATA = "load_last_reservation_data";
    public static final String EXTRA_RANGE_OF_DATES = "rangeOfDates";
    public static final String EXTRA_OPEN_REVIEW = "openReview";
    public static final String EXTRA_SERVICE_TYPE = "service_type";

    /**
     * Starts as a skeleton built from the intent and is replaced by the server's copy after a
     * fetch or a payment response.
     */
    public Reservation reservation;
    public Coupon usableCoupon;
    private String currency = null;
    private HostList mHostList = null;
    /**
     * Kept as BOARDING unless the intent carries EXTRA_SERVICE_TYPE.
     */
    private ServiceType serviceType = ServiceType.BOARDING;

    public Payment payment;
    public IuguPaymentToken iuguToken;
    private ReservationFragment reservationFragment;

    /**
     * Set by every goTo method that builds a fragment, and read by onBackPressed.
     */
    private Fragment currentFragment;

    /**
     * Carries only the reservation id, so setupReservation fetches that reservation unless the
     * review flag is added.
     */
    private static Intent newIntent(Context context, long reservation) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra(EXTRA_RESERVATION_ID, reservation);
        return intent;
    }

    /**
     * onCreate checks only that EXTRA_OPEN_REVIEW is present, so this flag opens the review screen
     * whatever its value.
     */
    public static Intent newIntentToReview(Context context, long reservation) {
        Intent intent = ReservationActivity.newIntent(context, reservation);
        intent.putExtra(EXTRA_OPEN_REVIEW, true);
        return intent;
    }

    /**
     * Both ids go into the skeleton reservation, and a non-zero idReservation makes
     * setupReservation fetch it.
     */
    public static Intent newIntentWithHostList(Context context, long idList, long idReservation){
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra(EXTRA_HOST_LIST_ID, idList);
        intent.putExtra(EXTRA_RESERVATION_ID, idReservation);
        return intent;
    }

    /**
     * A new reservation with the host, filled from the last one made with that host.
     */
    public static Intent newIntentWIthHostAndLastReservation(Context context, HostList host) {
        // No reservation id is added, so it reads as 0 and setupReservation skips the fetch and
        // goes straight to the form.
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra(EXTRA_HOST_LIST_ID, host.id);
        intent.putExtra(EXTRA_LOAD_LAST_RESERVATION_DATA, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_SERVICE_TYPE)) {
            // Bundle.getSerializable returns null for a missing key, so the service type is read
            // only when its key is present, and otherwise the BOARDING default is kept.
            serviceType = (ServiceType) extras.getSerializable(EXTRA_SERVICE_TYPE);
        }
        // Presence of the key is enough; a false value would still open the review.
        boolean isOpenReview = extras != null && extras.containsKey(EXTRA_OPEN_REVIEW);
        if (isOpenReview) {
            // A missing id falls back to 0 and is passed to the review fragment unchanged.
            goToReservationReviewFragment(extras.getLong(EXTRA_RESERVATION_ID, 0));
        } else {
            setupReservation();
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button goes through onBackPressed, so it keeps the finish rule for the
        // payment success screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if ((item.getItemId() == R.id.action_continue) || item.getItemId() == (R.id.close_button)) {
            // Returning false leaves continue and close unhandled here, so the menu event goes on
            // to the fragments' own handlers.
            return false;

        } else {
            return super.onOptionsItemSelected(item);
        }
        // Reached only for the home button.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and any request code other than these two, go to the superclass.
        if (resultCode != RESULT_CANCELED) {

            switch (requestCode) {

                // camera capture
                case REQUEST_CAMERA_IMAGE:
                    this.onRequestCameraActivityResult(data);
                    return;

                // file selection
                case SELECT_FILE:
                    this.onSelectFileActivityResult(data);
                    return;
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Camera apps that wrote the photo to a supplied output file may return no data, so the upload
     * file from DrawerActivity is used instead and its type is taken as JPEG.
     */
    private void onRequestCameraActivityResult(Intent data) {
        Uri uri = null;

        if (data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            File file = this.getCurrentUploadFile();
            uri = UriHelper.fromFile(this, file);
        }

        this.onImageGotHandler.onImageGot(uri, "image/jpeg");
    }

    /**
     * For picked files the mime type comes from the content resolver rather than being fixed, so
     * non-JPEG images keep their real type.
     */
    private void onSelectFileActivityResult(Intent data) {
        Uri uri = data.getData();
        String mimeType = this.getContentResolver().getType(data.getData());

        this.onImageGotHandler.onImageGot(uri, mimeType);
    }

    public void goToNewCardFragment() {
        NewCreditCardFragment newCreditCard = NewCreditCardFragment.newInstance();
        this.changeFragment(newCreditCard);
        this.currentFragment = newCreditCard;
    }

    public void goToReservationReviewFragment(long idReservation) {
        ReservationReviewFragment reviewFragment =
                ReservationReviewFragment.newInstance(idReservation);
        this.changeFragment(reviewFragment, false);
        this.currentFragment = reviewFragment;
    }

    public void goToReservationReviewSuccessFragment(ReservationReview reservationReview) {
        ReservationReviewSuccessFragment reviewSuccessFragment =
                ReservationReviewSuccessFragment.newInstance(reservationReview);
        this.changeFragment(reviewSuccessFragment);
        this.currentFragment = reviewSuccessFragment;
    }

    /**
     * Reuses an existing reservation fragment and adds it only if it is not already attached, so
     * calling this twice does not stack a second copy.
     */
    public void goToReservationFragment(ServiceType serviceType) {
        if (this.reservationFragment == null) {
            buildFragment(serviceType);
        }
        if (!this.reservationFragment.isAdded()) {
            this.changeFragment(this.reservationFragment, false);
        }
    }

    /**
     * Dates come first from the checkin and checkout extras; only when neither yields a date is
     * the serialized range used. For example, checkin alone gives a one-element list, while no
     * extras give an empty list, so the range extra, which may be null, is passed instead.
     */
    private void buildFragment(ServiceType serviceType) {
        final ArrayList<Calendar> selectedDatesFromIntent = getCheckinAndCheckoutAsRangeOfDatesFromIntent();
        this.reservationFragment = ReservationFragment.newInstance(
                ListHelper.isEmpty(selectedDatesFromIntent) ? getRangeOfDatesFromIntent() : selectedDatesFromIntent,
                getIntent().getIntExtra(EXTRA_CHECKIN_PERIOD, -1),
                getIntent().getIntExtra(EXTRA_CHECKOUT_PERIOD, -1),
                getIntent().getBooleanExtra(EXTRA_LOAD_LAST_RESERVATION_DATA, false),
                serviceType);

        // Set only when the fragment is newly built; goToReservationFragment does not reset it
        // when reusing the instance.
        this.currentFragment = this.reservationFragment;
    }

    /**
     * As above, but seeds the fragment with a fetched reservation; an already built fragment is
     * kept and the reservation passed in is ignored.
     */
    public void goToReservationFragment(Reservation reservation) {
        if (this.reservationFragment == null) {
            this.reservationFragment = ReservationFragment.newInstance(reservation, serviceType);
            this.currentFragment = this.reservationFragment;
        }
        if (!this.reservationFragment.isAdded()) {
            this.changeFragment(this.reservationFragment, false);
        }
    }

    /**
     * A temporary Reservation is used only to reach its checkin and checkout calendar parsing;
     * blank or whitespace-only strings are skipped and add no entry.
     */
    private ArrayList<Calendar> getCheckinAndCheckoutAsRangeOfDatesFromIntent() {
        final ArrayList<Calendar> selectedDates = new ArrayList<>();
        final Reservation reservationFromIntent = new Reservation();

        reservationFromIntent.checkin = this.getIntent().getStringExtra(EXTRA_CHECKIN);
        if (reservationFromIntent.checkin != null && !reservationFromIntent.checkin.trim().isEmpty()) {
            selectedDates.add(reservationFromIntent.getCheckinCalendar());
        }
        reservationFromIntent.checkout = this.getIntent().getStringExtra(EXTRA_CHECKOUT);
        if (reservationFromIntent.checkout != null && !reservationFromIntent.checkout.trim().isEmpty()) {
            selectedDates.add(reservationFromIntent.getCheckoutCalendar());
        }

        return selectedDates;
    }

    /**
     * Any failure while reading or casting the extra yields null. The generic cast checks only
     * that the value is an ArrayList, not the type of its elements.
     */
    private ArrayList<Calendar> getRangeOfDatesFromIntent() {
        try {
            return (ArrayList<Calendar>) this.getIntent().getSerializableExtra(EXTRA_RANGE_OF_DATES);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * A reservation flagged newPayment opens PaymentActivity with its id; otherwise, including
     * when there is no reservation, payment runs in this activity's PaymentFragment.
     */
    public void goToPayment() {
        if ((this.reservation == null) || (!this.reservation.newPayment)) {
            this.goToPaymentFragment();
        } else {
            this.goToNewPaymentActivity();
        }
    }

    private void goToNewPaymentActivity() {
        startActivity(PaymentActivity.newIntent(this, this.reservation.id));
    }

    private void goToPaymentFragment() {

        // currency and mHostList stay null until setReservationInfo or
        // setPreRequestedReservationInfo has been called.
        PaymentFragment paymentFragment = PaymentFragment.newInstance(this.reservation, currency, mHostList);
        this.changeFragment(paymentFragment);
        this.currentFragment = paymentFragment;
    }

    public void goToPaymentSuccessFragment() {
        PaymentSuccessFragment paymentSuccessFragment = PaymentSuccessFragment.newInstance();
        this.changeFragment(paymentSuccessFragment);
        this.currentFragment = paymentSuccessFragment;
    }

    /**
     * Starts from an empty pet list and the intent's host list id, reservation id and checkin. The
     * checkout is not copied here; buildFragment reads it from the intent itself.
     */
    private void setupReservation() {
        this.reservation = new Reservation();

        Intent intent = getIntent();
        long idList = intent.getLongExtra(EXTRA_HOST_LIST_ID, 0);
        long idReservation = intent.getLongExtra(EXTRA_RESERVATION_ID, 0);
        this.reservation.list_id = idList;
        this.reservation.id = idReservation;
        this.reservation.checkin = intent.getStringExtra(EXTRA_CHECKIN);
        this.reservation.pets = new ArrayList<>();

        if (this.reservation.id != 0) {
            final LoadingView dialog = new LoadingView(this);
            Reservation.fetch(this.reservation.id, new NetworkHelperInterface() {
                @Override
                public void beforeRequest() {
                    dialog.show();
                }

                @Override
                public void onSuccess(JSONObject content) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    // Replaces the skeleton entirely, so the intent's list id and checkin are
                    // dropped in favour of the server's values.
                    reservation = gson.fromJson(content.optJSONObject("reservation").toString(), Reservation.class);
                    goToReservationFragment(reservation);
                }

                @Override
                public void onError(Exception e, String errorMessage) {
                    dialog.dismiss();
                    // Resetting the id to 0 turns a failed fetch into a new reservation form for
                    // the current service type.
                    reservation.id = 0;
                    goToReservationFragment(serviceType);
                }
            }, this);
        } else {
            goToReservationFragment(serviceType);
        }
    }

    /**
     * Marks the reservation as pre_requested before storing the payment context used by the
     * payment fragment.
     */
    public void setPreRequestedReservationInfo(String currency, HostList mHostList) {
        this.reservation.state = "pre_requested";
        setReservationInfo(currency, mHostList);
    }

    public void setReservationInfo(String currency, HostList mHostList) {
        this.currency = currency;
        this.mHostList = mHostList;
    }

    /**
     * On success it records analytics, adopts and caches the reservation from the response, then
     * shows the success screen or an error dialog based on the returned state.
     */
    public void payReservation() {
        final LoadingView dialog = new LoadingView(this);

        Reservation.pay(this.payment, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject content) {
                DialogHelper.dismiss(dialog);

                QuariRaApplication application = (QuariRaApplication) ReservationActivity.this.getApplication();
                Tracker tracker = application.getTracker();
                if (tracker != null) {
                    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
                    eventBuilder.setCategory("Goal").setAction("Reservation Submitted");
                    tracker.send(eventBuilder.build());
                }

                // The Facebook, AppsFlyer and payment tracking calls all read the reservation as
                // it was before the response replaced it.
                FacebookEventsHelper.trackPurchase(reservation.ticket, Currency.getInstance(LocaleHelper.getLocale()));
                trackReservationOnAppsFlyer(reservation);
                trackSendReservationPayment(reservation);

                JSONObject reservationJson = content.optJSONObject("reservation");
                // When the response has no reservation object, the state check below runs on this
                // fresh Reservation, and the field and cache are left unchanged.
                Reservation currReservation = new Reservation();

                if (reservationJson != null) {
                    currReservation = Reservation.jsonInstance(reservationJson);
                    reservation = currReservation;

                    Reservation.updateReservationCache(getApplicationContext(), currReservation);
                }

                // Only requested, paid and invoiced count as success; any other state shows a
                // dialog whose OK button finishes the activity.
                if (currReservation.state.equals("requested") || currReservation.state.equals("paid") || currReservation.state.equals("invoiced")) {
                    goToPaymentSuccessFragment();
                } else {
                    String title = getString(R.string.dialog_reservation_error_title);
                    String errorMessage = getString(R.string.dialog_reservation_error_message);

                    AlertDialog.Builder builder = new AlertDialog.Builder(ReservationActivity.this);
                    builder.setTitle(title).setMessage(errorMessage).setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
                }

                // reload the reservation details when the user goes back
                ReservationDetailsFragment.setRefreshReservation(true);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                NetworkHelper.showErrorDialog(errorMessage, getString(R.string.network_error_payment), ReservationActivity.this);
                DialogHelper.dismiss(dialog);

                e.printStackTrace();
            }
        }, this);
    }

    /**
     * Turns iuguToken into a payment method and appends it to the reservation user's list before
     * notifying the handler. Errors with a message show a dialog; an empty or null message goes
     * back instead.
     */
    public void generateIuguToken(final TemporaryUpdate.PaymentMethodHandler handler) {
        // beforeRequest never shows this dialog, so both callbacks check isShowing before
        // dismissing it.
        final LoadingView dialog = new LoadingView(ReservationActivity.this);
        IuguPaymentToken.create(iuguToken, new OkHttpNetworkHelperInterface() {
            @Override
            public void beforeRequest() { }

            @Override
            public void onSuccess(JSONObject content) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                PaymentMethod paymentMethod = TemporaryUpdate.parseIuguJson(content);

                reservation.user.getPaymentMethods().add(paymentMethod);
                handler.onPaymentMethodAddedSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (errorMessage != null && !errorMessage.isEmpty()) {
                    showMessage(getResources().getString(R.string.errors_found), errorMessage);
                } else {
                    onBackPressed();
                }
            }
        }, ReservationActivity.this);
    }

    @Override
    public void onBackPressed() {

        // From the payment success screen, back closes the activity instead of returning to the
        // payment fragment.
        if ((this.currentFragment != null) && (this.currentFragment instanceof PaymentSuccessFragment)) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_base;
    }

    /**
     * Posts the dialog through runOnUiThread, so it can be called from callbacks that may run off
     * the main thread.
     */
    public void showMessage(final String title, final String message) {
        ReservationActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(ReservationActivity.this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });
    }

    /**
     * Takes the currency from the reservation's list via LocaleHelper, not from the currency field
     * set by setReservationInfo.
     */
    private void trackReservationOnAppsFlyer(Reservation reservation) {
        String currency = LocaleHelper.getAPICurrency(reservation.list);
        AppsFlyerHelper.getInstance(this).trackReservationPurchase(reservation.id, reservation.ticket, currency);
    }

    /**
     * Sent only while a Session instance exists. Checkin and checkout are both converted from the
     * yyyy-MM-dd pattern to dd/MM/yyyy before being passed on with the list id, reservation id,
     * list price, ticket and period.
     */
    private void trackSendReservationPayment(Reservation reservation) {
        if (Session.getInstance() != null) {
            String checkoutDate = DateTimeHelper.convertDatesPattern(reservation.checkin, "yyyy-MM-dd", "dd/MM/yyyy");
            String checkoutTime = DateTimeHelper.convertDatesPattern(reservation.checkout, "yyyy-MM-dd", "dd/MM/yyyy");

            Reservation.trackSendReservationPayment(reservation.list_id,
                                                    reservation.id,
                                                    reservation.list.price,
                                                    reservation.ticket,
                                                    reservation.period,
                                                    checkoutDate,
                                                    checkoutTime);
        }
    }
}
