/*
 * Wraps the view tree of the activity_walking_details layout in typed references. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind looks up each required
 * child by id, then either returns one instance holding all of them or throws, naming the first id
 * it could not find. The toolbar_layout child is held as its own ToolbarWhiteBinding rather than
 * as a plain view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has returned
 * non-null, so no public field of an instance is ever null.
 */
@SuppressWarnings("ALL")
public final class ActivityWalkingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final RelativeLayout callToActionContainer;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityWalkingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callToActionButton, @NonNull RelativeLayout callToActionContainer,
      @NonNull FrameLayout detailsContainer, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.callToActionContainer = callToActionContainer;
    this.detailsContainer = detailsContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent layout params to apply to the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_walking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkingDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block at once. id therefore
    // names that view, and the views after it are never searched.
    missingId: {
      id = R.id.call_to_action_button;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.call_to_action_container;
      RelativeLayout callToActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (callToActionContainer == null) {
        break missingId;
      }

      id = R.id.details_container;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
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
      // toolbar_layout is found as a plain View, and that view becomes the root passed to the
      // nested binding's own bind.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityWalkingDetailsBinding((RelativeLayout) rootView, callToActionButton,
          callToActionContainer, detailsContainer, toolbarContainer, binding_toolbarLayout);
    }
    // getResourceName returns the full name. For example, if only details_container is absent, the
    // message ends with "br.com.quarira.astro:id/details_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
