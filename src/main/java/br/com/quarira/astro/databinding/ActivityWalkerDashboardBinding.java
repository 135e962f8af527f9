/*
 * Wraps the inflated activity_walker_dashboard layout, exposing seventeen required child views as
 * typed final fields plus a nested binding for the included white toolbar. inflate inflates the
 * layout and hands the root to bind; bind can also be called on an existing tree. bind checks each
 * id in turn, and for the toolbar include it hands the found root to ToolbarWhiteBinding.bind so
 * the field holds a binding rather than a View. The first missing id ends the lookups with a
 * NullPointerException naming it, so a constructed instance always has every field filled.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalkerDashboardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, so the dashboard root can be used as one
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final Button onDemandAcceptButton;

  @NonNull
  public final LinearLayout onDemandCardButtonsContainer;

  @NonNull
  public final RelativeLayout onDemandCardContainer;

  @NonNull
  public final RelativeLayout onDemandCardInfoContainer;

  @NonNull
  public final RelativeLayout onDemandCardLoading;

  @NonNull
  public final ProgressBar onDemandCardProgressBar;

  @NonNull
  public final TextView onDemandDistanceToWalker;

  @NonNull
  public final Button onDemandNotNowButton;

  @NonNull
  public final TextView onDemandPetName;

  @NonNull
  public final TextView onDemandWalkingMinutes;

  @NonNull
  public final CircleImageView petPhoto;

  @NonNull
  public final RelativeLayout petPhotoContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds the binding built from the included toolbar's root view, not that View itself; the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView walkTypeTxt;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityWalkerDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull Button onDemandAcceptButton,
      @NonNull LinearLayout onDemandCardButtonsContainer,
      @NonNull RelativeLayout onDemandCardContainer,
      @NonNull RelativeLayout onDemandCardInfoContainer,
      @NonNull RelativeLayout onDemandCardLoading, @NonNull ProgressBar onDemandCardProgressBar,
      @NonNull TextView onDemandDistanceToWalker, @NonNull Button onDemandNotNowButton,
      @NonNull TextView onDemandPetName, @NonNull TextView onDemandWalkingMinutes,
      @NonNull CircleImageView petPhoto, @NonNull RelativeLayout petPhotoContainer,
      @NonNull TabLayout tabLayout, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout, @NonNull TextView walkTypeTxt) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.onDemandAcceptButton = onDemandAcceptButton;
    this.onDemandCardButtonsContainer = onDemandCardButtonsContainer;
    this.onDemandCardContainer = onDemandCardContainer;
    this.onDemandCardInfoContainer = onDemandCardInfoContainer;
    this.onDemandCardLoading = onDemandCardLoading;
    this.onDemandCardProgressBar = onDemandCardProgressBar;
    this.onDemandDistanceToWalker = onDemandDistanceToWalker;
    this.onDemandNotNowButton = onDemandNotNowButton;
    this.onDemandPetName = onDemandPetName;
    this.onDemandWalkingMinutes = onDemandWalkingMinutes;
    this.petPhoto = petPhoto;
    this.petPhotoContainer = petPhotoContainer;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.walkTypeTxt = walkTypeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params for it, while
    // attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_walker_dashboard, parent, false);
    // A true attachToParent with a null parent fails at addView; when parent is given, the root
    // joins it before bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkerDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; with several views missing, the message names only the
      // first of them in this sequence.
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.on_demand_accept_button;
      Button onDemandAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandAcceptButton == null) {
        break missingId;
      }

      id = R.id.on_demand_card_buttons_container;
      LinearLayout onDemandCardButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (onDemandCardButtonsContainer == null) {
        break missingId;
      }

      id = R.id.on_demand_card_container;
      RelativeLayout onDemandCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (onDemandCardContainer == null) {
        break missingId;
      }

      id = R.id.on_demand_card_info_container;
      RelativeLayout onDemandCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (onDemandCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.on_demand_card_loading;
      RelativeLayout onDemandCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (onDemandCardLoading == null) {
        break missingId;
      }

      id = R.id.on_demand_card_progress_bar;
      ProgressBar onDemandCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onDemandCardProgressBar == null) {
        break missingId;
      }

      id = R.id.on_demand_distance_to_walker;
      TextView onDemandDistanceToWalker = ViewBindings.findChildViewById(rootView, id);
      if (onDemandDistanceToWalker == null) {
        break missingId;
      }

      id = R.id.on_demand_not_now_button;
      Button onDemandNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandNotNowButton == null) {
        break missingId;
      }

      id = R.id.on_demand_pet_name;
      TextView onDemandPetName = ViewBindings.findChildViewById(rootView, id);
      if (onDemandPetName == null) {
        break missingId;
      }

      id = R.id.on_demand_walking_minutes;
      TextView onDemandWalkingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (onDemandWalkingMinutes == null) {
        break missingId;
      }

      id = R.id.pet_photo;
      CircleImageView petPhoto = ViewBindings.findChildViewById(rootView, id);
      if (petPhoto == null) {
        break missingId;
      }

      id = R.id.pet_photo_container;
      RelativeLayout petPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (petPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because only the include's root is needed here; it is then passed to
      // ToolbarWhiteBinding.bind to build the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before walk_type_txt is checked, so anything thrown inside this call surfaces ahead
      // of a missing walk_type_txt.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.walk_type_txt;
      TextView walkTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type gets through
      // every lookup and then fails here with ClassCastException.
      return new ActivityWalkerDashboardBinding((RelativeLayout) rootView, fragmentsContainer,
          onDemandAcceptButton, onDemandCardButtonsContainer, onDemandCardContainer,
          onDemandCardInfoContainer, onDemandCardLoading, onDemandCardProgressBar,
          onDemandDistanceToWalker, onDemandNotNowButton, onDemandPetName, onDemandWalkingMinutes,
          petPhoto, petPhotoContainer, tabLayout, toolbarContainer, binding_toolbarLayout,
          walkTypeTxt);
    }
    // Example: if toolbar_layout is missing, id holds R.id.toolbar_layout,
    // ToolbarWhiteBinding.bind never runs, and the message ends in "id/toolbar_layout" from the
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
