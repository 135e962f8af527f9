/*
 * Holds typed references to the address_create_activity layout, which includes a SearchView, a
 * RecyclerView, an ImageView, a plain separator View and a toolbar. inflate creates the tree and
 * calls bind. bind resolves six children in a fixed order and either returns a binding or throws
 * for the first missing id. The toolbar child is wrapped in its own ToolbarWhiteBinding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * bind is the only caller of the private constructor, so every field is populated.
 */
@SuppressWarnings("ALL")
public final class AddressCreateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView address;

  @NonNull
  public final RelativeLayout addressCreateMyLocationContainer;

  @NonNull
  public final ImageView google;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private AddressCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView address, @NonNull RelativeLayout addressCreateMyLocationContainer,
      @NonNull ImageView google, @NonNull RecyclerView recyclerView, @NonNull View separator,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressCreateMyLocationContainer = addressCreateMyLocationContainer;
    this.google = google;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. It gets the root through addView when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.address_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCreateActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each id is recorded before its search, so a break leaves id on the first absent view. For
    // example, if recycler_view is missing, separator and toolbar_layout are never searched.
    missingId: {
      id = R.id.address;
      SearchView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_create_my_location_container;
      RelativeLayout addressCreateMyLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressCreateMyLocationContainer == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built from the found toolbar_layout view as its root, only after the five earlier lookups
      // have succeeded.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // rootView has to be a RelativeLayout, or the cast throws ClassCastException.
      return new AddressCreateActivityBinding((RelativeLayout) rootView, address,
          addressCreateMyLocationContainer, google, recyclerView, separator, binding_toolbarLayout);
    }
    // The exception message uses the resolved resource name, such as
    // "br.com.quarira.astro:id/google" when that ImageView is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
