/*
 * Binds the include_payment_methods_buttons layout, exposing a RadioGroup and two RadioButtons
 * under a LinearLayout root. bind looks up both buttons and the group by id, and throws, naming
 * the id, when one is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePaymentMethodsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are found by searching under the whole root, so bind succeeds whether or not they
   * sit inside radioPaymentMethods. The binding does not link them to the group.
   */
  @NonNull
  public final RadioButton radioBankSlip;

  @NonNull
  public final RadioButton radioCreditCard;

  @NonNull
  public final RadioGroup radioPaymentMethods;

  private IncludePaymentMethodsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBankSlip, @NonNull RadioButton radioCreditCard,
      @NonNull RadioGroup radioPaymentMethods) {
    this.rootView = rootView;
    this.radioBankSlip = radioBankSlip;
    this.radioCreditCard = radioCreditCard;
    this.radioPaymentMethods = radioPaymentMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentMethodsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentMethodsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches through addView afterwards. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_payment_methods_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentMethodsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are resolved before the group. When several views are missing, only the first in
      // this order is reported.
      id = R.id.radio_bank_slip;
      RadioButton radioBankSlip = ViewBindings.findChildViewById(rootView, id);
      if (radioBankSlip == null) {
        break missingId;
      }

      id = R.id.radio_credit_card;
      RadioButton radioCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCreditCard == null) {
        break missingId;
      }

      id = R.id.radio_payment_methods;
      RadioGroup radioPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (radioPaymentMethods == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all three
      // lookups have passed.
      return new IncludePaymentMethodsButtonsBinding((LinearLayout) rootView, radioBankSlip,
          radioCreditCard, radioPaymentMethods);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
