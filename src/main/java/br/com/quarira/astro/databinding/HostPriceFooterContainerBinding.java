/*
 * Wraps the host_price_footer_container layout so callers reach its contact button and two price
 * text views as typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child once. Callers can also use bind on a tree inflated elsewhere. The
 * binding keeps these references in final fields and never looks them up again.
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

public final class HostPriceFooterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContact;

  @NonNull
  public final TextView listPriceTextview;

  @NonNull
  public final TextView listPriceTxtNumberOfNights;

  private HostPriceFooterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContact, @NonNull TextView listPriceTextview,
      @NonNull TextView listPriceTxtNumberOfNights) {
    this.rootView = rootView;
    this.buttonContact = buttonContact;
    this.listPriceTextview = listPriceTextview;
    this.listPriceTxtNumberOfNights = listPriceTxtNumberOfNights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostPriceFooterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostPriceFooterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and the add
    // happens below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.host_price_footer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostPriceFooterContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_contact;
      Button buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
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

      // The cast runs only after all three children are found. A root of another type fails here
      // with ClassCastException, not with the missing-view error.
      return new HostPriceFooterContainerBinding((LinearLayout) rootView, buttonContact,
          listPriceTextview, listPriceTxtNumberOfNights);
    }
    // id still holds the lookup that failed. For example, if button_contact is found but
    // list_price_textview is absent, the message names list_price_textview and
    // list_price_txt_number_of_nights is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
