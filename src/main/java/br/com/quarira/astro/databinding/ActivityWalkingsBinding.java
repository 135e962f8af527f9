/*
 * Gives typed access to the views of the activity_walkings layout, which include a TabLayout, a
 * credits TextView and a container for content. inflate builds the tree and hands its root to
 * bind. bind resolves eight children by id in a fixed order and either returns a binding holding
 * them or throws for the first one missing. The toolbar child is wrapped in a nested
 * ToolbarWhiteBinding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind through the private constructor, so all eight public view fields
 * are set and final.
 */
@SuppressWarnings("ALL")
public final class ActivityWalkingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buyCreditsContainer;

  @NonNull
  public final Button buyPlanBtn;

  @NonNull
  public final RelativeLayout creditsInfoContainer;

  @NonNull
  public final TextView creditsValue;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final FrameLayout walkingsContainer;

  /**
   * Resolved last in bind, so its absence is reported only when every earlier view was found.
   */
  @NonNull
  public final TabLayout walkingsTab;

  private ActivityWalkingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyCreditsContainer, @NonNull Button buyPlanBtn,
      @NonNull RelativeLayout creditsInfoContainer, @NonNull TextView creditsValue,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull FrameLayout walkingsContainer, @NonNull TabLayout walkingsTab) {
    this.rootView = rootView;
    this.buyCreditsContainer = buyCreditsContainer;
    this.buyPlanBtn = buyPlanBtn;
    this.creditsInfoContainer = creditsInfoContainer;
    this.creditsValue = creditsValue;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.walkingsContainer = walkingsContainer;
    this.walkingsTab = walkingsTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, with no parent
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added to parent when requested. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_walkings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each id is assigned before its search, so a break leaves id holding the first absent view in
    // this order.
    missingId: {
      id = R.id.buy_credits_container;
      RelativeLayout buyCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyCreditsContainer == null) {
        break missingId;
      }

      id = R.id.buy_plan_btn;
      Button buyPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyPlanBtn == null) {
        break missingId;
      }

      id = R.id.credits_info_container;
      RelativeLayout creditsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsInfoContainer == null) {
        break missingId;
      }

      id = R.id.credits_value;
      TextView creditsValue = ViewBindings.findChildViewById(rootView, id);
      if (creditsValue == null) {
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
      // The nested binding is built as soon as toolbar_layout is found, before walkings_container
      // and walkings_tab are looked up.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.walkings_container;
      FrameLayout walkingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingsContainer == null) {
        break missingId;
      }

      id = R.id.walkings_tab;
      TabLayout walkingsTab = ViewBindings.findChildViewById(rootView, id);
      if (walkingsTab == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityWalkingsBinding((RelativeLayout) rootView, buyCreditsContainer, buyPlanBtn,
          creditsInfoContainer, creditsValue, toolbarContainer, binding_toolbarLayout,
          walkingsContainer, walkingsTab);
    }
    // For example, if buy_plan_btn is missing, the message ends with "id/buy_plan_btn", and
    // credits_info_container and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
