/*
 * Binds a RelativeLayout-rooted layout holding a single RecyclerView for an address list. Both
 * inflate paths end in bind, which finds the RecyclerView among the root's children and returns
 * the binding, or throws a NullPointerException naming the id when it is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class SelectAddressComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressListRecyclerView;

  private SelectAddressComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressListRecyclerView) {
    this.rootView = rootView;
    this.addressListRecyclerView = addressListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent, when given, only provides layout parameters, and
    // addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_address_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressComponentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is assigned before the lookup so the message after the block can name this view if it
      // is missing.
      id = R.id.address_list_recycler_view;
      RecyclerView addressListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressListRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SelectAddressComponentBinding((RelativeLayout) rootView, addressListRecyclerView);
    }
    // Converts the id to its resource name so the message shows the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
