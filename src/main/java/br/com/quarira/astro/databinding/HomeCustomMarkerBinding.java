/*
 * Wraps the home_custom_marker layout, whose only bound view is its RelativeLayout root. The root
 * is exposed both through getRoot and as walkingContainer. bind performs no child lookups, so the
 * only failures are a null root or a root that is not a RelativeLayout.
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

public final class HomeCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout walkingContainer;

  private HomeCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout walkingContainer) {
    this.rootView = rootView;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the marker root has no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is the returned view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.home_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomMarkerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts below, since casts accept null, and
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // walkingContainer and rootView end up as the same object.
    RelativeLayout walkingContainer = (RelativeLayout) rootView;

    return new HomeCustomMarkerBinding((RelativeLayout) rootView, walkingContainer);
  }
}
