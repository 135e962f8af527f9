/*
 * Gives typed access to the root and nineteen child views of one inflated layout, so callers never
 * call findViewById themselves. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child in a fixed order and hands them all to the private
 * constructor, which is the only place an instance is made. A binding holds nothing but these
 * references, and it is either returned fully populated or not created at all, because the first
 * missing child ends bind with an exception naming that id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

public final class ViewholderCheckinAndCheckoutDatesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding contract requires; it is the very View passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout lytContainerCalendar;

  @NonNull
  public final ConstraintLayout lytContainerCheckinReservation;

  @NonNull
  public final ConstraintLayout lytContainerCheckoutReservation;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvWeekdays;

  @NonNull
  public final Spinner spnCheckin;

  @NonNull
  public final Spinner spnCheckout;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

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

  @NonNull
  public final TextView txtWeekdaysTitle;

  /**
   * Typed to a class from this app; the lookup in bind returns whatever view carries this id, and
   * the assignment to this type throws ClassCastException if the layout puts another class there.
   */
  @NonNull
  public final WarningComponent warningComponent;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; each
   * field is assigned once and never changes.
   */
  private ViewholderCheckinAndCheckoutDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout lytContainerCalendar,
      @NonNull ConstraintLayout lytContainerCheckinReservation,
      @NonNull ConstraintLayout lytContainerCheckoutReservation, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvWeekdays, @NonNull Spinner spnCheckin, @NonNull Spinner spnCheckout,
      @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView txtCheckinAndCheckoutDates,
      @NonNull TextView txtCheckinAndCheckoutDatesCheckin,
      @NonNull TextView txtCheckinAndCheckoutDatesCheckout, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull TextView txtWeekdaysTitle,
      @NonNull WarningComponent warningComponent) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.lytContainerCalendar = lytContainerCalendar;
    this.lytContainerCheckinReservation = lytContainerCheckinReservation;
    this.lytContainerCheckoutReservation = lytContainerCheckoutReservation;
    this.rvOptions = rvOptions;
    this.rvWeekdays = rvWeekdays;
    this.spnCheckin = spnCheckin;
    this.spnCheckout = spnCheckout;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.txtCheckinAndCheckoutDates = txtCheckinAndCheckoutDates;
    this.txtCheckinAndCheckoutDatesCheckin = txtCheckinAndCheckoutDatesCheckin;
    this.txtCheckinAndCheckoutDatesCheckout = txtCheckinAndCheckoutDatesCheckout;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtWeekdaysTitle = txtWeekdaysTitle;
    this.warningComponent = warningComponent;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout. When inflate was
   * called with attachToParent false, this is the view the caller must add to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater has no parent from which to build
   * LayoutParams, and the root's layout_ attributes are not applied. Use the three-argument form
   * when those sizes matter.
   */
  @NonNull
  public static ViewholderCheckinAndCheckoutDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCheckinAndCheckoutDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must search. Attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.viewholder_checkin_and_checkout_dates, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, such as the item view a RecyclerView holder
   * was built from. Each step stores the id before its lookup, so when a lookup returns null and
   * breaks out, id still holds the view that was missing and later ids are never checked.
   */
  @NonNull
  public static ViewholderCheckinAndCheckoutDatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the one error path below through a single
    // break. The block ends in a return, so control only falls past it through a break.
    missingId: {
      id = R.id.imageView10;
      // Lookups run in this order, so if several views are absent, only the first one in this
      // sequence is reported.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lyt_container_calendar;
      ConstraintLayout lytContainerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCalendar == null) {
        break missingId;
      }

      id = R.id.lyt_container_checkin_reservation;
      ConstraintLayout lytContainerCheckinReservation = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCheckinReservation == null) {
        break missingId;
      }

      id = R.id.lyt_container_checkout_reservation;
      ConstraintLayout lytContainerCheckoutReservation = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerCheckoutReservation == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rv_weekdays;
      RecyclerView rvWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekdays == null) {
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

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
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

      id = R.id.txt_weekdays_title;
      TextView txtWeekdaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekdaysTitle == null) {
        break missingId;
      }

      id = R.id.warningComponent;
      WarningComponent warningComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningComponent == null) {
        break missingId;
      }

      // The root is cast without a check: a tree whose root is not a ConstraintLayout passes all
      // nineteen lookups and then throws ClassCastException here.
      return new ViewholderCheckinAndCheckoutDatesBinding((ConstraintLayout) rootView, imageView10,
          imageView8, imageView9, lytContainerCalendar, lytContainerCheckinReservation,
          lytContainerCheckoutReservation, rvOptions, rvWeekdays, spnCheckin, spnCheckout,
          textView21, textView22, txtCheckinAndCheckoutDates, txtCheckinAndCheckoutDatesCheckin,
          txtCheckinAndCheckoutDatesCheckout, txtSubtitle, txtTitle, txtWeekdaysTitle,
          warningComponent);
    }
    // Turns the saved int into its resource name, for example br.com.quarira.astro:id/rv_weekdays
    // when rv_weekdays is absent, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout lacking a required view fails here rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
