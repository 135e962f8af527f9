/*
 * Wraps the chip group layout and exposes its single Flow helper, through which callers can lay
 * out chips. inflate requires a non-null parent, inflates the layout into it and binds the parent.
 * bind alone works on any view that already contains the Flow.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;

public final class DsChipGroupBinding implements ViewBinding {
  private final View rootView;

  public final Flow container;

  private DsChipGroupBinding(View rootView, Flow container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsChipGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_chip_group, parent);
    return DsChipGroupBinding.bind(parent);
  }

  public static DsChipGroupBinding bind(View rootView) {
    // With only one required child, a direct null check replaces the labeled block used by the
    // multi-view bindings; a missing Flow throws with its resource name.
    int id = R.id.container;
    Flow container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DsChipGroupBinding(rootView, container);
  }
}
