/*
 * Binds a saved credit card list item: a brand ImageView, a description TextView and a RadioButton
 * under a RelativeLayout root. inflate creates the root, optionally adds it to the parent, and
 * passes it to bind. bind resolves the three children by ID, reuses the root itself as
 * paymentMethodCardLayout, and either builds the holder or throws naming the first missing ID.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paymentMethodBrand;

  /**
   * Refers to the same object as rootView; bind never searches for it.
   */
  @NonNull
  public final RelativeLayout paymentMethodCardLayout;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final RadioButton radioPaymentMethod;

  private ListCreditCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paymentMethodBrand,
      @NonNull RelativeLayout paymentMethodCardLayout,
      @NonNull TextView paymentMethodDescription,
      @NonNull RadioButton radioPaymentMethod) {
    this.rootView = rootView;
    this.paymentMethodBrand = paymentMethodBrand;
    this.paymentMethodCardLayout = paymentMethodCardLayout;
    this.paymentMethodDescription = paymentMethodDescription;
    this.radioPaymentMethod = radioPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent; parent only shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.list_credit_card_item, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCreditCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so at the break it names the first absent child; if the brand
    // and description are both missing, the brand's ID is reported.
    missingId: {
      id = R.id.payment_method_brand;
      ImageView paymentMethodBrand = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBrand == null) {
        break missingId;
      }

      // The root carries this view and lookups only search below it, so the root is cast and
      // reused. id is left unchanged, so it cannot be reported as missing.
      RelativeLayout paymentMethodCardLayout = (RelativeLayout) rootView;

      id = R.id.payment_method_description;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.radio_payment_method;
      RadioButton radioPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioPaymentMethod == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before the
      // binding is built.
      return new ListCreditCardItemBinding((RelativeLayout) rootView, paymentMethodBrand,
          paymentMethodCardLayout, paymentMethodDescription, radioPaymentMethod);
    }
    // getResourceName supplies the package:type/name form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
