/*
 * Builds a typed holder for the views in the reservation check-in and check-out dates layout, so
 * callers can reach them as fields instead of looking each one up. Both inflate overloads lead
 * into bind, and bind is the only place a binding object is created. bind looks up twelve child
 * views by id, one after another, and stops at the first one that is absent. The root view itself
 * is never looked up; it is cast to LinearLayout and returned by getRoot. A binding holds only
 * references to the views and keeps no other state.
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

public final class IncludeReservationCheckinAndCheckoutDatesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCheckinAndCheckoutContainer;

  @NonNull
  public final LinearLayout lytContainerCalendar;

  @NonNull
  public final LinearLayout lytContainerCheckinReservation;

  @NonNull
  public final LinearLayout lytContainerCheckoutReservation;

  @NonNull
  public final Spinner spnCheckin;

  @NonNull
  public final Spinner spnCheckout;

  @NonNull
  public final TextView txtCheckinAndCheckoutDates;

  @NonNull
  public final TextView txtCheckinAndCheckoutDatesCheckin;

  @NonNull
  public final TextView txtCheckinAndCheckoutDatesCheckout;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * A project view class, looked up and null-checked like the platform widgets, so bind fails if
   * the layout lacks it.
   */
  @NonNull
  public final WarningComponent warningComponent;

  private IncludeReservationCheckinAndCheckoutDatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytCheckinAndCheckoutContainer,
      @NonNull LinearLayout lytContainerCalendar,
      @NonNull LinearLayout lytContainerCheckinReservation,
      @NonNull LinearLayout lytContainerCheckoutReservation, @NonNull Spinner spnCheckin,
      @NonNull Spinner spnCheckout, @NonNull TextView txtCheckinAndCheckoutDates,
      @NonNull TextView txtCheckinAndCheckoutDatesCheckin,
      @NonNull TextView txtCheckinAndCheckoutDatesCheckout, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull WarningComponent warningComponent) {
    this.rootView = rootView;
    this.lytCheckinAndCheckoutContainer = lytCheckinAndCheckoutContainer;
    this.lytContainerCalendar = lytContainerCalendar;
    this.lytContainerCheckinReservation = lytContainerCheckinReservation;
    this.lytContainerCheckoutReservation = lytContainerCheckoutReservation;
    this.spnCheckin = spnCheckin;
    this.spnCheckout = spnCheckout;
    this.txtCheckinAndCheckoutDates = txtCheckinAndCheckoutDates;
    this.txtCheckinAndCheckoutDatesCheckin = txtCheckinAndCheckoutDatesCheckin;
    this.txtCheckinAndCheckoutDatesCheckout = txtCheckinAndCheckoutDatesCheckout;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.warningComponent = warningComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the layout's root,
   * and the view comes back unattached for the caller to place.
   */
  @NonNull
  public static IncludeReservationCheckinAndCheckoutDatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReservationCheckinAndCheckoutDatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from the parent while the add step stays separate and explicit below.
    View root = inflater.inflate(R.layout.include_reservation_checkin_and_checkout_dates, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReservationCheckinAndCheckoutDatesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Ids are tried in a fixed order, and only the first absent one is reported; if spn_checkin
    // and txt_title were both missing, the message would name spn_checkin alone.
    missingId: {
      id = R.id.lyt_checkin_and_checkout_container;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when no match exists; its generic result is cast on assignment, so an id found on a
      // different widget type throws ClassCastException here.
      LinearLayout lytCheckinAndCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytCheckinAndCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.lyt_container_calendar;
      LinearLayout lytContainerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCalendar == null) {
        break missingId;
      }

      id = R.id.lyt_container_checkin_reservation;
      LinearLayout lytContainerCheckinReservation = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCheckinReservation == null) {
        break missingId;
      }

      id = R.id.lyt_container_checkout_reservation;
      LinearLayout lytContainerCheckoutReservation = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCheckoutReservation == null) {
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

      id = R.id.txt_checkin_and_checkout_dates;
      TextView txtCheckinAndCheckoutDates = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinAndCheckoutDates == null) {
        break missingId;
      }

      id = R.id.txt_checkin_and_checkout_dates_checkin;
      TextView txtCheckinAndCheckoutDatesCheckin = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinAndCheckoutDatesCheckin == null) {
        break missingId;
      }

      id = R.id.txt_checkin_and_checkout_dates_checkout;
      TextView txtCheckinAndCheckoutDatesCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinAndCheckoutDatesCheckout == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.warning_component;
      WarningComponent warningComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, for example
      // when bind is handed the root of another layout.
      return new IncludeReservationCheckinAndCheckoutDatesBinding((LinearLayout) rootView,
          lytCheckinAndCheckoutContainer, lytContainerCalendar,
          lytContainerCheckinReservation, lytContainerCheckoutReservation, spnCheckin, spnCheckout,
          txtCheckinAndCheckoutDates, txtCheckinAndCheckoutDatesCheckin,
          txtCheckinAndCheckoutDatesCheckout, txtSubtitle, txtTitle, warningComponent);
    }
    // getResourceName gives the package:type/entry form, so a missing title view yields a message
    // ending in br.com.quarira.astro:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
