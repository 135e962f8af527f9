/*
 * Wraps one layout with a ConstraintLayout root and exposes eight of its children as final fields.
 * inflate creates the view tree and bind looks the children up by id, then passes them to the
 * private constructor; the resulting object only stores those references. Creation is all or
 * nothing, because bind throws on the first id it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderContactAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final ImageView addressIconImg;

  @NonNull
  public final ConstraintLayout addressSelectedContainer;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final Button btnInsertAddress;

  @NonNull
  public final Button btnSelectNewAddress;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Reachable only from bind, so no field can be null and each one points into the tree that bind
   * searched.
   */
  private ViewholderContactAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView addressDescription,
      @NonNull ImageView addressIconImg, @NonNull ConstraintLayout addressSelectedContainer,
      @NonNull TextView addressTitle, @NonNull Button btnInsertAddress,
      @NonNull Button btnSelectNewAddress, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressDescription = addressDescription;
    this.addressIconImg = addressIconImg;
    this.addressSelectedContainer = addressSelectedContainer;
    this.addressTitle = addressTitle;
    this.btnInsertAddress = btnInsertAddress;
    this.btnSelectNewAddress = btnSelectNewAddress;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Attaching happens afterwards through
    // addView, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.viewholder_contact_address, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree missing one of the eight ids makes this throw instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static ViewholderContactAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks follow field order; if both buttons are missing, the message names
      // btn_insert_address because it is checked first.
      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_description;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_icon_img;
      ImageView addressIconImg = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImg == null) {
        break missingId;
      }

      id = R.id.address_selected_container;
      ConstraintLayout addressSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectedContainer == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.btn_insert_address;
      Button btnInsertAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertAddress == null) {
        break missingId;
      }

      id = R.id.btn_select_new_address;
      Button btnSelectNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNewAddress == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ViewholderContactAddressBinding((ConstraintLayout) rootView, addressContainer,
          addressDescription, addressIconImg, addressSelectedContainer, addressTitle,
          btnInsertAddress, btnSelectNewAddress, sectionTitle);
    }
    // id holds the last value assigned before the break, which is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
