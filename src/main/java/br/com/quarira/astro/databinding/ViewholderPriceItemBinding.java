/*
 * Connects the viewholder_price_item layout to a holder with a tooltip button and two text fields.
 * Callers either inflate the layout or hand an existing root to bind. bind looks up the three
 * children in a fixed order and rejects the root on the first one that is missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tooltipButton;

  @NonNull
  public final TextView txtPaymentDescription;

  @NonNull
  public final TextView txtPaymentValue;

  /**
   * Private, so bind is the single path to an instance, and every field is assigned once here.
   */
  private ViewholderPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tooltipButton, @NonNull TextView txtPaymentDescription,
      @NonNull TextView txtPaymentValue) {
    this.rootView = rootView;
    this.tooltipButton = tooltipButton;
    this.txtPaymentDescription = txtPaymentDescription;
    this.txtPaymentValue = txtPaymentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent providing layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. The returned view is the
    // layout's own root, which is added manually below when requested.
    View root = inflater.inflate(R.layout.viewholder_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tooltip_button, txt_payment_description, txt_payment_value. If two
    // views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.tooltip_button;
      ImageButton tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.txt_payment_description;
      TextView txtPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDescription == null) {
        break missingId;
      }

      id = R.id.txt_payment_value;
      TextView txtPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ViewholderPriceItemBinding((ConstraintLayout) rootView, tooltipButton,
          txtPaymentDescription, txtPaymentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
