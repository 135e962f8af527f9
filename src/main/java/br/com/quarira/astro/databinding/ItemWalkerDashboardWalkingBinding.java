/*
 * Wraps the walking dashboard item layout, exposing its twenty-two required child views as typed
 * final fields. inflate builds the view tree and delegates to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent. Only a complete set of views reaches the
 * private constructor, so every field of a returned binding is non-null. The custom walker banner
 * component is resolved the same way as the platform widgets.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.DogWalkingWalkerBannerComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only; reading or updating what the views show is left to whoever receives
 * the binding.
 */
public final class ItemWalkerDashboardWalkingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is why bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  /**
   * Typed as plain View, so any view class placed at this id satisfies the lookup.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final TextView clientTxtName;

  @NonNull
  public final RelativeLayout clockContainer;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView clockLabel;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final CircleImageView firstPetImage;

  /**
   * Also a plain View, so bind accepts whatever view class the layout declares for this id.
   */
  @NonNull
  public final View grayFilter;

  @NonNull
  public final ImageView icOnTheWay;

  @NonNull
  public final TextView periodTxtName;

  @NonNull
  public final TextView petsTxtName;

  @NonNull
  public final RelativeLayout statusWalkContainer;

  @NonNull
  public final TextView txtStatusWalk;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTxtName;

  /**
   * A project-specific view class; bind assigns the looked-up view to this type, so a view of
   * another class at this id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final DogWalkingWalkerBannerComponent walkerBannerComponent;

  @NonNull
  public final RelativeLayout walkerBannerContainer;

  @NonNull
  public final RelativeLayout walkingActionsContainer;

  @NonNull
  public final RelativeLayout walkingDetailsContainer;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null guarantee holds for
   * every field.
   */
  private ItemWalkerDashboardWalkingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardContainer, @NonNull View cardDivider,
      @NonNull LinearLayout cardInfoContainer, @NonNull TextView clientTxtName,
      @NonNull RelativeLayout clockContainer, @NonNull ImageView clockIcon,
      @NonNull TextView clockLabel, @NonNull ImageView dateIcon, @NonNull TextView durationLabel,
      @NonNull CircleImageView firstPetImage, @NonNull View grayFilter,
      @NonNull ImageView icOnTheWay, @NonNull TextView periodTxtName, @NonNull TextView petsTxtName,
      @NonNull RelativeLayout statusWalkContainer, @NonNull TextView txtStatusWalk,
      @NonNull ImageView typeIcon, @NonNull TextView typeTxtName,
      @NonNull DogWalkingWalkerBannerComponent walkerBannerComponent,
      @NonNull RelativeLayout walkerBannerContainer,
      @NonNull RelativeLayout walkingActionsContainer, @NonNull RelativeLayout walkingDetailsContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardDivider = cardDivider;
    this.cardInfoContainer = cardInfoContainer;
    this.clientTxtName = clientTxtName;
    this.clockContainer = clockContainer;
    this.clockIcon = clockIcon;
    this.clockLabel = clockLabel;
    this.dateIcon = dateIcon;
    this.durationLabel = durationLabel;
    this.firstPetImage = firstPetImage;
    this.grayFilter = grayFilter;
    this.icOnTheWay = icOnTheWay;
    this.periodTxtName = periodTxtName;
    this.petsTxtName = petsTxtName;
    this.statusWalkContainer = statusWalkContainer;
    this.txtStatusWalk = txtStatusWalk;
    this.typeIcon = typeIcon;
    this.typeTxtName = typeTxtName;
    this.walkerBannerComponent = walkerBannerComponent;
    this.walkerBannerContainer = walkerBannerContainer;
    this.walkingActionsContainer = walkingActionsContainer;
    this.walkingDetailsContainer = walkingDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerDashboardWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerDashboardWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.item_walker_dashboard_walking, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a layout lacking a required view is already attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemWalkerDashboardWalkingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup break straight to the error path after it,
    // skipping the constructor call, while id keeps the id that failed.
    missingId: {
      // Order of lookups decides which view is reported: with both clock_icon and gray_filter
      // missing, id is R.id.clock_icon at the break, so only clock_icon appears in the message.
      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.client_txt_name;
      TextView clientTxtName = ViewBindings.findChildViewById(rootView, id);
      if (clientTxtName == null) {
        break missingId;
      }

      id = R.id.clock_container;
      RelativeLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.clock_label;
      TextView clockLabel = ViewBindings.findChildViewById(rootView, id);
      if (clockLabel == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.first_pet_image;
      CircleImageView firstPetImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPetImage == null) {
        break missingId;
      }

      id = R.id.gray_filter;
      View grayFilter = ViewBindings.findChildViewById(rootView, id);
      if (grayFilter == null) {
        break missingId;
      }

      id = R.id.ic_on_the_way;
      ImageView icOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (icOnTheWay == null) {
        break missingId;
      }

      id = R.id.period_txt_name;
      TextView periodTxtName = ViewBindings.findChildViewById(rootView, id);
      if (periodTxtName == null) {
        break missingId;
      }

      id = R.id.pets_txt_name;
      TextView petsTxtName = ViewBindings.findChildViewById(rootView, id);
      if (petsTxtName == null) {
        break missingId;
      }

      id = R.id.status_walk_container;
      RelativeLayout statusWalkContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusWalkContainer == null) {
        break missingId;
      }

      id = R.id.txt_status_walk;
      TextView txtStatusWalk = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusWalk == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_txt_name;
      TextView typeTxtName = ViewBindings.findChildViewById(rootView, id);
      if (typeTxtName == null) {
        break missingId;
      }

      id = R.id.walker_banner_component;
      // The generic lookup casts to the declared type, so the layout must hold a
      // DogWalkingWalkerBannerComponent at this id.
      DogWalkingWalkerBannerComponent walkerBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (walkerBannerComponent == null) {
        break missingId;
      }

      id = R.id.walker_banner_container;
      RelativeLayout walkerBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkerBannerContainer == null) {
        break missingId;
      }

      id = R.id.walking_actions_container;
      RelativeLayout walkingActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingActionsContainer == null) {
        break missingId;
      }

      id = R.id.walking_details_container;
      RelativeLayout walkingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingDetailsContainer == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded; the LinearLayout cast means bind also rejects a root of
      // any other class.
      return new ItemWalkerDashboardWalkingBinding((LinearLayout) rootView, cardContainer,
          cardDivider, cardInfoContainer, clientTxtName, clockContainer, clockIcon, clockLabel,
          dateIcon, durationLabel, firstPetImage, grayFilter, icOnTheWay, periodTxtName,
          petsTxtName, statusWalkContainer, txtStatusWalk, typeIcon, typeTxtName,
          walkerBannerComponent, walkerBannerContainer, walkingActionsContainer,
          walkingDetailsContainer);
    }
    // Builds a readable name such as br.com.quarira.astro:id/clock_icon from the id left by the
    // break, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; callers get either a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
