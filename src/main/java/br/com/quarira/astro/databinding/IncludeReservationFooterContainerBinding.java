/*
 * Binds the reservation footer container layout, whose root is a LinearLayout holding a contact
 * button and three text views. inflate creates the layout detached from any parent, adds it to
 * parent only when asked, and hands the root to bind. bind looks up the four children by ID in
 * order, stops at the first null result, and throws a NullPointerException carrying that ID's
 * resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeReservationFooterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContact;

  @NonNull
  public final TextView listDiscountTextview;

  @NonNull
  public final TextView listPriceTextview;

  @NonNull
  public final TextView listPriceTxtNumberOfNights;

  /**
   * Receives views that bind, its only caller, has already checked for null.
   */
  private IncludeReservationFooterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContact, @NonNull TextView listDiscountTextview,
      @NonNull TextView listPriceTextview, @NonNull TextView listPriceTxtNumberOfNights) {
    this.rootView = rootView;
    this.buttonContact = buttonContact;
    this.listDiscountTextview = listDiscountTextview;
    this.listPriceTextview = listPriceTextview;
    this.listPriceTxtNumberOfNights = listPriceTxtNumberOfNights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReservationFooterContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReservationFooterContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_reservation_footer_container, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReservationFooterContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing view gets reported: the contact button is checked first
      // and the nights text last.
      id = R.id.buttonContact;
      Button buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.list_discount_textview;
      TextView listDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTextview == null) {
        break missingId;
      }

      id = R.id.list_price_textview;
      TextView listPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPriceTextview == null) {
        break missingId;
      }

      id = R.id.list_price_txt_number_of_nights;
      TextView listPriceTxtNumberOfNights = ViewBindings.findChildViewById(rootView, id);
      if (listPriceTxtNumberOfNights == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new IncludeReservationFooterContainerBinding((LinearLayout) rootView, buttonContact,
          listDiscountTextview, listPriceTextview, listPriceTxtNumberOfNights);
    }
    // Reached only through a break, with id still holding the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
