/*
 * Binds the engagement layout: a closing ClickableImage and a FrameLayout container under a
 * RelativeLayout root. inflate builds the tree from R.layout.activity_engagement, and bind looks
 * up both children, throwing a NullPointerException that names the first absent one.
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
import br.com.quarira.astro.component.ClickableImage;

public final class ActivityEngagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickableImage btnClose;

  @NonNull
  public final FrameLayout container;

  private ActivityEngagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage btnClose, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned binding wraps the inflated root even
    // when it is attached.
    View root = inflater.inflate(R.layout.activity_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // btn_close is checked before container, so if both are missing the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      ClickableImage btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both children were found; the root cast assumes the layout's root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ActivityEngagementBinding((RelativeLayout) rootView, btnClose, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing container gives "Missing required view with ID: " followed by that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
