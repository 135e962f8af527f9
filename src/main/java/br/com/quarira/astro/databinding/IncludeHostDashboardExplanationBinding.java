/*
 * Binds the include_host_dashboard_explanation layout. Its FrameLayout root also serves as the
 * container field, alongside a close ImageView and an OK Button found by id. inflate produces the
 * tree and calls bind. bind either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeHostDashboardExplanationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hostDashboardExplanationBtnClose;

  @NonNull
  public final Button hostDashboardExplanationBtnOk;

  @NonNull
  public final FrameLayout hostDashboardExplanationContainer;

  private IncludeHostDashboardExplanationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView hostDashboardExplanationBtnClose,
      @NonNull Button hostDashboardExplanationBtnOk,
      @NonNull FrameLayout hostDashboardExplanationContainer) {
    this.rootView = rootView;
    this.hostDashboardExplanationBtnClose = hostDashboardExplanationBtnClose;
    this.hostDashboardExplanationBtnOk = hostDashboardExplanationBtnOk;
    this.hostDashboardExplanationContainer = hostDashboardExplanationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostDashboardExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostDashboardExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which bind needs; a true
    // attachToParent then adds it through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_host_dashboard_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHostDashboardExplanationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // Only the two buttons are looked up, close first, so when both are missing the close button's
    // id is the one reported.
    missingId: {
      id = R.id.host_dashboard_explanation_btn_close;
      ImageView hostDashboardExplanationBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (hostDashboardExplanationBtnClose == null) {
        break missingId;
      }

      id = R.id.host_dashboard_explanation_btn_ok;
      Button hostDashboardExplanationBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (hostDashboardExplanationBtnOk == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up;
      // findChildViewById only searches descendants and would not find it. As a result rootView
      // and hostDashboardExplanationContainer refer to the same FrameLayout.
      FrameLayout hostDashboardExplanationContainer = (FrameLayout) rootView;

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new IncludeHostDashboardExplanationBinding((FrameLayout) rootView,
          hostDashboardExplanationBtnClose, hostDashboardExplanationBtnOk,
          hostDashboardExplanationContainer);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
