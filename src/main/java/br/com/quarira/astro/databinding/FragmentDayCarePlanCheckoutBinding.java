/*
 * Maps the day-care plan checkout layout onto typed, non-null fields so callers can reach its
 * views without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves fourteen child views by id in a fixed order and calls the private
 * constructor only once all of them are found. A binding therefore never holds a missing view, and
 * because every field is final it stays tied to the view tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentDayCarePlanCheckoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; typed as ConstraintLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView txtDates;

  @NonNull
  public final AppCompatTextView txtFirstDate;

  @NonNull
  public final AppCompatTextView txtPets;

  @NonNull
  public final AppCompatTextView txtTimes;

  @NonNull
  public final AppCompatTextView txtValuePerPet;

  /**
   * Declared as plain View, so bind checks only that a view with each of these ids exists, not
   * what class it is.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check. Ten arguments share the AppCompatTextView type, so swapping two of them in the
   * call would still compile but wire the wrong views to these fields.
   */
  private FragmentDayCarePlanCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView15,
      @NonNull AppCompatTextView textView16, @NonNull AppCompatTextView textView17,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView txtDates,
      @NonNull AppCompatTextView txtFirstDate, @NonNull AppCompatTextView txtPets,
      @NonNull AppCompatTextView txtTimes, @NonNull AppCompatTextView txtValuePerPet,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.txtDates = txtDates;
    this.txtFirstDate = txtFirstDate;
    this.txtPets = txtPets;
    this.txtTimes = txtTimes;
    this.txtValuePerPet = txtValuePerPet;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach step, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDayCarePlanCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCarePlanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach=false, so here parent only supplies layout params, and the
    // explicit addView below attaches the view before bind runs. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_day_care_plan_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCarePlanCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out past the return with id still set to that view's id, which the code
    // after the block reports. Lookups run top to bottom, so if txt_pets and view9 are both absent
    // only txt_pets is named.
    missingId: {
      id = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      AppCompatTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txt_dates;
      AppCompatTextView txtDates = ViewBindings.findChildViewById(rootView, id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txt_first_date;
      AppCompatTextView txtFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstDate == null) {
        break missingId;
      }

      id = R.id.txt_pets;
      AppCompatTextView txtPets = ViewBindings.findChildViewById(rootView, id);
      if (txtPets == null) {
        break missingId;
      }

      id = R.id.txt_times;
      AppCompatTextView txtTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtTimes == null) {
        break missingId;
      }

      id = R.id.txt_value_per_pet;
      AppCompatTextView txtValuePerPet = ViewBindings.findChildViewById(rootView, id);
      if (txtValuePerPet == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDayCarePlanCheckoutBinding((ConstraintLayout) rootView, textView14,
          textView15, textView16, textView17, textView23, txtDates, txtFirstDate, txtPets, txtTimes,
          txtValuePerPet, view6, view7, view8, view9);
    }
    // Reached only through a break; getResourceName renders id in package:type/entry form, so the
    // message ends with something like id/txt_pets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
