/*
 * Binds a payment method item: a LinearLayout root with a title icon and title text, a payment
 * button, card selection and card info RelativeLayouts, brand and number TextViews, and an arrow
 * icon. inflate builds R.layout.item_dh_payment_method, optionally attaches it, and hands the root
 * to bind. bind resolves all eight children in a fixed order and throws on the first missing id,
 * so a returned binding has every field set to a found view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemDhPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout cardInfoContainer;

  @NonNull
  public final Button paymentMethodButton;

  @NonNull
  public final RelativeLayout selectCardContainer;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemDhPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull RelativeLayout cardInfoContainer, @NonNull Button paymentMethodButton,
      @NonNull RelativeLayout selectCardContainer, @NonNull TextView textBrand,
      @NonNull TextView textNumber, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardInfoContainer = cardInfoContainer;
    this.paymentMethodButton = paymentMethodButton;
    this.selectCardContainer = selectCardContainer;
    this.textBrand = textBrand;
    this.textNumber = textNumber;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDhPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_dh_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this labeled block. For example, if only text_number is absent, the
    // first five lookups succeed, id is set to R.id.text_number, and the throw below names it.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      RelativeLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_button;
      Button paymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButton == null) {
        break missingId;
      }

      id = R.id.select_card_container;
      RelativeLayout selectCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCardContainer == null) {
        break missingId;
      }

      id = R.id.text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemDhPaymentMethodBinding((LinearLayout) rootView, arrowIcon, cardInfoContainer,
          paymentMethodButton, selectCardContainer, textBrand, textNumber, titleIcon, titleText);
    }
    // The numeric id is turned into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
