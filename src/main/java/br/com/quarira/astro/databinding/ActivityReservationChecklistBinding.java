/*
 * Gives typed access to the activity_reservation_checklist layout: a RelativeLayout root with an
 * AppBarLayout (toolbar_container) and an included white toolbar (toolbar_layout). inflate builds
 * the tree and passes it to bind. bind checks the app bar first, then the toolbar, and stops at
 * the first absent id, reporting it by resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReservationChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain AppBarLayout reference looked up directly; only the toolbar gets a nested binding.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityReservationChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_reservation_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationChecklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so the code after the block knows which view was missing.
    missingId: {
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
      // Built only once toolbar_layout is known to exist; the toolbar's own inner lookups are
      // handled by ToolbarWhiteBinding.bind.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivityReservationChecklistBinding((RelativeLayout) rootView, toolbarContainer,
          binding_toolbarLayout);
    }
    // Example: a layout that has toolbar_layout but no toolbar_container exits at the first check.
    // The message names toolbar_container, and toolbar_layout is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
