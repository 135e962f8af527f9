/*
 * Holds typed references to the views of the fragment_new_unavailability layout, so callers look
 * each one up only once. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its top view to bind, or by calling bind on a view they have already inflated.
 * bind finds each of the 21 required child views by id and throws a NullPointerException naming
 * the first id it cannot find; otherwise the private constructor stores them all. The layout's top
 * view must be a RelativeLayout, because bind casts it.
 */
package br.com.quarira.astro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, so getRoot returns the layout's top view. Every field is final and set
 * only in the constructor, so an instance never changes which views it refers to.
 */
public final class FragmentNewUnavailabilityBinding implements ViewBinding {
  /**
   * Top view of the bound layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonSubmit;

  /**
   * Seven per-day checkboxes follow this one. Each is a separate field; this class does not group
   * them or read their state.
   */
  @NonNull
  public final CheckBox checkboxEventRepeat;

  @NonNull
  public final CheckBox checkboxFriday;

  @NonNull
  public final CheckBox checkboxMonday;

  @NonNull
  public final CheckBox checkboxSaturday;

  @NonNull
  public final CheckBox checkboxSunday;

  @NonNull
  public final CheckBox checkboxThursday;

  @NonNull
  public final CheckBox checkboxTuesday;

  @NonNull
  public final CheckBox checkboxWednesday;

  /**
   * The text fields are only stored here; this class never reads or writes their contents.
   */
  @NonNull
  public final EditText checkinDate;

  @NonNull
  public final EditText checkinDateMonthly;

  @NonNull
  public final EditText checkoutDate;

  @NonNull
  public final EditText checkoutDateMonthly;

  @NonNull
  public final EditText eventName;

  @NonNull
  public final EditText eventTypeRepetition;

  @NonNull
  public final EditText lastRepetitionDate;

  /**
   * The five container layouts are only stored; this class sets no visibility or other state on
   * them.
   */
  @NonNull
  public final LinearLayout layoutCheckoutDate;

  @NonNull
  public final LinearLayout layoutLastRepetitionDate;

  @NonNull
  public final LinearLayout layoutMonthly;

  @NonNull
  public final LinearLayout layoutRepetitionInfo;

