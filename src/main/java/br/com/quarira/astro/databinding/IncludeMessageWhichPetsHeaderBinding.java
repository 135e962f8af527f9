/*
 * Wraps the which-pets header layout and exposes no child views, so the binding carries only its
 * LinearLayout root.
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

public final class IncludeMessageWhichPetsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMessageWhichPetsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageWhichPetsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageWhichPetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_message_which_pets_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageWhichPetsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. Without it, a null root would
    // be cast and stored silently, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type throws ClassCastException here.
    return new IncludeMessageWhichPetsHeaderBinding((LinearLayout) rootView);
  }
}
