/*
 * Gives typed access to the address form in the include_payment_user_data_address_cep_first
 * layout. It covers an error text view, an address icon, six MaterialEditText fields (street,
 * complement, neighborhood, number, zip code, city) and a state spinner, all under a LinearLayout
 * root. inflate inflates the layout and passes the root to bind, which finds the nine children in
 * order. bind throws NullPointerException naming the first one missing; otherwise it builds the
 * binding through the private constructor, so no field of a returned instance is null.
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

public final class IncludePaymentUserDataAddressCepFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorStateTextview;

  @NonNull
  public final ImageView iconAddress;

  /**
   * MaterialEditText comes from the rengwuxian materialedittext library; the layout must use that
   * class for all six address fields.
   */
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

  /**
   * This is com.rey.material.widget.Spinner, not android.widget.Spinner. Code that uses this field
   * needs that library's API, and the layout must declare that class under user_info_state.
   */
  @NonNull
  public final Spinner userInfoState;

  /**
   * Private, so instances come only from bind after all nine lookups succeed. Six parameters share
   * the MaterialEditText type, so the argument order in bind must follow this list exactly.
   */
  private IncludePaymentUserDataAddressCepFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorStateTextview, @NonNull ImageView iconAddress,
      @NonNull MaterialEditText userInfoAddress,
      @NonNull MaterialEditText userInfoAddressAdditional,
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
  public static IncludePaymentUserDataAddressCepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentUserDataAddressCepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_user_data_address_cep_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentUserDataAddressCepFirstBinding bind(@NonNull View rootView) {
    int id;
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
      // The lookup result is cast to the rey Spinner type on assignment, so an
      // android.widget.Spinner with this ID throws ClassCastException here.
      Spinner userInfoState = ViewBindings.findChildViewById(rootView, id);
      if (userInfoState == null) {
        break missingId;
      }

      return new IncludePaymentUserDataAddressCepFirstBinding((LinearLayout) rootView,
          errorStateTextview, iconAddress, userInfoAddress, userInfoAddressAdditional,
          userInfoAddressNeighborhood, userInfoAddressNumber, userInfoAddressZipcode, userInfoCity,
          userInfoState);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into a
    // readable name such as "br.com.quarira.astro:id/user_info_state" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
