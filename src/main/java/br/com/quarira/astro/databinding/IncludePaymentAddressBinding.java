/*
 * Holds typed references to the views of the include_payment_address layout, so callers can reach
 * the add-address and select-address controls and the selected address's icon and texts without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id in
 * a fixed order and either builds an instance or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so instances can only come from
 * inflate or bind.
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

public final class IncludePaymentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentAddNewAddressButton;

  @NonNull
  public final RelativeLayout paymentAddNewAddressLayout;

  @NonNull
  public final LinearLayout paymentAddressLayout;

  @NonNull
  public final Button paymentSelectAddressButton;

  @NonNull
  public final ImageView paymentSelectedAddressIconImg;

  @NonNull
  public final RelativeLayout paymentSelectedAddressInfoLayout;

  @NonNull
  public final LinearLayout paymentSelectedAddressLayout;

  @NonNull
  public final TextView paymentSelectedAddressMoreInfoTxt;

  @NonNull
  public final TextView paymentSelectedAddressStreetTxt;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a view
   * found under the root.
   */
  private IncludePaymentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentAddNewAddressButton,
      @NonNull RelativeLayout paymentAddNewAddressLayout,
      @NonNull LinearLayout paymentAddressLayout, @NonNull Button paymentSelectAddressButton,
      @NonNull ImageView paymentSelectedAddressIconImg,
      @NonNull RelativeLayout paymentSelectedAddressInfoLayout,
      @NonNull LinearLayout paymentSelectedAddressLayout,
      @NonNull TextView paymentSelectedAddressMoreInfoTxt,
      @NonNull TextView paymentSelectedAddressStreetTxt) {
    this.rootView = rootView;
    this.paymentAddNewAddressButton = paymentAddNewAddressButton;
    this.paymentAddNewAddressLayout = paymentAddNewAddressLayout;
    this.paymentAddressLayout = paymentAddressLayout;
    this.paymentSelectAddressButton = paymentSelectAddressButton;
    this.paymentSelectedAddressIconImg = paymentSelectedAddressIconImg;
    this.paymentSelectedAddressInfoLayout = paymentSelectedAddressInfoLayout;
    this.paymentSelectedAddressLayout = paymentSelectedAddressLayout;
    this.paymentSelectedAddressMoreInfoTxt = paymentSelectedAddressMoreInfoTxt;
    this.paymentSelectedAddressStreetTxt = paymentSelectedAddressStreetTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated from it. Attach is always false
    // here, and addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_payment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block knows which view was missing. Reaching the return means all nine
    // lookups succeeded.
    missingId: {
      id = R.id.payment_add_new_address_button;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      Button paymentAddNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddNewAddressButton == null) {
        break missingId;
      }

      id = R.id.payment_add_new_address_layout;
      RelativeLayout paymentAddNewAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddNewAddressLayout == null) {
        break missingId;
      }

      // Worked case: if this lookup fails, the two earlier ones have already succeeded, id equals
      // R.id.payment_address_layout, and the exception message names that resource.
      id = R.id.payment_address_layout;
      LinearLayout paymentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressLayout == null) {
        break missingId;
      }

      id = R.id.payment_select_address_button;
      Button paymentSelectAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectAddressButton == null) {
        break missingId;
      }

      id = R.id.payment_selected_address_icon_img;
      ImageView paymentSelectedAddressIconImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedAddressIconImg == null) {
        break missingId;
      }

      id = R.id.payment_selected_address_info_layout;
      RelativeLayout paymentSelectedAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.payment_selected_address_layout;
      LinearLayout paymentSelectedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedAddressLayout == null) {
        break missingId;
      }

      id = R.id.payment_selected_address_more_info_txt;
      TextView paymentSelectedAddressMoreInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedAddressMoreInfoTxt == null) {
        break missingId;
      }

      id = R.id.payment_selected_address_street_txt;
      TextView paymentSelectedAddressStreetTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedAddressStreetTxt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when all children were found.
      return new IncludePaymentAddressBinding((LinearLayout) rootView, paymentAddNewAddressButton,
          paymentAddNewAddressLayout, paymentAddressLayout, paymentSelectAddressButton,
          paymentSelectedAddressIconImg, paymentSelectedAddressInfoLayout,
          paymentSelectedAddressLayout, paymentSelectedAddressMoreInfoTxt,
          paymentSelectedAddressStreetTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. Throwing stops binding instead of returning a partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
