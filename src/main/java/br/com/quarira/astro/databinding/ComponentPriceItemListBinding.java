/*
 * Binds the price-item-list layout, a ConstraintLayout root holding a RecyclerView and a section
 * title. bind finds the list first and the title second. It returns a binding only when both are
 * present and otherwise throws a NullPointerException that names the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentPriceItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvPriceItemList;

  @NonNull
  public final TextView txtSectionTitle;

  private ComponentPriceItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPriceItemList, @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.rvPriceItemList = rvPriceItemList;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPriceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPriceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_price_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPriceItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvPriceItemList;
      RecyclerView rvPriceItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceItemList == null) {
        break missingId;
      }

      // Tried only after rvPriceItemList was found; if both are missing, only rvPriceItemList is
      // reported.
      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      return new ComponentPriceItemListBinding((ConstraintLayout) rootView, rvPriceItemList,
          txtSectionTitle);
    }
    // getResourceName resolves the failed id to its full name, ending for example in
    // id/txtSectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
