/*
 * Wraps a layout that exposes no child views: bind only checks its argument and stores the
 * RelativeLayout root, so getRoot is the sole access point.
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

public final class FragmentAppLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentAppLockedBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockedBinding bind(@NonNull View rootView) {
    // With no child lookups, bind fails in just two cases: a null rootView, reported as
    // NullPointerException with message rootView, and a root that is not a RelativeLayout, which
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppLockedBinding((RelativeLayout) rootView);
  }
}
