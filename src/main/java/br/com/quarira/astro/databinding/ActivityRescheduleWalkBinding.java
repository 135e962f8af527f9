/*
 * Gives typed access to the activity_reschedule_walk layout, which has no named children below its
 * root. bind does no lookups. The root RelativeLayout itself is exposed as transparentBackground,
 * so getRoot() and that field return the same view.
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

public final class ActivityRescheduleWalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout transparentBackground;

  private ActivityRescheduleWalkBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRescheduleWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attachToRoot is false; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_reschedule_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleWalkBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is checked explicitly.
    // Without this check, the cast below would let null through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as transparentBackground; a root of any type other than RelativeLayout
    // throws ClassCastException here.
    RelativeLayout transparentBackground = (RelativeLayout) rootView;

    return new ActivityRescheduleWalkBinding((RelativeLayout) rootView, transparentBackground);
  }
}
