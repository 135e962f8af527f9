/*
 * Gives typed access to the activity_request_recommendation layout, a RelativeLayout root with one
 * included toolbar. inflate builds the tree and hands it to bind. bind finds toolbar_layout under
 * the root, wraps it in a ToolbarBinding and stores it, or throws a NullPointerException that
 * names the missing id.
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

public final class ActivityRequestRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included toolbar is exposed through its own ToolbarBinding, so its inner views are reached
   * via this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityRequestRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. When
    // attachToParent is true, addView performs the attach afterwards.
    View root = inflater.inflate(R.layout.activity_request_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a found view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityRequestRecommendationBinding((RelativeLayout) rootView,
          binding_toolbarLayout);
    }
    // Example: if toolbar_layout is absent, id still holds R.id.toolbar_layout. The message
    // becomes "Missing required view with ID: <package>:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
