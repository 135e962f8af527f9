/*
 * Binds the activity_client_walking_contract layout to typed fields: the app bar container and the
 * included toolbar wrapped in a ToolbarWhiteBinding, with the LinearLayout root available through
 * getRoot. inflate builds the tree and then calls bind, and bind can also be called on a view that
 * is already inflated.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityClientWalkingContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityClientWalkingContractBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientWalkingContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientWalkingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the root is added
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_client_walking_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientWalkingContractBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // toolbar_container is checked first, then toolbar_layout; id holds whichever was tried last,
    // so when only toolbar_layout is missing, that is the id named in the exception.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityClientWalkingContractBinding((LinearLayout) rootView, toolbarContainer,
          binding_toolbarLayout);
    }
    // Reached only through a break, with id still set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
