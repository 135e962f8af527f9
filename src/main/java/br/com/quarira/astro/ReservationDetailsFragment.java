/*
 * Shows one reservation, passed in as a fragment argument, and lets the user pay, view the
 * invoice, review, accept, reject or message the other party. newInstance stores the reservation
 * and its list index in the arguments, and onActivityCreated reads them back and hands the
 * reservation to a ReservationPresenter. setCurrency and showReservationFullData are the view
 * callbacks that store the currency prefix and ask the host ReservationDetailsActivity to load the
 * reservation, with this fragment as delegate. reservationRetrieved and updateReservation then
 * replace selectedReservation and redraw the whole layout through populateReservationData, using
 * the inflater and root view kept from onCreateView. A static flag, shared by every instance,
 * makes onResume reload once when it is set.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Invoice;
import br.com.quarira.astro.models.InvoiceItem;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfo;
import br.com.quarira.astro.mvp.entity.reservation.CancellationScreenType;
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonException;
import br.com.quarira.astro.mvp.presenter.reservation.ReservationPresenter;
import br.com.quarira.astro.mvp.view.reservation.ReservationView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.json.JSONObject;

public class ReservationDetailsFragment extends BaseFragment implements Reservation.ReservationDetailsDelegate, ReservationView {

    /**
     * Argument key written by newInstance and read back in onActivityCreated; both sides must use
     * the same constant.
     */
    private static final String KEY_SELECTED_RESERVATION = "SELECTED_RESERVATION";
    private static final String KEY_SELECTED_INDEX = "SELECTED_INDEX";
    /**
     * Static, so one value is shared by every instance of this fragment. newInstance and
     * reservationRetrieved set it to false, other code can set it through setRefreshReservation,
     * and onResume reads it to decide whether to reload.
     */
    private static boolean refreshReservation = false;

    /**
     * Kept from onCreateView so later callbacks (reservationRetrieved, updateReservation) can
     * refill the same view tree rather than inflating a new one.
     */
    private View fragmentView;
    /**
     * Kept for inflating pet rows and invoice rows each time populateReservationData runs.
     */
    private LayoutInflater inflater;

    private Reservation selectedReservation;

    /**
     * Position of the reservation in the caller's list. updateReservation pushes a changed
     * reservation back to the activity only when this is not -1.
     */
    private int selectedIndex;

    /**
     * Action codes for paymentAction. Because they are final ints with constant initializers, Java
     * treats them as constants, which lets them serve as case labels in that switch.
     */
    final int payReservation = 0;
    final int viewBankSlip = 1;

    /**
     * Prefix for every price string. It stays empty until setCurrency runs, so text drawn before
     * that has no currency, e.g. " 10.00".
     */
    private String currency = "";
    /**
     * Created on demand by getDialog and dropped by hideLoading, so the next showLoading builds a
     * fresh dialog.
     */
    private LoadingView mDialogLoading = null;

    public static void setRefreshReservation(boolean newRefresh){
        refreshReservation = newRefresh;
    }

    /**
     * The reservation goes through putSerializable, so Reservation must be Serializable. Resetting
     * the shared refresh flag here keeps a new screen from reloading on its first onResume.
     */
    public static ReservationDetailsFragment newInstance(Reservation selectedReservation, int selectedIndex) {
        ReservationDetailsFragment reservationDetailsFragment;
        reservationDetailsFragment = new ReservationDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_SELECTED_RESERVATION, selectedReservation);
        arguments.putInt(KEY_SELECTED_INDEX, selectedIndex);
        reservationDetailsFragment.setArguments(arguments);

        ReservationDetailsFragment.setRefreshReservation(false);

        return reservationDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for the system to call onCreateOptionsMenu and add the messages action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_reservation_details, container, false);
        this.inflater = inflater;

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments returns null for a fragment not built through newInstance, and this line
        // would then throw.
        this.selectedIndex = arguments.getInt(KEY_SELECTED_INDEX);
        this.selectedReservation = (Reservation) arguments.getSerializable(KEY_SELECTED_RESERVATION);

        // The presenter is only held in this local, so nothing else in the fragment can reach it
        // after this call.
        ReservationPresenter reservationPresenter = new ReservationPresenter(this);

        // Currency is requested before the full data. setCurrency should therefore arrive before
        // the first populateReservationData, so prices carry the prefix.
        reservationPresenter.fetchCurrencyBeforeGetReservationFullData(this.selectedReservation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_reservation_details, menu);

        MenuItem menuItemMessages = menu.findItem(R.id.action_messages);

        // The icon is replaced in code with a vector drawable from ImageHelper, overriding any
        // icon declared in the menu resource.
        Drawable drawableMessages = ImageHelper.getVectorDrawable(R.drawable.ic_messages_vector_white, getActivity());
        menuItemMessages.setIcon(drawableMessages);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The messages item is consumed by returning true. Any other item is left to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_messages:
                openMessagesWithUser();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openMessagesWithUser() {
        // Nothing happens when there is no reservation or no other user.
        if (selectedReservation == null || selectedReservation.other_user == null) {
            return;
        }

        // The cast assumes the host is a ReservationDetailsActivity; any other host throws
        // ClassCastException.
        ReservationDetailsActivity reservationDetailsActivity = (ReservationDetailsActivity) getActivity();
        reservationDetailsActivity.goToMessages(String.valueOf(selectedReservation.other_user.getId()));
    }

    private void getReservationFullData() {
        // Outside an attached state getActivity cannot be used. The case is recorded as a
        // non-fatal exception instead of letting the cast below fail.
        if (!isAdded()) {
            sendToCrashlyticsFragmentIsNotAdded();
            return;
        }

        if (canSetupReservation()) {
            ReservationDetailsActivity reservationDetailsActivity = (ReservationDetailsActivity) getActivity();
            // This fragment is passed as the delegate for the reservation id. The false argument's
            // meaning lies in setupReservation.
            reservationDetailsActivity.setupReservation(selectedReservation.id, false, this);
        } else {
            // With no reservation or no usable activity, the user gets an error toast and the
            // screen closes.
            FragmentHelper.INSTANCE.showToast(this, R.string.reservation_details_message_error_on_loading);
            finish();
        }
    }

    private void sendToCrashlyticsFragmentIsNotAdded() {
        // The exception is built but never thrown, only so Crashlytics records a stack trace for
        // this call site.
        Throwable exception = new IllegalStateException("ReservationDetailsFragment not added");
        FirebaseExtKt.logCrashlyticsException(exception);
    }

    private boolean canSetupReservation() {
        boolean hasSelectedReservation = (selectedReservation != null);
        // Both a reservation and a valid host activity are needed before asking the activity to
        // load.
        return hasSelectedReservation && FragmentHelper.INSTANCE.hasValidActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when the shared flag is set. reservationRetrieved clears it again, so each
        // request to refresh causes one reload.
        if (refreshReservation) {
            getReservationFullData();
        }
    }

    /**
     * Rebuilds every section from selectedReservation and currency, and returns the same view it
     * was given. It runs again after each reload, accept or reject, which is why the pet list and
     * invoice rows are cleared before rows are added. The whole body sits in one try: any
     * exception, such as a null field on the reservation, shows an error toast and finishes the
     * screen.
     */
    public View populateReservationData(LayoutInflater inflater, View fragmentView) {
        try {
            LinearLayout petsLayout = (LinearLayout) fragmentView.findViewById(R.id.reservation_pets);
            LinearLayout petsListLayout = (LinearLayout) fragmentView.findViewById(R.id.reservation_pets_list);

            // When pets is null the section keeps whatever visibility it already has. Otherwise it
            // shows if there is any pet or any needed guest.
            if (selectedReservation.pets != null) {
                petsLayout.setVisibility(selectedReservation.pets.size() > 0 || selectedReservation.needed_guests > 0 ? View.VISIBLE : View.GONE);
            }

            LinearLayout invoiceItemsLayout = (LinearLayout) fragmentView.findViewById(R.id.layout_invoice_items);
            // Shown only when the invoice has at least one item. A host discount further down can
            // still force it visible.
            invoiceItemsLayout.setVisibility(selectedReservation.invoice != null && selectedReservation.invoice.items != null && selectedReservation.invoice.items.size() > 0 ? View.VISIBLE : View.GONE);

            FrameLayout couponLayout = (FrameLayout) fragmentView.findViewById(R.id.layout_coupon);
            // The coupon row is for clients only and needs a positive coupon discount. Its
            // resulting visibility decides later whether the coupon value is filled in.
            couponLayout.setVisibility(selectedReservation.invoice != null && selectedReservation.invoice.coupons_discount > 0.0 && selectedReservation.signed_in_user_is_a.equals("client") ? View.VISIBLE : View.GONE);

            ImageView otherUserAvatar = (ImageView) fragmentView.findViewById(R.id.other_user_avatar);

            // The avatar is loaded only when a URL exists. The placeholder resource passed to the
            // loader covers the wait.
            if (selectedReservation.other_user.getImageUrl() != null) {
                ImageLoaderHelper.loadImageToImageView(getActivity(), selectedReservation.other_user.getImageUrl(), otherUserAvatar, R.drawable.avatar_placeholder_100);
            }

            TextView otherUserName = (TextView) fragmentView.findViewById(R.id.other_user_name);
            otherUserName.setText(WordUtils.capitalizeFully(selectedReservation.other_user.getName()));

            final BaseRatingBar otherUserRating = (BaseRatingBar) fragmentView.findViewById(R.id.other_user_rating);

            if (selectedReservation.other_user.getRating() != null) {
                // The rating is converted through doubleValue into a Float for the rating bar, and
                // the bar is hidden below when there is no rating.
                otherUserRating.setRating(new Float(selectedReservation.other_user.getRating().doubleValue()));
            }

            otherUserRating.setVisibility(selectedReservation.other_user.getRating() != null ? View.VISIBLE : View.GONE);

            // The header becomes clickable, with an arrow, only when the other user is this
            // reservation's host. A tap opens that host's listing by list_id.
            if (selectedReservation.host_id == selectedReservation.other_user.getId()) {
                View otherUserHeaderLayout = fragmentView.findViewById(R.id.other_user_header_layout);
                fragmentView.findViewById(R.id.other_user_arrow).setVisibility(View.VISIBLE);

                otherUserHeaderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) getActivity()).goToHostListDetails(selectedReservation.list_id);
                    }
                });
            }

            TextView reservationStatus = (TextView) fragmentView.findViewById(R.id.reservation_status);

            // The state name is lowercased and its first letter upper-cased, and a star is added
            // when the reservation needs action. For example, "PAID" with need_action becomes
            // "Paid ★". An empty name makes substring throw, which ends in the catch below.
            String reservationStatusString = selectedReservation.human_state_name.toLowerCase();
            reservationStatus.setText(reservationStatusString.substring(0, 1).toUpperCase() + reservationStatusString.substring(1) + (selectedReservation.need_action ? " " + '\u2605' : ""));
            // The colour comes from the raw state code, not from the readable name.
            reservationStatus.setTextColor(getResources().getColor(Reservation.getStateColorResource(selectedReservation.state)));

            TextView userLocation = (TextView) fragmentView.findViewById(R.id.user_location);
            TextView userPhone = (TextView) fragmentView.findViewById(R.id.user_phone);
            View userInfoLayout = fragmentView.findViewById(R.id.user_info_layout);

            // Contact details appear only in the done, settled, boarding and paid states.
            if (selectedReservation.state.equals("done") || selectedReservation.state.equals("settled") || selectedReservation.state.equals("boarding") || selectedReservation.state.equals("paid")) {
                String phoneNumber = "";
                String location = "";

                // A client sees the host's phone and location, and a host sees the client's. Any
                // other role leaves both empty, so only the empty container is shown.
                if (selectedReservation.signed_in_user_is_a.equals("client")) {
                    phoneNumber = selectedReservation.host.getPhone();
                    location = selectedReservation.host.getLocation();
                } else if (selectedReservation.signed_in_user_is_a.equals("host")) {
                    phoneNumber = selectedReservation.client.getPhone();
                    location = selectedReservation.client.getLocation();
                }

                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    userPhone.setText(phoneNumber);
                    userPhone.setVisibility(View.VISIBLE);

                    // Copied into a final local so the anonymous listener can capture it.
                    final String finalPhoneNumber = phoneNumber;
                    // A tap on the phone number hands it to the activity's callPhone.
                    userPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((BaseActivity) getActivity()).callPhone(finalPhoneNumber);
                        }
                    });
                }

                if (location != null && !location.isEmpty()) {
                    userLocation.setText(location);
                    userLocation.setVisibility(View.VISIBLE);
                    // Copied into a final local so the anonymous listener can capture it.
                    final String finalLocation = location;

                    // A tap on the location hands it to the activity's openGPS.
                    userLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((BaseActivity) getActivity()).openGPS(finalLocation);
                        }
                    });
                }

                // The container is made visible even when neither phone nor location had a value.
                userInfoLayout.setVisibility(View.VISIBLE);
            }

            TextView quotedForPetsView = (TextView) fragmentView.findViewById(R.id.reservation_quoted_for_pets);

            // With no pet list but a positive guest count, a "quoted for" line is shown instead.
            // getQuantityString picks the plural form from the count and also receives it as a
            // format argument. For example, needed_guests 2 yields the label, " 2 ", then the
            // plural form for 2.
            if ((selectedReservation.pets == null || selectedReservation.pets.size() == 0) && selectedReservation.needed_guests > 0) {
                int petNumbers = selectedReservation.needed_guests;
                String petPlural = getResources().getQuantityString(R.plurals.pet_numbers, selectedReservation.needed_guests, petNumbers);

                quotedForPetsView.setText(getString(R.string.reservation_quoted_for_pets) + " " + petNumbers + " " + petPlural);
                quotedForPetsView.setVisibility(View.VISIBLE);
            }

            // Rows from an earlier run are removed before new ones are added, but only when there
            // are pets to add.
            if (selectedReservation.pets != null && selectedReservation.pets.size() > 0) {
                petsListLayout.removeAllViews();
            }

            // A null pet list is treated as empty, so the loop simply adds nothing.
            for (final Pet petDetailed : selectedReservation.pets != null ? selectedReservation.pets : Collections.<Pet>emptyList()) {
                View petLayoutInflated = inflater.inflate(R.layout.reservation_details_pet_details, null);

                ImageView petAvatar = (ImageView) petLayoutInflated.findViewById(R.id.pet_avatar);

                if (petDetailed.getImageUrl() != null) {
                    ImageLoaderHelper.loadImageToImageView(getActivity(), petDetailed.getImageUrl(), petAvatar, R.drawable.avatardog_placeholder_100);
                }

                TextView petName = (TextView) petLayoutInflated.findViewById(R.id.pet_name);
                petName.setText(petDetailed.getName());

                TextView petBreed = (TextView) petLayoutInflated.findViewById(R.id.pet_breed);
                petBreed.setText("(" + petDetailed.getBreed() + ")");

                TextView petGender = (TextView) petLayoutInflated.findViewById(R.id.pet_gender);

                // A missing or empty gender is written back into the Pet object as "Male". This
                // changes the model, not just the label.
                if (petDetailed.getGender() == null || petDetailed.getGender().equals("")) {
                    petDetailed.setGender("Male");
                }

                // Only the first letter matters: any gender starting with 'F' or 'f' shows the
                // female sign ♀, and everything else shows the male sign ♂.
                petGender.setText(petDetailed.getGender().toUpperCase().charAt(0) == 'F' ? "\u2640" : "\u2642");

                TextView petAge = (TextView) petLayoutInflated.findViewById(R.id.pet_age);
                petAge.setText(petDetailed.getAge());

                View petSizeLayout = petLayoutInflated.findViewById(R.id.pet_size_layout);

                TextView petSize = (TextView) petLayoutInflated.findViewById(R.id.pet_size);
                petSize.setText(TemporaryUpdate.getSizeString(petDetailed.getSize()));

                // The size row is hidden when TemporaryUpdate returns empty text for the size.
                petSizeLayout.setVisibility(petSize.getText().length() > 0 ? View.VISIBLE : View.GONE);

                BaseRatingBar petRating = (BaseRatingBar) petLayoutInflated.findViewById(R.id.pet_rating);

                if (petDetailed.getRating() != null) {
                    petRating.setRating(new Float(petDetailed.getRating().doubleValue()));
                }

                petRating.setVisibility(petDetailed.getRating() != null ? View.VISIBLE : View.GONE);

                petLayoutInflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The analytics event is sent before navigation, carrying both the
                        // reservation id and the pet id.
                        AnalyticsHelper.trackClickReservationDetailsGuests(selectedReservation.id, petDetailed.getId());
                        ((BaseActivity) getActivity()).goToPetDetails(petDetailed, false, selectedReservation);
                    }
                });

                petsListLayout.addView(petLayoutInflated);
            }

            TextView checkinWeekDay = (TextView) fragmentView.findViewById(R.id.checkin_weekday);
            // These are date-format patterns: EEEE gives the full weekday, dd the two-digit day
            // and MMMM the full month name. For example, a check-in date shows as "Monday", "05"
            // and "March".
            checkinWeekDay.setText(selectedReservation.getCheckinWithPattern("EEEE", true));

            TextView checkinDay = (TextView) fragmentView.findViewById(R.id.checkin_day);
            checkinDay.setText(selectedReservation.getCheckinWithPattern("dd", true));

            TextView checkinMonth = (TextView) fragmentView.findViewById(R.id.checkin_month);
            checkinMonth.setText(selectedReservation.getCheckinWithPattern("MMMM", true));

            TextView checkoutWeekDay = (TextView) fragmentView.findViewById(R.id.checkout_weekday);
            checkoutWeekDay.setText(selectedReservation.getCheckoutWithPattern("EEEE", true));

            TextView checkoutDay = (TextView) fragmentView.findViewById(R.id.checkout_day);
            checkoutDay.setText(selectedReservation.getCheckoutWithPattern("dd", true));

            TextView checkoutMonth = (TextView) fragmentView.findViewById(R.id.checkout_month);
            checkoutMonth.setText(selectedReservation.getCheckoutWithPattern("MMMM", true));

            showCheckinAndCheckoutPeriod(fragmentView);

            View hostPriceLayout = fragmentView.findViewById(R.id.host_price_layout);
            // The host price block and the client price block use opposite conditions, so exactly
            // one of them shows.
            hostPriceLayout.setVisibility(selectedReservation.amITheHost() ? View.VISIBLE : View.GONE);

            TextView invoiceTotalHost = (TextView) fragmentView.findViewById(R.id.invoice_total_host);
            invoiceTotalHost.setText(currency + " " + StringHelper.toCurrencyValue(selectedReservation.invoice_value));

            TextView invoiceHostCut = (TextView) fragmentView.findViewById(R.id.invoice_host_cut);

            // When an invoice exists, the host's settled value from it is shown. Without one, the
            // fallback below uses 75%, e.g. an invoice_value of 200 shows 150.00.
            if (selectedReservation.invoice != null) {
                invoiceHostCut.setText(currency + " " + StringHelper.toCurrencyValue(selectedReservation.invoice.host_settled_value));
            } else {
                // Without an invoice, the host's share is estimated as 75% of the value
                invoiceHostCut.setText(currency + " " + StringHelper.toCurrencyValue(selectedReservation.invoice_value * 0.75));
            }

            View clientPriceLayout = fragmentView.findViewById(R.id.client_price_layout);
            clientPriceLayout.setVisibility(selectedReservation.amITheHost() ? View.GONE : View.VISIBLE);

            TextView invoiceTotalClient = (TextView) fragmentView.findViewById(R.id.invoice_total_client);
            double invoiceTotal = selectedReservation.invoice_value;

            // Only clients see the coupon taken off. For example, a value of 100 with a coupon of
            // 30 shows 70.00.
            if (selectedReservation.invoice != null && selectedReservation.invoice.coupons_discount > 0.0 && selectedReservation.signed_in_user_is_a.equals("client")) {
                invoiceTotal -= selectedReservation.invoice.coupons_discount;
            }

            // The result is clamped at zero, so a coupon of 120 on a value of 100 shows 0.00
            // rather than -20.00.
            if (invoiceTotal < 0.0) {
                invoiceTotal = 0.0;
            }

            invoiceTotalClient.setText(currency + " " + StringHelper.toCurrencyValue(invoiceTotal));

            final TextView bookingTotal = (TextView) fragmentView.findViewById(R.id.booking_total);
            final TextView numberNights = (TextView) fragmentView.findViewById(R.id.number_nights);
            final TextView numberPets = (TextView) fragmentView.findViewById(R.id.number_pets);
            TextView pricePerNight = (TextView) fragmentView.findViewById(R.id.price_per_night);

            // "%.02f" gives two decimals using the default locale's separator, e.g. 10.5 shows as
            // 10.50 or 10,50 depending on the locale.
            pricePerNight.setText(currency + " " + String.format("%.02f", selectedReservation.list.price));
            numberNights.setText("x " + selectedReservation.period);


            // Uses needed_guests when it is nonzero, otherwise the number of pets listed, and a
            // floor of 1 is applied below. For example, needed_guests 0 with 3 pets gives "x 3",
            // and no data at all gives "x 1".
            int quantityOfPets = (selectedReservation.needed_guests != 0 ? selectedReservation.needed_guests : (selectedReservation.pets != null ? selectedReservation.pets.size() : 0));

            if (quantityOfPets == 0) {
                quantityOfPets = 1;
            }

            numberPets.setText("x " + quantityOfPets);

            // The booking total shown is the reservation's ticket value, not a product of the
            // per-night price, nights and pets shown above.
            double total = selectedReservation.ticket;
            bookingTotal.setText(currency + " " + String.format("%.02f", total));

            View invoiceItemsTitleLayout = fragmentView.findViewById(R.id.layout_invoice_items_title);

            final TextView invoiceItemsTotal = (TextView) fragmentView.findViewById(R.id.invoice_items_total);
            TextView invoiceCouponValue = (TextView) fragmentView.findViewById(R.id.invoice_coupon_value);

            // The title row is found before removeAllViews. Clearing detaches it, so it can be
            // added back first without a parent conflict, followed by a fresh row for each item.
            if (invoiceItemsLayout.getVisibility() == View.VISIBLE && selectedReservation.invoice != null) {
                if (selectedReservation.invoice.items.size() > 0) {
                    invoiceItemsLayout.removeAllViews();
                    invoiceItemsLayout.addView(invoiceItemsTitleLayout);
                }

                for (InvoiceItem invoiceItem : selectedReservation.invoice.items) {
                    View layout = inflater.inflate(R.layout.list_payment_item, null);

                    TextView title = (TextView) layout.findViewById(R.id.payment_item_title);
                    TextView value = (TextView) layout.findViewById(R.id.payment_item_value);

                    title.setText(invoiceItem.description);
                    // Each item is shown as an addition, e.g. "+ <currency> 25.00".
                    value.setText("+ " + currency + " " + String.format("%.02f", invoiceItem.value));

                    invoiceItemsLayout.addView(layout);
                }
            }

            if (selectedReservation.invoice != null) {
                double invoiceItemTotalValue = selectedReservation.invoice.getInvoiceItemsTotal();
                // A positive host discount adds a "- value" row and forces the items section
                // visible, even when there are no items.
                boolean shouldAddHostDiscount = (selectedReservation.invoice.host_discount > 0.0);

                if (shouldAddHostDiscount) {
                    invoiceItemsLayout.setVisibility(View.VISIBLE);
                    View layout = inflater.inflate(R.layout.list_payment_item, null);

                    TextView title = (TextView) layout.findViewById(R.id.payment_item_title);
                    TextView value = (TextView) layout.findViewById(R.id.payment_item_value);
                    title.setText(R.string.discount);
                    value.setText("- " + currency + " " + String.format("%.02f", selectedReservation.invoice.host_discount));

                    invoiceItemTotalValue = invoiceItemTotalValue - selectedReservation.invoice.host_discount;
                    invoiceItemsLayout.addView(layout);
                }

                // The sign is taken from the net result and the absolute value is formatted. For
                // example, items of 50 with a host discount of 80 give -30 and show "- <currency>
                // 30.00".
                String symbol = (invoiceItemTotalValue < 0.0 ? "-" : "+");

                invoiceItemsTotal.setText(symbol + " " + currency + " " + String.format("%.02f", Math.abs(invoiceItemTotalValue)));

                // Reuses the coupon row's visibility from above, so the value is written only for
                // a client with a positive coupon.
                if (couponLayout.getVisibility() == View.VISIBLE) {
                    invoiceCouponValue.setText("- " + currency + " " + String.format("%.02f", selectedReservation.invoice.coupons_discount));
                }
            }

            final View paymentRefusedLayout = fragmentView.findViewById(R.id.payment_refused_layout);

            TextView paymentRefusedMessage = (TextView) fragmentView.findViewById(R.id.payment_refused_message);
            Button paymentRetryButton = (Button) fragmentView.findViewById(R.id.payment_retry_button);
            ImageView paymentRefusedWhatToDoImageView = (ImageView) fragmentView.findViewById(R.id.payment_refused_what_to_do_imageview);

            // A client, never the host, sees the refused-payment block. Retry starts the same
            // payment flow as the pay button.
            if (selectedReservation.state.equalsIgnoreCase("payment_refused") && !selectedReservation.amITheHost()) {
                paymentRefusedLayout.setVisibility(View.VISIBLE);
                paymentRetryButton.setOnClickListener(paymentAction(payReservation));

                // The message and the suggested action are both turned into text by Invoice from
                // the payment_error fields. The info icon shows the action in a dialog.
                if (selectedReservation.invoice != null && selectedReservation.invoice.payment_error != null) {
                    String paymentErrorMessage = Invoice.getPaymentErrorMessage(selectedReservation.invoice.payment_error.system_error, getActivity());
                    final String paymentErrorActionMessage = Invoice.getPaymentErrorAction(selectedReservation.invoice.payment_error.action, getActivity());

                    paymentRefusedMessage.setText(getString(R.string.dialog_payment_refused_error_message_prefix) + " " + paymentErrorMessage);

                    paymentRefusedWhatToDoImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage(getString(R.string.dialog_payment_refused_what_to_do_title), paymentErrorActionMessage);
                        }
                    });
                }
            }

            View paymentButtonLayout = fragmentView.findViewById(R.id.payment_button_layout);
            Button paymentButton = (Button) fragmentView.findViewById(R.id.payment_button);

            // A quoted reservation offers payment, an invoiced one opens its invoice link, and
            // every other state hides the button. The host never sees it.
            if (selectedReservation.state.equalsIgnoreCase("quoted") && !selectedReservation.amITheHost()) {
                paymentButton.setText(R.string.pay_reservation);
                paymentButton.setOnClickListener(paymentAction(payReservation));
                paymentButtonLayout.setVisibility(View.VISIBLE);
            } else if (selectedReservation.state.equalsIgnoreCase("invoiced") && !selectedReservation.amITheHost()) {
                paymentButton.setText(R.string.see_invoice);
                paymentButton.setOnClickListener(paymentAction(viewBankSlip));
                paymentButtonLayout.setVisibility(View.VISIBLE);
            } else {
                paymentButtonLayout.setVisibility(View.GONE);
            }

            // The review button shows for a client whose reservation allows review. Its listener
            // is set in every case.
            fragmentView.findViewById(R.id.review_button_layout).setVisibility(!selectedReservation.amITheHost() && selectedReservation.can_review ? View.VISIBLE : View.GONE);

            ((Button) fragmentView.findViewById(R.id.review_button)).setOnClickListener(reviewAction());

            View acceptRejectLayout = fragmentView.findViewById(R.id.accept_reject_layout);
            // The accept/reject block is only for the host of a requested reservation. The accept
            // button itself also needs can_accept.
            acceptRejectLayout.setVisibility(selectedReservation.state.equalsIgnoreCase("requested") && selectedReservation.amITheHost() ? View.VISIBLE : View.GONE);

            ((Button) fragmentView.findViewById(R.id.reject_button)).setOnClickListener(rejectAction());

            Button acceptButton = (Button) fragmentView.findViewById(R.id.accept_button);
            acceptButton.setOnClickListener(acceptAction());
            acceptButton.setVisibility(selectedReservation.can_accept ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            // Any exception while drawing ends up here: the user gets the loading-error toast and
            // the screen is closed via finish().
            FragmentHelper.INSTANCE.showToast(this, R.string.reservation_details_message_error_on_loading);
            finish();
        }

        return fragmentView;
    }

    private void showCheckinAndCheckoutPeriod(View fragmentView) {
        // One shared string array holds the period labels. The check-in and check-out periods are
        // indexes into it.
        String[] bunchOfPeriod = getResources().getStringArray(R.array.reservation_checkin_and_checkout_partial_time);

        TextView checkinPeriod = (TextView) fragmentView.findViewById(R.id.checkin_period);
        showPeriod(checkinPeriod, bunchOfPeriod, selectedReservation.checkinPeriod);

        TextView checkoutPeriod = (TextView) fragmentView.findViewById(R.id.checkout_period);
        showPeriod(checkoutPeriod, bunchOfPeriod, selectedReservation.checkoutPeriod);
    }

    private void showPeriod(TextView periodLabel, String[] bunchOfPeriods, Integer periodIndex) {
        // A null index hides the label. An index past the array's end throws, which
        // populateReservationData's catch turns into the error toast.
        if (periodIndex == null) {
            periodLabel.setVisibility(View.GONE);
            return;
        }

        // For example, a periodIndex of 1 shows the array's second entry.
        String period = bunchOfPeriods[periodIndex];
        periodLabel.setText(period);
        periodLabel.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener reviewAction() {
        // The activity is captured when the listener is built. The reservation id is read at click
        // time, so after a reload the current id is used.
        final BaseActivity parent = (BaseActivity) getActivity();

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.goToReservationReview(selectedReservation.id);
            }
        };
    }

    /**
     * Builds the click handler for one of the two action codes. payReservation starts
     * ReservationActivity with the listing and reservation ids as extras, viewBankSlip opens the
     * reservation's invoice_url, and any other code does nothing.
     */
    public View.OnClickListener paymentAction(final int action) {
        final BaseActivity activity = (BaseActivity) getActivity();

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (action) {
                    case payReservation:
                        Intent intent = new Intent(getActivity(), ReservationActivity.class);

                        intent.putExtra("hostListId", selectedReservation.list_id);
                        intent.putExtra("reservationId", selectedReservation.id);

                        activity.startActivity(intent);

                        break;
                    case viewBankSlip:
                        activity.openLink(selectedReservation.invoice_url);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The LoadingView is built once, when the listener is created, and reused on every click.
     * Accepting sends the request through Reservation.accept. Success dismisses the dialog and
     * redraws the screen from the response through updateReservation. An error shows the server
     * message with an accept-specific fallback and also dismisses the dialog.
     */
    public View.OnClickListener acceptAction() {
        final Activity activity = getActivity();
        return new View.OnClickListener() {
            final LoadingView dialog = new LoadingView(activity);

            @Override
            public void onClick(View view) {
                selectedReservation.accept(new NetworkHelperInterface() {

                    @Override
                    public void beforeRequest() {
                        // The dialog is shown only while the captured activity is not finishing.
                        if (dialog != null && !activity.isFinishing()) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        updateReservation(response);
                    }

                    @Override
                    public void onError(Exception error, String message) {
                        NetworkHelper.showErrorDialog(message, activity.getString(R.string.network_error_reservation_accept), activity);

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        error.printStackTrace();
                    }
                }, activity);
            }
        };
    }

    /**
     * Mirrors acceptAction but calls refuse and falls back to the reject error text. A success
     * response redraws the screen the same way.
     */
    public View.OnClickListener rejectAction() {
        final Activity activity = getActivity();

        return new View.OnClickListener() {
            final LoadingView dialog = new LoadingView(activity);

            @Override
            public void onClick(View view) {
                selectedReservation.refuse(new NetworkHelperInterface() {

                    @Override
                    public void beforeRequest() {
                        if (dialog != null && !activity.isFinishing()) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        updateReservation(response);
                    }

                    @Override
                    public void onError(Exception error, String message) {
                        NetworkHelper.showErrorDialog(message, activity.getString(R.string.network_error_reservation_reject), activity);

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        error.printStackTrace();
                    }
                }, activity);
            }
        };
    }

    /**
     * Replaces selectedReservation with a new object that Gson builds from the response's
     * "reservation" object. A response without that key gives null from optJSONObject, and
     * toString then throws. Unlike reservationRetrieved, this does not clear the shared refresh
     * flag.
     */
    public void updateReservation(JSONObject response) {
        JSONObject object = response.optJSONObject("reservation");
        Gson gson = new Gson();

        this.selectedReservation = gson.fromJson(object.toString(), Reservation.class);

        // A selectedIndex of -1 keeps the change local. Otherwise the activity receives the new
        // reservation for that list position.
        if (this.selectedIndex != -1) {
            ReservationDetailsActivity reservationDetailsActivity = (ReservationDetailsActivity) getActivity();
            reservationDetailsActivity.updateReservation(selectedReservation, selectedIndex);
        }

        // Redraws with the inflater and root view kept from onCreateView, then checks again
        // whether to jump to the review screen.
        populateReservationData(inflater, fragmentView);
        tryOpenReviewFromNotification();
    }

    @Override
    public void reservationRetrieved(Reservation result) {
        // Clears the shared flag first, so the next onResume does not load again until something
        // sets it.
        refreshReservation = false;
        this.selectedReservation = result;

        populateReservationData(this.inflater, fragmentView);
        tryOpenReviewFromNotification();
    }

    private LoadingView getDialog() {
        // The dialog is built on first use with the current activity.
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }

        return mDialogLoading;
    }

    @Override
    public void showLoading() {
        getDialog().show();
    }

    @Override
    public void hideLoading() {
        // Nothing to hide when no dialog was ever shown or it was already dropped.
        if (mDialogLoading == null) {
            return;
        }

        // Any failure in dismiss is printed and swallowed. The field is cleared only after a
        // successful dismiss, so after a failure the same dialog is reused.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void setCurrency(String currency) {
        // Read by every price string in populateReservationData. Only text drawn after this call
        // carries the new currency.
        this.currency = currency;
    }

    @Override
    public void showReservationFullData() {
        // Goes through the same checks as a refresh on resume.
        getReservationFullData();
    }

    private boolean shouldOpenReviewFromNotification() {
        // The cast assumes a ReservationDetailsActivity host. All three conditions must hold:
        // launched from a notification, review allowed, and the user is the client.
        boolean isFromNotification = ((ReservationDetailsActivity) getActivity()).isFromNotification();
        boolean canReview = selectedReservation.can_review;
        boolean signedInUserIsClient = selectedReservation.signed_in_user_is_a.equals("client");

        return isFromNotification && canReview && signedInUserIsClient;
    }

    private void tryOpenReviewFromNotification() {
        // Skipped when not attached, because the checks below need the activity.
        if (!isAdded()) {
            return;
        }

        // Runs after every redraw, so a client who opened the screen from a notification is sent
        // to review each time the data loads while review is allowed.
        if (shouldOpenReviewFromNotification()) {
            ((BaseActivity) getActivity()).goToReservationReview(selectedReservation.id);
        }
    }

    /**
     * This and every following ReservationView callback has an empty body, so those presenter
     * events leave this screen unchanged.
     */
    @Override
    public void retrieveReservations(List<Reservation> reservationList) {

    }

    @Override
    public void loadReservationsFinished(List<Reservation> reservationList) {

    }

    @Override
    public void onReservationSubmitted(Reservation reservation) {

    }

    @Override
    public void showReservationDuplicatedError(long pet_id) {

    }

    @Override
    public void showReservationProcessingView() {

    }

    @Override
    public void hideReservationProcessingView() {

    }

    @Override
    public void onReservationSubmittedGenericError() {

    }

    @Override
    public void onAcceptReservationSuccess() {

    }

    @Override
    public void onAcceptReservationError() {

    }

    @Override
    public void onGetReservationSuccess(Reservation reservation) {

    }

    @Override
    public void onGetReservationError() {

    }

    @Override
    public void updateFieldsWithLastReservation(Reservation result) {

    }

    @Override
    public void showErrorOnFetchLastReservationErrorMessage() {

    }

    /**
     * The cancellation callbacks here are empty as well. This screen offers no cancellation flow
     * of its own.
     */
    @Override
    public void onCancellationSummaryGot(BoardingCancellationSummary cancellationSummary) {

    }

    @Override
    public void onCancellationSummaryFailure() {

    }

    @Override
    public void onReservationCancelledSuccess() {

    }

    @Override
    public void onReservationCancelledFailure() {

    }

    @Override
    public void onCancellationInfoGot(CancellationInfo cancellationInfo, Reservation reservation, boolean isCurrentUserHost, CancellationScreenType type) {

    }

    @Override
    public void onCancellationInfoFailure() {

    }

    @Override
    public void onCancellationReasonsGot(List<Reason> cancellationReasons) {

    }

    @Override
    public void onCancellationReasonsValidateSuccess() {

    }

    @Override
    public void onCancellationReasonsValidateError(String errorMessage) {

    }

    @Override
    public void onCancellationReasonsFailure() {

    }

    /**
     * The host-approval and refusal callbacks are empty. Accept and reject on this screen go
     * through acceptAction and rejectAction, which call Reservation directly.
     */
    @Override
    public void onHostApproveSuccess(Product product) {

    }

    @Override
    public void onHostApproveGenericFailure() {

    }

    @Override
    public void onRefusedSuccess(Reason rejectReason) {

    }

    @Override
    public void onRefusedFailure(ReasonException exception) {

    }

    @Override
    public void onRefusedGenericFailure() {

    }

    /**
     * API error lists sent to this view are ignored. Errors from accept and reject reach the user
     * through NetworkHelper.showErrorDialog.
     */
    @Override
    public void showMessageWithAPIErrors(List<String> errors) {

    }
}
