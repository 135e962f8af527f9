/*
 * Binds the selected payment method row to typed fields. The root is a ConstraintLayout holding a
 * card-info label group, a checkbox, last-four-digits text and brand image and text. inflate
 * builds the tree from R.layout.dog_walking_selected_dh_payment_method and calls bind. bind looks
 * up five children under the root and takes the sixth field, the container, from the root itself.
 * That field and getRoot() therefore refer to the same view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingSelectedDhPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardInfoLabels;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView lastFourNumbers;

  @NonNull
  public final ImageView paymentMethodBrandImageview;

  @NonNull
  public final TextView paymentMethodBrandTextview;

  /**
   * The same object as rootView; bind fills both from the root, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout selectedDhPaymentMethodContainer;

  /**
   * Private; bind is the only caller, and every child argument passed a null check.
   */
  private DogWalkingSelectedDhPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardInfoLabels, @NonNull CheckBox checkbox,
      @NonNull TextView lastFourNumbers, @NonNull ImageView paymentMethodBrandImageview,
      @NonNull TextView paymentMethodBrandTextview,
      @NonNull ConstraintLayout selectedDhPaymentMethodContainer) {
    this.rootView = rootView;
    this.cardInfoLabels = cardInfoLabels;
    this.checkbox = checkbox;
    this.lastFourNumbers = lastFourNumbers;
    this.paymentMethodBrandImageview = paymentMethodBrandImageview;
    this.paymentMethodBrandTextview = paymentMethodBrandTextview;
    this.selectedDhPaymentMethodContainer = selectedDhPaymentMethodContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingSelectedDhPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingSelectedDhPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dog_walking_selected_dh_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingSelectedDhPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups in fixed order; if last_four_numbers is the first missing one, id holds
    // R.id.last_four_numbers at the break.
    missingId: {
      id = R.id.card_info_labels;
      // findChildViewById searches only below rootView, which is why the container at the root
      // cannot be found this way.
      ConstraintLayout cardInfoLabels = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLabels == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.last_four_numbers;
      TextView lastFourNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lastFourNumbers == null) {
        break missingId;
      }

      id = R.id.payment_method_brand_imageview;
      ImageView paymentMethodBrandImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBrandImageview == null) {
        break missingId;
      }

      id = R.id.payment_method_brand_textview;
      TextView paymentMethodBrandTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBrandTextview == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it cannot be missing; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout selectedDhPaymentMethodContainer = (ConstraintLayout) rootView;

      return new DogWalkingSelectedDhPaymentMethodBinding((ConstraintLayout) rootView,
          cardInfoLabels, checkbox, lastFourNumbers, paymentMethodBrandImageview,
          paymentMethodBrandTextview, selectedDhPaymentMethodContainer);
    }
    // Reachable only from the five child lookups, since the container step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
