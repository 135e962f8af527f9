/*
 * Gives typed access to the description and value text views of the item_payment_extra_items
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up every
 * required child by id and builds the object only after all of them are found, so each public
 * field is non-null once an instance exists. Callers get the top view through getRoot.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemPaymentExtraItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentReservationExtraItemDescriptionTxt;

  @NonNull
  public final TextView paymentReservationExtraItemValueTxt;

  private ItemPaymentExtraItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentReservationExtraItemDescriptionTxt,
      @NonNull TextView paymentReservationExtraItemValueTxt) {
    this.rootView = rootView;
    this.paymentReservationExtraItemDescriptionTxt = paymentReservationExtraItemDescriptionTxt;
    this.paymentReservationExtraItemValueTxt = paymentReservationExtraItemValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentExtraItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentExtraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so here the parent only supplies layout params.
    // Attaching is done below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_payment_extra_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentExtraItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null and leaves id set to that view's id.
    // Reaching the return means both views were found.
    missingId: {
      id = R.id.payment_reservation_extra_item_description_txt;
      TextView paymentReservationExtraItemDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReservationExtraItemDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.payment_reservation_extra_item_value_txt;
      TextView paymentReservationExtraItemValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReservationExtraItemValueTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPaymentExtraItemsBinding((LinearLayout) rootView,
          paymentReservationExtraItemDescriptionTxt, paymentReservationExtraItemValueTxt);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
