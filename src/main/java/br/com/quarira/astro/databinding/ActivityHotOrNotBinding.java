/*
 * Binds the hot-or-not layout to typed fields: its root RelativeLayout, plus the included toolbar
 * and toolbar shadow, each wrapped in its own binding class. bind takes the root directly without
 * a lookup. It then finds the two included views in order and throws with the name of the first
 * one that is missing.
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

public final class ActivityHotOrNotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed as a public field. bind fills both from one cast of the
   * tree passed in.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding for the included toolbar. The toolbar's child views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  private ActivityHotOrNotBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ToolbarWhiteBinding toolbarLayout, @NonNull ToolbarShadowBinding toolbarShadow) {
    this.rootView = rootView;
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, when requested, is done
    // separately, so this always yields the layout's own root.
    View root = inflater.inflate(R.layout.activity_hot_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotOrNotBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so this cast is its only check. A root of another class throws a
      // ClassCastException rather than the missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar_layout;
      // The include is found as a plain View and only then wrapped, so its own binding resolves
      // its children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }
      ToolbarShadowBinding binding_toolbarShadow = ToolbarShadowBinding.bind(toolbarShadow);

      // rootView and root end up as the same reference, so getRoot() and the root field return the
      // same view.
      return new ActivityHotOrNotBinding((RelativeLayout) rootView, root, binding_toolbarLayout,
          binding_toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
