/*
 * Binds the activity_address_geocoder layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id, wraps the toolbar_layout
 * child in a ToolbarWhiteBinding and returns one holder whose fields never change. bind can also
 * be called on a root inflated elsewhere, provided it is a RelativeLayout containing all three
 * ids.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAddressGeocoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView addressGeocoderFullAddressTextview;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityAddressGeocoderBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView addressGeocoderFullAddressTextview,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.addressGeocoderFullAddressTextview = addressGeocoderFullAddressTextview;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressGeocoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressGeocoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, while parent
    // still shapes its layout params; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address_geocoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressGeocoderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.address_geocoder_full_address_textview;
      AutoCompleteTextView addressGeocoderFullAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressGeocoderFullAddressTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here unchanged.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast expects the RelativeLayout root; another view type throws ClassCastException
      // after every lookup has passed.
      return new ActivityAddressGeocoderBinding((RelativeLayout) rootView,
          addressGeocoderFullAddressTextview, toolbarContainer, binding_toolbarLayout);
    }
    // Reached only by a break, so just the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
