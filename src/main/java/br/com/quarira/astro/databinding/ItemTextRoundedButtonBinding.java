/*
 * Binds the item_text_rounded_button layout, a ConstraintLayout root with one AppCompatTextView
 * under the id txtText. Both inflate overloads return through bind, which performs the single
 * lookup and throws if the view cannot be found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemTextRoundedButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtText;

  private ItemTextRoundedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextRoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent serves only for layout parameters.
    // addView attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_text_rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextRoundedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtText;
      // The lookup's result type is taken from this assignment. A view with this id that is not an
      // AppCompatTextView throws ClassCastException here instead of being treated as missing.
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new ItemTextRoundedButtonBinding((ConstraintLayout) rootView, txtText);
    }
    // Reached only through the break, with id still set to the txtText id, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
