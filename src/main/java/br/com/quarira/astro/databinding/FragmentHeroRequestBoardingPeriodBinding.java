/*
 * Wraps the views of the fragment_hero_request_boarding_period layout: a NestedScrollView root
 * over eight TextViews and one Spinner. inflate creates the tree from that layout and hands it to
 * bind. bind can also be called alone on an already inflated tree. bind resolves all nine children
 * by id, in a fixed order, and either returns a fully filled instance or throws for the first id
 * it cannot find. Nothing here sets listeners, adapters or text. The instance is a fixed set of
 * references into a view tree that the caller owns.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Every public field is final and set once by the constructor, which bind calls only after all
 * nine lookups succeed.
 */
public final class FragmentHeroRequestBoardingPeriodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heroRequestBoardingDaysButton;

  @NonNull
  public final TextView heroRequestBoardingDaysInfoTitle;

  @NonNull
  public final TextView heroRequestBoardingEndTimeButton;

  @NonNull
  public final TextView heroRequestBoardingEndTimeTitle;

  @NonNull
  public final TextView heroRequestBoardingPetsNumberTitle;

  @NonNull
  public final Spinner heroRequestBoardingPetsSpinner;

  @NonNull
  public final TextView heroRequestBoardingStartTimeButton;

  @NonNull
  public final TextView heroRequestBoardingStartTimeTitle;

  @NonNull
  public final TextView heroRequestBoardingTitle;

  /**
   * Private, so an instance cannot exist with a missing view; the arguments come from bind in the
   * same order as the fields.
   */
  private FragmentHeroRequestBoardingPeriodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heroRequestBoardingDaysButton,
      @NonNull TextView heroRequestBoardingDaysInfoTitle,
      @NonNull TextView heroRequestBoardingEndTimeButton,
      @NonNull TextView heroRequestBoardingEndTimeTitle,
      @NonNull TextView heroRequestBoardingPetsNumberTitle,
      @NonNull Spinner heroRequestBoardingPetsSpinner,
      @NonNull TextView heroRequestBoardingStartTimeButton,
      @NonNull TextView heroRequestBoardingStartTimeTitle,
      @NonNull TextView heroRequestBoardingTitle) {
    this.rootView = rootView;
    this.heroRequestBoardingDaysButton = heroRequestBoardingDaysButton;
    this.heroRequestBoardingDaysInfoTitle = heroRequestBoardingDaysInfoTitle;
    this.heroRequestBoardingEndTimeButton = heroRequestBoardingEndTimeButton;
    this.heroRequestBoardingEndTimeTitle = heroRequestBoardingEndTimeTitle;
    this.heroRequestBoardingPetsNumberTitle = heroRequestBoardingPetsNumberTitle;
    this.heroRequestBoardingPetsSpinner = heroRequestBoardingPetsSpinner;
    this.heroRequestBoardingStartTimeButton = heroRequestBoardingStartTimeButton;
    this.heroRequestBoardingStartTimeTitle = heroRequestBoardingStartTimeTitle;
    this.heroRequestBoardingTitle = heroRequestBoardingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root passed to bind, cast by bind to NestedScrollView; no new view is created
    // here.
    return rootView;
  }

  @NonNull
  public static FragmentHeroRequestBoardingPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root ends up without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeroRequestBoardingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. With true it
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_hero_request_boarding_period, parent, false);
    // A true flag with a null parent fails at addView; the root is added only after inflation,
    // using the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeroRequestBoardingPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so breaking out carries the failing id to
    // the error below. For example, with the first five views present and
    // heroRequestBoardingPetsSpinner missing, id is R.id.heroRequestBoardingPetsSpinner and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.heroRequestBoardingDaysButton;
      TextView heroRequestBoardingDaysButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingDaysButton == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingDaysInfoTitle;
      TextView heroRequestBoardingDaysInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingDaysInfoTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingEndTimeButton;
      TextView heroRequestBoardingEndTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingEndTimeButton == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingEndTimeTitle;
      TextView heroRequestBoardingEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingPetsNumberTitle;
      TextView heroRequestBoardingPetsNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingPetsNumberTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingPetsSpinner;
      // The result is assigned to Spinner through the generic lookup, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      Spinner heroRequestBoardingPetsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingPetsSpinner == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingStartTimeButton;
      TextView heroRequestBoardingStartTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingStartTimeButton == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingStartTimeTitle;
      TextView heroRequestBoardingStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.heroRequestBoardingTitle;
      TextView heroRequestBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestBoardingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException after all lookups passed.
      return new FragmentHeroRequestBoardingPeriodBinding((NestedScrollView) rootView,
          heroRequestBoardingDaysButton, heroRequestBoardingDaysInfoTitle,
          heroRequestBoardingEndTimeButton, heroRequestBoardingEndTimeTitle,
          heroRequestBoardingPetsNumberTitle, heroRequestBoardingPetsSpinner,
          heroRequestBoardingStartTimeButton, heroRequestBoardingStartTimeTitle,
          heroRequestBoardingTitle);
    }
    // This line runs only when a lookup broke out. The id is turned into its resource name for the
    // message, and a NullPointerException, which is unchecked, is thrown instead of returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
