/*
 * Gives typed access to the activity_profile_special_skills layout. inflate builds the view tree
 * and hands it to bind. bind finds the toolbar_layout child under the root RelativeLayout and
 * wraps it in a ToolbarWhiteBinding. It throws a NullPointerException that names the id if that
 * child is absent.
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

public final class ActivityProfileSpecialSkillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view found under toolbar_layout
   * instead of being exposed as a plain View.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityProfileSpecialSkillsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSpecialSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSpecialSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params and
    // returns the layout's own root. Attaching is done afterwards by addView, which keeps bind
    // working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_profile_special_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSpecialSkillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityProfileSpecialSkillsBinding((RelativeLayout) rootView,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, a missing
    // toolbar gives "Missing required view with ID: <package>:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
