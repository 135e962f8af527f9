/*
 * Binds a layout whose root is a ConstraintLayout and exposes one Spinner and one TextView. Either
 * inflate overload hands the new tree to bind, which throws unless both ids are found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderContactServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spnServices;

  @NonNull
  public final TextView textView15;

  /**
   * Private and called only from bind, so both fields are always non-null.
   */
  private ViewholderContactServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spnServices, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.spnServices = spnServices;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderContactServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, never by the inflater, so root stays the
    // layout's own root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_contact_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderContactServiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: if both views are absent, spn_services is checked first
    // and is the one reported.
    missingId: {
      id = R.id.spn_services;
      Spinner spnServices = ViewBindings.findChildViewById(rootView, id);
      if (spnServices == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The root is cast unchecked; any other root type throws ClassCastException here.
      return new ViewholderContactServiceTypeBinding((ConstraintLayout) rootView, spnServices,
          textView15);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
