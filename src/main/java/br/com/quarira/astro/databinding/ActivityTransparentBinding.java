/*
 * Wraps the transparent-background layout, whose root view is itself the only bound view. bind
 * stores the root as transparentBackground, so getRoot and that field return the same
 * RelativeLayout. inflate builds the tree from R.layout.activity_transparent and then calls bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout transparentBackground;

  private ActivityTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout transparentBackground) {
    this.rootView = rootView;
    this.transparentBackground = transparentBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only absent view to reject is a null root. The message
    // names the parameter instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout, or it throws ClassCastException.
    RelativeLayout transparentBackground = (RelativeLayout) rootView;

    return new ActivityTransparentBinding((RelativeLayout) rootView, transparentBackground);
  }
}
