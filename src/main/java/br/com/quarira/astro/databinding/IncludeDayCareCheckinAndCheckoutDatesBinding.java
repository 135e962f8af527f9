/*
 * Holds typed references to the views of the include_day_care_checkin_and_checkout_dates layout,
 * whose root is a LinearLayout. Its children are two Spinners, a TextView, several LinearLayout
 * containers and a WarningComponent from the app's own component package. Both inflate overloads
 * end in bind, which resolves each child id under the root and throws at the first one that is
 * absent. The root is also stored as lytContainerDayCare, so that field and getRoot hand out the
 * same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

/**
 * All fields are final and assigned only in the private constructor, so a binding stays tied to
 * the tree passed to bind.
 */
public final class IncludeDayCareCheckinAndCheckoutDatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lytContainerCalendar;

    @NonNull
    public final LinearLayout lytContainerCheckin;

    @NonNull
    public final LinearLayout lytContainerCheckout;

    /**
     * Same object as rootView, since bind takes it from the root rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout lytContainerDayCare;

    @NonNull
    public final LinearLayout messageCheckinAndCheckoutDatesButtonContainer;

    @NonNull
    public final TextView messageCheckinAndCheckoutDatesTxtDates;

    @NonNull
    public final LinearLayout reservationCheckinAndCheckoutContainer;

    @NonNull
    public final Spinner spnCheckin;

    @NonNull
    public final Spinner spnCheckout;

    /**
     * The lookup in bind is generic, so it is returned as the app's WarningComponent type.
     */
    @NonNull
    public final WarningComponent warningComponent;

    /**
     * Private so instances come only from bind, which checks every argument for null first.
     */
    private IncludeDayCareCheckinAndCheckoutDatesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lytContainerCalendar, @NonNull LinearLayout lytContainerCheckin,
            @NonNull LinearLayout lytContainerCheckout,
            @NonNull LinearLayout lytContainerDayCare,
            @NonNull LinearLayout messageCheckinAndCheckoutDatesButtonContainer,
            @NonNull TextView messageCheckinAndCheckoutDatesTxtDates,
            @NonNull LinearLayout reservationCheckinAndCheckoutContainer,
            @NonNull Spinner spnCheckin, @NonNull Spinner spnCheckout,
            @NonNull WarningComponent warningComponent) {
        this.rootView = rootView;
        this.lytContainerCalendar = lytContainerCalendar;
        this.lytContainerCheckin = lytContainerCheckin;
        this.lytContainerCheckout = lytContainerCheckout;
        this.lytContainerDayCare = lytContainerDayCare;
        this.messageCheckinAndCheckoutDatesButtonContainer = messageCheckinAndCheckoutDatesButtonContainer;
        this.messageCheckinAndCheckoutDatesTxtDates = messageCheckinAndCheckoutDatesTxtDates;
        this.reservationCheckinAndCheckoutContainer = reservationCheckinAndCheckoutContainer;
        this.spnCheckin = spnCheckin;
        this.spnCheckout = spnCheckout;
        this.warningComponent = warningComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDayCareCheckinAndCheckoutDatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root gets no container LayoutParams; the three-argument form supplies
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDayCareCheckinAndCheckoutDatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; parent, when non-null,
        // still supplies LayoutParams for it. When attachToParent is true, parent must be non-null
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.include_day_care_checkin_and_checkout_dates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDayCareCheckinAndCheckoutDatesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id set to that view's id, so only the first missing
        // view in this order is reported. For example, if the two check-in and check-out
        // containers are found but the calendar container is not, id is
        // R.id.lyt_container_calendar at the throw.
        missingId: {
            id = R.id.lyt_container_calendar;
            LinearLayout lytContainerCalendar = ViewBindings.findChildViewById(rootView, id);
            if (lytContainerCalendar == null) {
                break missingId;
            }

            id = R.id.lyt_container_checkin;
            LinearLayout lytContainerCheckin = ViewBindings.findChildViewById(rootView, id);
            if (lytContainerCheckin == null) {
                break missingId;
            }

            id = R.id.lyt_container_checkout;
            LinearLayout lytContainerCheckout = ViewBindings.findChildViewById(rootView, id);
            if (lytContainerCheckout == null) {
                break missingId;
            }

            // Not looked up and not checked, because it is the root itself. The cast throws
            // ClassCastException if the root is not a LinearLayout, before any of the later
            // lookups run.
            LinearLayout lytContainerDayCare = (LinearLayout) rootView;

            id = R.id.message_checkin_and_checkout_dates_button_container;
            LinearLayout messageCheckinAndCheckoutDatesButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageCheckinAndCheckoutDatesButtonContainer == null) {
                break missingId;
            }

            id = R.id.message_checkin_and_checkout_dates_txt_dates;
            TextView messageCheckinAndCheckoutDatesTxtDates = ViewBindings.findChildViewById(rootView, id);
            if (messageCheckinAndCheckoutDatesTxtDates == null) {
                break missingId;
            }

            id = R.id.reservation_checkin_and_checkout_container;
            LinearLayout reservationCheckinAndCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (reservationCheckinAndCheckoutContainer == null) {
                break missingId;
            }

            id = R.id.spn_checkin;
            Spinner spnCheckin = ViewBindings.findChildViewById(rootView, id);
            if (spnCheckin == null) {
                break missingId;
            }

            id = R.id.spn_checkout;
            Spinner spnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (spnCheckout == null) {
                break missingId;
            }

            id = R.id.warningComponent;
            WarningComponent warningComponent = ViewBindings.findChildViewById(rootView, id);
            if (warningComponent == null) {
                break missingId;
            }

            // This cast repeats the one above, so by here it is known to succeed.
            return new IncludeDayCareCheckinAndCheckoutDatesBinding((LinearLayout) rootView,
                    lytContainerCalendar, lytContainerCheckin, lytContainerCheckout,
                    lytContainerDayCare, messageCheckinAndCheckoutDatesButtonContainer,
                    messageCheckinAndCheckoutDatesTxtDates, reservationCheckinAndCheckoutContainer,
                    spnCheckin, spnCheckout, warningComponent);
        }
        // getResourceName converts the numeric id to its package:type/entry name for the message.
        // An unknown id makes this line throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
