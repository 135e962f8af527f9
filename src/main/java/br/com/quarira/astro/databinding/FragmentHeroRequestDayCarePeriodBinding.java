/*
 * Wraps the views of the fragment_hero_request_day_care_period layout: a NestedScrollView root
 * with titles, three spinners, two option buttons, a RecyclerView and a ConstraintLayout Group.
 * inflate builds the tree from that layout and passes it to bind, or bind can take a tree inflated
 * elsewhere. bind makes fourteen id lookups, one per field, in a fixed order. It builds the object
 * only if none is null; otherwise it throws naming the first missing id. The instance holds
 * references only. Filling spinners, giving the RecyclerView an adapter or wiring the buttons is
 * left to whoever owns the binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * An immutable set of fourteen view references plus the root; because of bind's checks, a
 * constructed instance never holds a null field.
 */
public final class FragmentHeroRequestDayCarePeriodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heroRequestDayCareCustomerOptionTitle;

  /**
   * A ConstraintLayout Group is itself a view found by id like the others. It draws nothing, and
   * visibility or elevation set on it is applied to the views it references.
   */
  @NonNull
  public final Group heroRequestDayCareCustomerRecurrenceGroupView;

  /**
   * Bound as a plain RecyclerView. Nothing in this binding gives it a layout manager or adapter,
   * so it shows no items until the caller sets them.
   */
  @NonNull
  public final RecyclerView heroRequestDayCareDaySelectionRecycler;

  @NonNull
  public final TextView heroRequestDayCareDaySelectionTitle;

  @NonNull
  public final TextView heroRequestDayCareDaysButton;

  @NonNull
  public final TextView heroRequestDayCareDaysTitle;

  @NonNull
  public final Spinner heroRequestDayCareEndTimeSpinner;

  @NonNull
  public final TextView heroRequestDayCareEndTimeTitle;

  @NonNull
  public final Button heroRequestDayCareOptionOnceButton;

  @NonNull
  public final Button heroRequestDayCareOptionRecurrenceButton;

  @NonNull
  public final TextView heroRequestDayCarePetsNumberTitle;

  @NonNull
  public final Spinner heroRequestDayCarePetsSpinner;

  @NonNull
  public final Spinner heroRequestDayCareStartTimeSpinner;

  @NonNull
  public final TextView heroRequestDayCareStartTimeTitle;

  /**
   * Reachable only from bind. It copies each argument into the field of the same name, in
   * parameter order.
   */
  private FragmentHeroRequestDayCarePeriodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heroRequestDayCareCustomerOptionTitle,
      @NonNull Group heroRequestDayCareCustomerRecurrenceGroupView,
      @NonNull RecyclerView heroRequestDayCareDaySelectionRecycler,
      @NonNull TextView heroRequestDayCareDaySelectionTitle,
      @NonNull TextView heroRequestDayCareDaysButton, @NonNull TextView heroRequestDayCareDaysTitle,
      @NonNull Spinner heroRequestDayCareEndTimeSpinner,
      @NonNull TextView heroRequestDayCareEndTimeTitle,
      @NonNull Button heroRequestDayCareOptionOnceButton,
      @NonNull Button heroRequestDayCareOptionRecurrenceButton,
      @NonNull TextView heroRequestDayCarePetsNumberTitle,
      @NonNull Spinner heroRequestDayCarePetsSpinner,
      @NonNull Spinner heroRequestDayCareStartTimeSpinner,
      @NonNull TextView heroRequestDayCareStartTimeTitle) {
    this.rootView = rootView;
    this.heroRequestDayCareCustomerOptionTitle = heroRequestDayCareCustomerOptionTitle;
    this.heroRequestDayCareCustomerRecurrenceGroupView = heroRequestDayCareCustomerRecurrenceGroupView;
    this.heroRequestDayCareDaySelectionRecycler = heroRequestDayCareDaySelectionRecycler;
    this.heroRequestDayCareDaySelectionTitle = heroRequestDayCareDaySelectionTitle;
    this.heroRequestDayCareDaysButton = heroRequestDayCareDaysButton;
    this.heroRequestDayCareDaysTitle = heroRequestDayCareDaysTitle;
    this.heroRequestDayCareEndTimeSpinner = heroRequestDayCareEndTimeSpinner;
    this.heroRequestDayCareEndTimeTitle = heroRequestDayCareEndTimeTitle;
    this.heroRequestDayCareOptionOnceButton = heroRequestDayCareOptionOnceButton;
    this.heroRequestDayCareOptionRecurrenceButton = heroRequestDayCareOptionRecurrenceButton;
    this.heroRequestDayCarePetsNumberTitle = heroRequestDayCarePetsNumberTitle;
    this.heroRequestDayCarePetsSpinner = heroRequestDayCarePetsSpinner;
    this.heroRequestDayCareStartTimeSpinner = heroRequestDayCareStartTimeSpinner;
    this.heroRequestDayCareStartTimeTitle = heroRequestDayCareStartTimeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view handed to bind, already cast to NestedScrollView there.
    return rootView;
  }

  @NonNull
  public static FragmentHeroRequestDayCarePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeroRequestDayCarePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. Passing parent still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.fragment_hero_request_day_care_period, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeroRequestDayCarePeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id to id before the lookup, so a break hands the failing id to the code
    // after the block. For example, if the first eight views exist but
    // heroRequestDayCareOptionOnceButton does not, id is R.id.heroRequestDayCareOptionOnceButton.
    // The five lookups after it never run, so only the first missing view is reported.
    missingId: {
      id = R.id.heroRequestDayCareCustomerOptionTitle;
      TextView heroRequestDayCareCustomerOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareCustomerOptionTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareCustomerRecurrenceGroupView;
      // The generic lookup casts to the declared type on assignment. A view of another class under
      // this id throws ClassCastException here instead of being treated as missing.
      Group heroRequestDayCareCustomerRecurrenceGroupView = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareCustomerRecurrenceGroupView == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareDaySelectionRecycler;
      // Same rule for the RecyclerView: a view under this id must be a RecyclerView or a subclass,
      // or the assignment throws.
      RecyclerView heroRequestDayCareDaySelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareDaySelectionRecycler == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareDaySelectionTitle;
      TextView heroRequestDayCareDaySelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareDaySelectionTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareDaysButton;
      TextView heroRequestDayCareDaysButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareDaysButton == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareDaysTitle;
      TextView heroRequestDayCareDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareDaysTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareEndTimeSpinner;
      Spinner heroRequestDayCareEndTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareEndTimeSpinner == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareEndTimeTitle;
      TextView heroRequestDayCareEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareOptionOnceButton;
      Button heroRequestDayCareOptionOnceButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareOptionOnceButton == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareOptionRecurrenceButton;
      Button heroRequestDayCareOptionRecurrenceButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareOptionRecurrenceButton == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCarePetsNumberTitle;
      TextView heroRequestDayCarePetsNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCarePetsNumberTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCarePetsSpinner;
      Spinner heroRequestDayCarePetsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCarePetsSpinner == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareStartTimeSpinner;
      Spinner heroRequestDayCareStartTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareStartTimeSpinner == null) {
        break missingId;
      }

      id = R.id.heroRequestDayCareStartTimeTitle;
      TextView heroRequestDayCareStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestDayCareStartTimeTitle == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found a view. The cast still throws ClassCastException
      // if the root itself is not a NestedScrollView.
      return new FragmentHeroRequestDayCarePeriodBinding((NestedScrollView) rootView,
          heroRequestDayCareCustomerOptionTitle, heroRequestDayCareCustomerRecurrenceGroupView,
          heroRequestDayCareDaySelectionRecycler, heroRequestDayCareDaySelectionTitle,
          heroRequestDayCareDaysButton, heroRequestDayCareDaysTitle,
          heroRequestDayCareEndTimeSpinner, heroRequestDayCareEndTimeTitle,
          heroRequestDayCareOptionOnceButton, heroRequestDayCareOptionRecurrenceButton,
          heroRequestDayCarePetsNumberTitle, heroRequestDayCarePetsSpinner,
          heroRequestDayCareStartTimeSpinner, heroRequestDayCareStartTimeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message, and the NullPointerException is thrown to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
