/*
 * Binds the item_host_intake_add_photos layout, whose root LinearLayout is itself the only exposed
 * view. bind therefore does no child lookups; it just checks and casts the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ItemHostIntakeAddPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one and the same view.
   */
  @NonNull
  public final LinearLayout layoutHostIntakeAddPhotos;

  private ItemHostIntakeAddPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHostIntakeAddPhotos) {
    this.rootView = rootView;
    this.layoutHostIntakeAddPhotos = layoutHostIntakeAddPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostIntakeAddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostIntakeAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_host_intake_add_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostIntakeAddPhotosBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutHostIntakeAddPhotos = (LinearLayout) rootView;

    return new ItemHostIntakeAddPhotosBinding((LinearLayout) rootView, layoutHostIntakeAddPhotos);
  }
}
