/*
 * Wraps the inflated activity_walker_profile layout, exposing two toolbars, their container and a
 * nested binding for the included shadow view. inflate creates the tree and passes its root to
 * bind, which checks each id and throws naming the first one missing, so an instance always has
 * all four fields filled.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityWalkerProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding built from the include's root view, not the View itself.
   */
  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  @NonNull
  public final Toolbar transparentToolbar;

  @NonNull
  public final Toolbar whiteToolbar;

  @NonNull
  public final LinearLayout whiteToolbarContainer;

  private ActivityWalkerProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarShadowBinding toolbarShadow, @NonNull Toolbar transparentToolbar,
      @NonNull Toolbar whiteToolbar, @NonNull LinearLayout whiteToolbarContainer) {
    this.rootView = rootView;
    this.toolbarShadow = toolbarShadow;
    this.transparentToolbar = transparentToolbar;
    this.whiteToolbar = whiteToolbar;
    this.whiteToolbarContainer = whiteToolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching happens in the branch below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_walker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkerProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }
      // Built before the toolbars are checked, so anything thrown inside this call comes ahead of
      // a missing transparent_toolbar or white_toolbar.
      ToolbarShadowBinding binding_toolbarShadow = ToolbarShadowBinding.bind(toolbarShadow);

      id = R.id.transparent_toolbar;
      Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      id = R.id.white_toolbar;
      Toolbar whiteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (whiteToolbar == null) {
        break missingId;
      }

      id = R.id.white_toolbar_container;
      LinearLayout whiteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (whiteToolbarContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise a ClassCastException
      // follows after all lookups pass.
      return new ActivityWalkerProfileBinding((RelativeLayout) rootView, binding_toolbarShadow,
          transparentToolbar, whiteToolbar, whiteToolbarContainer);
    }
    // Example: with white_toolbar missing, id holds R.id.white_toolbar and the message ends in
    // "id/white_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
