/*
 * Binds the layout item_cancel_reservation_summary_invoice_header to typed fields for its
 * LinearLayout root, an ImageView and a RelativeLayout. Both inflate overloads end in bind.
 * Callers can also pass bind a view they inflated themselves. bind resolves each required child by
 * resource id. It either returns a populated instance or throws a NullPointerException naming the
 * first child it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemCancelReservationSummaryInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout titleContainer;

  private ItemCancelReservationSummaryInvoiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReservationSummaryInvoiceHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReservationSummaryInvoiceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind expects. Passing parent still lets its layout params apply. Attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_reservation_summary_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReservationSummaryInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing child.
    // For example, if icon is found but title_container is not, id equals R.id.title_container and
    // the exception names it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCancelReservationSummaryInvoiceHeaderBinding((LinearLayout) rootView, icon,
          titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
