/*
 * Binds the custom_dh_edittext_label layout, whose root view is the label itself. The root field
 * and textviewLabel therefore hold the same AppCompatTextView, and bind performs no child lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class CustomDhEdittextLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textviewLabel;

  private CustomDhEdittextLabelBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textviewLabel) {
    this.rootView = rootView;
    this.textviewLabel = textviewLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDhEdittextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDhEdittextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dh_edittext_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDhEdittextLabelBinding bind(@NonNull View rootView) {
    // No child lookup exists that would fail first, so a null root is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so a root of any other type throws ClassCastException here.
    AppCompatTextView textviewLabel = (AppCompatTextView) rootView;

    return new CustomDhEdittextLabelBinding((AppCompatTextView) rootView, textviewLabel);
  }
}
