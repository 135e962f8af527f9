/*
 * Turns a LinearLayout-rooted address form into one object whose final fields point at its error
 * text, icon, six MaterialEditText inputs and a Spinner. Both inflate methods build the view tree
 * and end in bind, and a caller that already holds an inflated tree can call bind directly. bind
 * looks the children up by id in a fixed order. It either returns a binding with every field set
 * or throws naming the first id it could not find. After that the binding only hands out the
 * stored references and never searches the tree again.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

public final class IncludePaymentUserDataAddressCepLastBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out only through getRoot, which returns
   * this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorStateTextview;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final MaterialEditText userInfoAddress;

  @NonNull
  public final MaterialEditText userInfoAddressAdditional;

  @NonNull
  public final MaterialEditText userInfoAddressNeighborhood;

  @NonNull
  public final MaterialEditText userInfoAddressNumber;

  @NonNull
  public final MaterialEditText userInfoAddressZipcode;

  @NonNull
  public final MaterialEditText userInfoCity;

  @NonNull
  public final Spinner userInfoState;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private IncludePaymentUserDataAddressCepLastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorStateTextview, @NonNull ImageView iconAddress,
      @NonNull MaterialEditText userInfoAddress, @NonNull MaterialEditText userInfoAddressAdditional,
      @NonNull MaterialEditText userInfoAddressNeighborhood,
      @NonNull MaterialEditText userInfoAddressNumber,
      @NonNull MaterialEditText userInfoAddressZipcode, @NonNull MaterialEditText userInfoCity,
      @NonNull Spinner userInfoState) {
    this.rootView = rootView;
    this.errorStateTextview = errorStateTextview;
    this.iconAddress = iconAddress;
    this.userInfoAddress = userInfoAddress;
    this.userInfoAddressAdditional = userInfoAddressAdditional;
    this.userInfoAddressNeighborhood = userInfoAddressNeighborhood;
    this.userInfoAddressNumber = userInfoAddressNumber;
    this.userInfoAddressZipcode = userInfoAddressZipcode;
    this.userInfoCity = userInfoCity;
    this.userInfoState = userInfoState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentUserDataAddressCepLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentUserDataAddressCepLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is done separately below, so the view is added once. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.include_payment_user_data_address_cep_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentUserDataAddressCepLastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The label shares its name with the local string declared below; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.error_state_textview;
      TextView errorStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTextview == null) {
        break missingId;
      }

      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.user_info_address;
      MaterialEditText userInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddress == null) {
        break missingId;
      }

      id = R.id.user_info_address_additional;
      MaterialEditText userInfoAddressAdditional = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressAdditional == null) {
        break missingId;
      }

      id = R.id.user_info_address_neighborhood;
      MaterialEditText userInfoAddressNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressNeighborhood == null) {
        break missingId;
      }

      id = R.id.user_info_address_number;
      MaterialEditText userInfoAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressNumber == null) {
        break missingId;
      }

      id = R.id.user_info_address_zipcode;
      MaterialEditText userInfoAddressZipcode = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressZipcode == null) {
        break missingId;
      }

      id = R.id.user_info_city;
      MaterialEditText userInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCity == null) {
        break missingId;
      }

      id = R.id.user_info_state;
      Spinner userInfoState = ViewBindings.findChildViewById(rootView, id);
      if (userInfoState == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the root is a LinearLayout;
      // a root of any other type fails here with a ClassCastException rather than with the
      // missing-view error.
      return new IncludePaymentUserDataAddressCepLastBinding((LinearLayout) rootView,
          errorStateTextview, iconAddress, userInfoAddress, userInfoAddressAdditional,
          userInfoAddressNeighborhood, userInfoAddressNumber, userInfoAddressZipcode, userInfoCity,
          userInfoState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: if both the city and state views were absent, the
    // message would name user_info_city because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