  @NonNull
  public final LinearLayout layoutWeekly;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found. The constructor does no checks of its own and only copies references.
   */
  private FragmentNewUnavailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonSubmit, @NonNull CheckBox checkboxEventRepeat,
      @NonNull CheckBox checkboxFriday, @NonNull CheckBox checkboxMonday,
      @NonNull CheckBox checkboxSaturday, @NonNull CheckBox checkboxSunday,
      @NonNull CheckBox checkboxThursday, @NonNull CheckBox checkboxTuesday,
      @NonNull CheckBox checkboxWednesday, @NonNull EditText checkinDate,
      @NonNull EditText checkinDateMonthly, @NonNull EditText checkoutDate,
      @NonNull EditText checkoutDateMonthly, @NonNull EditText eventName,
      @NonNull EditText eventTypeRepetition, @NonNull EditText lastRepetitionDate,
      @NonNull LinearLayout layoutCheckoutDate, @NonNull LinearLayout layoutLastRepetitionDate,
      @NonNull LinearLayout layoutMonthly, @NonNull LinearLayout layoutRepetitionInfo,
      @NonNull LinearLayout layoutWeekly) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.checkboxEventRepeat = checkboxEventRepeat;
    this.checkboxFriday = checkboxFriday;
    this.checkboxMonday = checkboxMonday;
    this.checkboxSaturday = checkboxSaturday;
    this.checkboxSunday = checkboxSunday;
    this.checkboxThursday = checkboxThursday;
    this.checkboxTuesday = checkboxTuesday;
    this.checkboxWednesday = checkboxWednesday;
    this.checkinDate = checkinDate;
    this.checkinDateMonthly = checkinDateMonthly;
    this.checkoutDate = checkoutDate;
    this.checkoutDateMonthly = checkoutDateMonthly;
    this.eventName = eventName;
    this.eventTypeRepetition = eventTypeRepetition;
    this.lastRepetitionDate = lastRepetitionDate;
    this.layoutCheckoutDate = layoutCheckoutDate;
    this.layoutLastRepetitionDate = layoutLastRepetitionDate;
    this.layoutMonthly = layoutMonthly;
    this.layoutRepetitionInfo = layoutRepetitionInfo;
    this.layoutWeekly = layoutWeekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUnavailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout params on the XML's top view are then not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUnavailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below. When LayoutInflater attaches, it
    // returns the parent instead of the inflated view, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_new_unavailability, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the same required-view checks as any other view
    // passed to bind.
    return bind(root);
  }

  /**
   * Requires rootView to hold every id listed below. Lookups run in a fixed order, and id is
   * updated before each one, so a failure always reports the view that was being sought.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentNewUnavailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.button_submit;
      // findChildViewById returns null when no view with this id is found. Its result is cast to
      // the assigned type, so a view with this id but of another class fails with a
      // ClassCastException rather than returning null.
      FloatingActionButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Example: if button_submit is present but checkbox_event_repeat is not, this check breaks
      // out with id set to R.id.checkbox_event_repeat. No later view is looked up, so the message
      // names only that first missing view.
      id = R.id.checkbox_event_repeat;
      CheckBox checkboxEventRepeat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEventRepeat == null) {
        break missingId;
      }

      id = R.id.checkbox_friday;
      CheckBox checkboxFriday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFriday == null) {
        break missingId;
      }

      id = R.id.checkbox_monday;
      CheckBox checkboxMonday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonday == null) {
        break missingId;
      }

      id = R.id.checkbox_saturday;
      CheckBox checkboxSaturday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaturday == null) {
        break missingId;
      }

      id = R.id.checkbox_sunday;
      CheckBox checkboxSunday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSunday == null) {
        break missingId;
      }

      id = R.id.checkbox_thursday;
      CheckBox checkboxThursday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThursday == null) {
        break missingId;
      }

      id = R.id.checkbox_tuesday;
      CheckBox checkboxTuesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTuesday == null) {
        break missingId;
      }

      id = R.id.checkbox_wednesday;
      CheckBox checkboxWednesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWednesday == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      EditText checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_date_monthly;
      EditText checkinDateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateMonthly == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      EditText checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.checkout_date_monthly;
      EditText checkoutDateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateMonthly == null) {
        break missingId;
      }

      id = R.id.event_name;
      EditText eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_type_repetition;
      EditText eventTypeRepetition = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeRepetition == null) {
        break missingId;
      }

      id = R.id.last_repetition_date;
      EditText lastRepetitionDate = ViewBindings.findChildViewById(rootView, id);
      if (lastRepetitionDate == null) {
        break missingId;
      }

      id = R.id.layout_checkout_date;
      LinearLayout layoutCheckoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDate == null) {
        break missingId;
      }

      id = R.id.layout_last_repetition_date;
      LinearLayout layoutLastRepetitionDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRepetitionDate == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      LinearLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_repetition_info;
      LinearLayout layoutRepetitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepetitionInfo == null) {
        break missingId;
      }

      id = R.id.layout_weekly;
      LinearLayout layoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekly == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast assumes the layout's top view is a
      // RelativeLayout; any other type fails here with a ClassCastException.
      return new FragmentNewUnavailabilityBinding((RelativeLayout) rootView, buttonSubmit,
          checkboxEventRepeat, checkboxFriday, checkboxMonday, checkboxSaturday, checkboxSunday,
          checkboxThursday, checkboxTuesday, checkboxWednesday, checkinDate, checkinDateMonthly,
          checkoutDate, checkoutDateMonthly, eventName, eventTypeRepetition, lastRepetitionDate,
          layoutCheckoutDate, layoutLastRepetitionDate, layoutMonthly, layoutRepetitionInfo,
          layoutWeekly);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance whose
    // non-null fields are in fact null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
