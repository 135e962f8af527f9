/*
 * Binds the my unavailability layout's FrameLayout container and its included toolbar to fields,
 * over a root RelativeLayout. inflate builds the tree and delegates to bind. bind checks container
 * first and toolbar_layout second, wraps the toolbar in a ToolbarBinding, and throws a
 * NullPointerException naming the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityMyUnavailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id container must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as ToolbarBinding rather than the ToolbarWhiteBinding used by the language selector
   * binding, so its fields follow that class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityMyUnavailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUnavailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUnavailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. The attach, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_my_unavailability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUnavailabilityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If both views are missing, the error names container, because it is checked first.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after both lookups succeed. The cast still requires a RelativeLayout root.
      return new ActivityMyUnavailabilityBinding((RelativeLayout) rootView, container,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
