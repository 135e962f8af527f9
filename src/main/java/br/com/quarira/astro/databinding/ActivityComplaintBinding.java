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

/**
 * A view binding for the layout {@code activity_complaint}
 */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * Always the view that bind was given, cast to RelativeLayout; the binding never looks up a
   * separate root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityComplaintBinding} from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityComplaintBinding} from the given {@link LayoutInflater}.
   *
   * @param attachToParent When {@code true}, the inflated view is attached to the given {@code parent}.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent; attaching, if
    // asked for, happens afterwards.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityComplaintBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar comes from its own layout, so it gets a nested binding built from the view
      // found here.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityComplaintBinding((RelativeLayout) rootView, binding_toolbarLayout);
    }
    // Only reached through the break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
