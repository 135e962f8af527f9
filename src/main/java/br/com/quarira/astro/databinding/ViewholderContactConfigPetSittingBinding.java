/*
 * Exposes the ConstraintLayout root and thirteen children of one layout as final fields, covering
 * containers, two images, a Spinner and several TextViews. inflate builds the tree and bind
 * resolves every child by id before the private constructor stores them. No other state is kept.
 * If any child is absent, bind throws and no binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderContactConfigPetSittingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout configurationContainer;

  @NonNull
  public final ConstraintLayout datesContainer;

  /**
   * Several ids in this class, such as imageView8, spn_checkin, lyt_container_calendar and
   * txt_checkin_and_checkout_dates, are also bound by ViewholderCheckinAndCheckoutDatesBinding.
   * R.id values are shared across the whole app, so each binding finds the right view only because
   * it searches beneath its own root.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout lytContainerCalendar;

  @NonNull
  public final ConstraintLayout lytContainerPeriod;

  @NonNull
  public final ConstraintLayout periodContainer;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Spinner spnCheckin;

  @NonNull
  public final TextView txtCheckinAndCheckoutDates;

  @NonNull
  public final TextView txtCheckinPeriod;

  @NonNull
  public final TextView txtTitleDates;

  @NonNull
  public final TextView txtTitlePeriod;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fourteen references are set and
   * never reassigned.
   */
  private ViewholderContactConfigPetSittingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout configurationContainer,
      @NonNull ConstraintLayout datesContainer, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lytContainerCalendar,
      @NonNull ConstraintLayout lytContainerPeriod, @NonNull ConstraintLayout periodContainer,
      @NonNull TextView sectionTitle, @NonNull Spinner spnCheckin,
      @NonNull TextView txtCheckinAndCheckoutDates, @NonNull TextView txtCheckinPeriod,
      @NonNull TextView txtTitleDates, @NonNull TextView txtTitlePeriod) {
    this.rootView = rootView;
    this.configurationContainer = configurationContainer;
    this.datesContainer = datesContainer;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.lytContainerCalendar = lytContainerCalendar;
    this.lytContainerPeriod = lytContainerPeriod;
    this.periodContainer = periodContainer;
    this.sectionTitle = sectionTitle;
    this.spnCheckin = spnCheckin;
    this.txtCheckinAndCheckoutDates = txtCheckinAndCheckoutDates;
    this.txtCheckinPeriod = txtCheckinPeriod;
    this.txtTitleDates = txtTitleDates;
    this.txtTitlePeriod = txtTitlePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ sizes are not applied, and the result is left unattached.
   */
  @NonNull
  public static ViewholderContactConfigPetSittingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactConfigPetSittingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated root, which bind needs. A
    // parent passed here only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.viewholder_contact_config_pet_sitting, parent, false);
    // A true flag requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written before its lookup, so on a null result the break leaves id naming the
   * missing view, and none after it is checked.
   */
  @NonNull
  public static ViewholderContactConfigPetSittingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the shared throw below; leaving the block normally is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.configuration_container;
      ConstraintLayout configurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (configurationContainer == null) {
        break missingId;
      }

      id = R.id.dates_container;
      ConstraintLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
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

      // lyt_container_period and period_container are separate ids and both are required; a layout
      // that merges them into one view fails here or at the next check.
      id = R.id.lyt_container_period;
      ConstraintLayout lytContainerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lytContainerPeriod == null) {
        break missingId;
      }

      id = R.id.period_container;
      ConstraintLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.spn_checkin;
      Spinner spnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (spnCheckin == null) {
        break missingId;
      }

      id = R.id.txt_checkin_and_checkout_dates;
      TextView txtCheckinAndCheckoutDates = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinAndCheckoutDates == null) {
        break missingId;
      }

      id = R.id.txt_checkin_period;
      TextView txtCheckinPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckinPeriod == null) {
        break missingId;
      }

      id = R.id.txt_title_dates;
      TextView txtTitleDates = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDates == null) {
        break missingId;
      }

      id = R.id.txt_title_period;
      TextView txtTitlePeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePeriod == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, all thirteen lookups succeed and this cast throws
      // ClassCastException.
      return new ViewholderContactConfigPetSittingBinding((ConstraintLayout) rootView,
          configurationContainer, datesContainer, imageView8, imageView9, lytContainerCalendar,
          lytContainerPeriod, periodContainer, sectionTitle, spnCheckin, txtCheckinAndCheckoutDates,
          txtCheckinPeriod, txtTitleDates, txtTitlePeriod);
    }
    // Resolves the int to a name of the form package:id/entry, such as
    // br.com.quarira.astro:id/txt_title_period when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
