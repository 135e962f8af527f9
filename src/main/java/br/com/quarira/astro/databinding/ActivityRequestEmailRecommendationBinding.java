/*
 * Gives typed access to the activity_request_email_recommendation layout, whose only named child
 * is an included toolbar. inflate creates the tree under a RelativeLayout root. bind wraps the
 * toolbar_layout view in a ToolbarBinding and throws a NullPointerException that names the id if
 * that view is absent.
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

public final class ActivityRequestEmailRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ToolbarBinding, not the ToolbarWhiteBinding used by several other bindings in this
   * package.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityRequestEmailRecommendationBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRequestEmailRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestEmailRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, the result is
    // this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_request_email_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestEmailRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the include itself is located here; finding views inside the toolbar is left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityRequestEmailRecommendationBinding((RelativeLayout) rootView,
          binding_toolbarLayout);
    }
    // Resolving the name turns an opaque integer into a readable id, such as
    // "<package>:id/toolbar_layout", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
