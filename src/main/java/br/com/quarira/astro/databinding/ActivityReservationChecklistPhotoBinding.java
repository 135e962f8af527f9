/*
 * Gives typed access to the activity_reservation_checklist_photo layout: a RelativeLayout root
 * holding an AppBarLayout and an included white toolbar. inflate creates the tree and hands it to
 * bind. bind finds toolbar_container and then toolbar_layout, wraps the latter in a
 * ToolbarWhiteBinding and throws, naming the id, at the first child that is absent.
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

public final class ActivityReservationChecklistPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityReservationChecklistPhotoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReservationChecklistPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationChecklistPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // passed; attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_reservation_checklist_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationChecklistPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed check breaks to the shared error path below; id always holds the last id tried.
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
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityReservationChecklistPhotoBinding((RelativeLayout) rootView,
          toolbarContainer, binding_toolbarLayout);
    }
    // Example: if toolbar_container is found but toolbar_layout is not, id ends as
    // R.id.toolbar_layout. The message reads "Missing required view with ID:
    // <package>:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
