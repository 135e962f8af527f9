/*
 * Binds the activity_credits_plan_calculator layout, giving typed access to a scroll area, the
 * calculate and default-plans buttons, two SelectCountComponent pickers, the thirty-minute and
 * sixty-minute toggles, their title texts, the app bar and the included toolbar. inflate builds
 * the view tree and hands it to bind. bind resolves the thirteen views one by one in alphabetical
 * id order and either returns a binding holding all of them or throws, naming the first one it
 * could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectCountComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreditsPlanCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView calculateInfoScroll;

  @NonNull
  public final Button calculatePlanButton;

  @NonNull
  public final LinearLayout calculatePlanContainer;

  @NonNull
  public final Button defaultPlansButton;

  @NonNull
  public final TextView petsNumberTitle;

  /**
   * Typed as SelectCountComponent, so the generic result of findChildViewById is cast to it in
   * bind; a view of another type under this id would raise a ClassCastException there.
   */
  @NonNull
  public final SelectCountComponent selectPets;

  @NonNull
  public final SelectCountComponent selectWeekdays;

  /**
   * sixtyMinutes and thirtyMinutes are two independent ToggleButtons; this binding does not link
   * their checked states.
   */
  @NonNull
  public final ToggleButton sixtyMinutes;

  @NonNull
  public final ToggleButton thirtyMinutes;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView walkingMinutesTitle;

  @NonNull
  public final TextView weekdaysNumberTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has found.
   */
  private ActivityCreditsPlanCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView calculateInfoScroll, @NonNull Button calculatePlanButton,
      @NonNull LinearLayout calculatePlanContainer, @NonNull Button defaultPlansButton,
      @NonNull TextView petsNumberTitle, @NonNull SelectCountComponent selectPets,
      @NonNull SelectCountComponent selectWeekdays, @NonNull ToggleButton sixtyMinutes,
      @NonNull ToggleButton thirtyMinutes, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout, @NonNull TextView walkingMinutesTitle,
      @NonNull TextView weekdaysNumberTitle) {
    this.rootView = rootView;
    this.calculateInfoScroll = calculateInfoScroll;
    this.calculatePlanButton = calculatePlanButton;
    this.calculatePlanContainer = calculatePlanContainer;
    this.defaultPlansButton = defaultPlansButton;
    this.petsNumberTitle = petsNumberTitle;
    this.selectPets = selectPets;
    this.selectWeekdays = selectWeekdays;
    this.sixtyMinutes = sixtyMinutes;
    this.thirtyMinutes = thirtyMinutes;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.walkingMinutesTitle = walkingMinutesTitle;
    this.weekdaysNumberTitle = weekdaysNumberTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only shapes layout params; the root is added below
    // when requested.
    View root = inflater.inflate(R.layout.activity_credits_plan_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsPlanCalculatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed; e.g. if the
    // first eight views exist but thirty_minutes does not, id is R.id.thirty_minutes and the
    // message names it.
    missingId: {
      id = R.id.calculate_info_scroll;
      ScrollView calculateInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (calculateInfoScroll == null) {
        break missingId;
      }

      id = R.id.calculate_plan_button;
      Button calculatePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatePlanButton == null) {
        break missingId;
      }

      id = R.id.calculate_plan_container;
      LinearLayout calculatePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculatePlanContainer == null) {
        break missingId;
      }

      id = R.id.default_plans_button;
      Button defaultPlansButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultPlansButton == null) {
        break missingId;
      }

      id = R.id.pets_number_title;
      TextView petsNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (petsNumberTitle == null) {
        break missingId;
      }

      id = R.id.select_pets;
      SelectCountComponent selectPets = ViewBindings.findChildViewById(rootView, id);
      if (selectPets == null) {
        break missingId;
      }

      id = R.id.select_weekdays;
      SelectCountComponent selectWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (selectWeekdays == null) {
        break missingId;
      }

      id = R.id.sixty_minutes;
      ToggleButton sixtyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (sixtyMinutes == null) {
        break missingId;
      }

      id = R.id.thirty_minutes;
      ToggleButton thirtyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinutes == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound partway through the chain, so if walking_minutes_title or
      // weekdays_number_title is missing afterwards, the ToolbarWhiteBinding created here is
      // discarded when the exception is thrown.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.walking_minutes_title;
      TextView walkingMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesTitle == null) {
        break missingId;
      }

      id = R.id.weekdays_number_title;
      TextView weekdaysNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysNumberTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, which follow the same
      // alphabetical order as the lookups.
      return new ActivityCreditsPlanCalculatorBinding((RelativeLayout) rootView,
          calculateInfoScroll, calculatePlanButton, calculatePlanContainer, defaultPlansButton,
          petsNumberTitle, selectPets, selectWeekdays, sixtyMinutes, thirtyMinutes, toolbarContainer,
          binding_toolbarLayout, walkingMinutesTitle, weekdaysNumberTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
