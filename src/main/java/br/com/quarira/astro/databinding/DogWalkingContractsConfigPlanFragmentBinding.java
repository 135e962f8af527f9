/*
 * Binds the dog_walking_contracts_config_plan_fragment layout: a FrameLayout root with sixteen
 * child views. Among them are a continue button and its container, two SelectDateTimeComponent
 * instances, a SelectWeekdaysComponent, a SelectWalkDatesComponent, a
 * SelectRequestConfigComponent, and several text and layout views. bind finds each child by ID in
 * a fixed order, stops at the first one that is missing, and passes all sixteen to the private
 * constructor. The inflate overloads only create the view tree and then call bind, so every way of
 * obtaining an instance goes through the same checks.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWalkDatesComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWeekdaysComponent;

public final class DogWalkingContractsConfigPlanFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. The cast in bind fixes it to FrameLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout continueButtonContainer;

  /**
   * Same component type as preMeetingComponent; the two are told apart only by their IDs,
   * contract_time_component and pre_meeting_component.
   */
  @NonNull
  public final SelectDateTimeComponent contractTimeComponent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final SelectDateTimeComponent preMeetingComponent;

  @NonNull
  public final LinearLayout recurrencyDetails;

  @NonNull
  public final SelectWeekdaysComponent selectDays;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout topInfoContainer;

  @NonNull
  public final TextView topInfoSubtitle;

  @NonNull
  public final TextView topInfoTitle;

  @NonNull
  public final SelectWalkDatesComponent walkDatesComponent;

  @NonNull
  public final TextView walkingDateTitle;

  @NonNull
  public final SelectRequestConfigComponent walkingMinutesComponent;

  @NonNull
  public final LinearLayout walkingMinutesContainer;

  /**
   * Takes its arguments in the same order that bind looks them up. Several arguments share a type,
   * so swapping two of the same type would still compile; keep this order matched to the call in
   * bind.
   */
  private DogWalkingContractsConfigPlanFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueButton, @NonNull RelativeLayout continueButtonContainer,
      @NonNull SelectDateTimeComponent contractTimeComponent, @NonNull ImageView image1,
      @NonNull SelectDateTimeComponent preMeetingComponent,
      @NonNull LinearLayout recurrencyDetails, @NonNull SelectWeekdaysComponent selectDays,
      @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull LinearLayout topInfoContainer, @NonNull TextView topInfoSubtitle,
      @NonNull TextView topInfoTitle, @NonNull SelectWalkDatesComponent walkDatesComponent,
      @NonNull TextView walkingDateTitle,
      @NonNull SelectRequestConfigComponent walkingMinutesComponent,
      @NonNull LinearLayout walkingMinutesContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.contractTimeComponent = contractTimeComponent;
    this.image1 = image1;
    this.preMeetingComponent = preMeetingComponent;
    this.recurrencyDetails = recurrencyDetails;
    this.selectDays = selectDays;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.topInfoContainer = topInfoContainer;
    this.topInfoSubtitle = topInfoSubtitle;
    this.topInfoTitle = topInfoTitle;
    this.walkDatesComponent = walkDatesComponent;
    this.walkingDateTitle = walkingDateTitle;
    this.walkingMinutesComponent = walkingMinutesComponent;
    this.walkingMinutesContainer = walkingMinutesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractsConfigPlanFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: no parent supplies layout params for the root, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractsConfigPlanFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so the parent is used for layout params during
    // inflation and the view is added exactly once. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dog_walking_contracts_config_plan_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractsConfigPlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the break path knows which one failed. With sixteen checks,
    // the message names only the first missing ID in this order; for example, it reports
    // continue_button when the button is absent, even if later views are missing too.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      RelativeLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.contract_time_component;
      // Both SelectDateTimeComponent lookups return the same type, so a layout that swapped the
      // contract_time_component and pre_meeting_component IDs would still bind without error.
      SelectDateTimeComponent contractTimeComponent = ViewBindings.findChildViewById(rootView, id);
      if (contractTimeComponent == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.pre_meeting_component;
      SelectDateTimeComponent preMeetingComponent = ViewBindings.findChildViewById(rootView, id);
      if (preMeetingComponent == null) {
        break missingId;
      }

      id = R.id.recurrency_details;
      LinearLayout recurrencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (recurrencyDetails == null) {
        break missingId;
      }

      id = R.id.selectDays;
      SelectWeekdaysComponent selectDays = ViewBindings.findChildViewById(rootView, id);
      if (selectDays == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.top_info_container;
      LinearLayout topInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topInfoContainer == null) {
        break missingId;
      }

      id = R.id.top_info_subtitle;
      TextView topInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.top_info_title;
      TextView topInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (topInfoTitle == null) {
        break missingId;
      }

      id = R.id.walk_dates_component;
      SelectWalkDatesComponent walkDatesComponent = ViewBindings.findChildViewById(rootView, id);
      if (walkDatesComponent == null) {
        break missingId;
      }

      id = R.id.walking_date_title;
      TextView walkingDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkingDateTitle == null) {
        break missingId;
      }

      id = R.id.walking_minutes_component;
      // findChildViewById is generic, so this assignment compiles whatever view sits under the ID.
      // A view of another type here would fail at runtime with ClassCastException rather than
      // reach the null check.
      SelectRequestConfigComponent walkingMinutesComponent =
          ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesComponent == null) {
        break missingId;
      }

      id = R.id.walking_minutes_container;
      LinearLayout walkingMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every public field is non-null.
      return new DogWalkingContractsConfigPlanFragmentBinding((FrameLayout) rootView,
          continueButton, continueButtonContainer, contractTimeComponent, image1,
          preMeetingComponent, recurrencyDetails, selectDays, textView11, textView12,
          topInfoContainer, topInfoSubtitle, topInfoTitle, walkDatesComponent, walkingDateTitle,
          walkingMinutesComponent, walkingMinutesContainer);
    }
    // Converts the integer ID from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
