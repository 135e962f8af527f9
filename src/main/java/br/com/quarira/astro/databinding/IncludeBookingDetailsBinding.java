/*
 * Wraps the include_booking_details layout, exposing eleven views as typed fields. These are text
 * views for the booking title and total, coupon title and value, invoice items total, number of
 * nights and pets, and price per night, plus the frame and linear containers around the coupon and
 * invoice items. The inflate overloads create the tree and pass it to bind, which resolves the
 * eleven children in a fixed order and stops at the first one absent. The binding keeps these
 * references for its lifetime and never looks them up again.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final TextView bookingTotal;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView invoiceCouponValue;

  @NonNull
  public final TextView invoiceItemsTotal;

  @NonNull
  public final FrameLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutInvoiceItems;

  @NonNull
  public final FrameLayout layoutInvoiceItemsTitle;

  @NonNull
  public final TextView numberNights;

  @NonNull
  public final TextView numberPets;

  @NonNull
  public final TextView pricePerNight;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * already null-checked.
   */
  private IncludeBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingTitle, @NonNull TextView bookingTotal, @NonNull TextView couponTitle,
      @NonNull TextView invoiceCouponValue, @NonNull TextView invoiceItemsTotal,
      @NonNull FrameLayout layoutCoupon, @NonNull LinearLayout layoutInvoiceItems,
      @NonNull FrameLayout layoutInvoiceItemsTitle, @NonNull TextView numberNights,
      @NonNull TextView numberPets, @NonNull TextView pricePerNight) {
    this.rootView = rootView;
    this.bookingTitle = bookingTitle;
    this.bookingTotal = bookingTotal;
    this.couponTitle = couponTitle;
    this.invoiceCouponValue = invoiceCouponValue;
    this.invoiceItemsTotal = invoiceItemsTotal;
    this.layoutCoupon = layoutCoupon;
    this.layoutInvoiceItems = layoutInvoiceItems;
    this.layoutInvoiceItemsTitle = layoutInvoiceItemsTitle;
    this.numberNights = numberNights;
    this.numberPets = numberPets;
    this.pricePerNight = pricePerNight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller adds getRoot to a container
    // later, and the root's layout_ attributes are not applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only lends layout params, and the add, when
    // requested, follows below.
    View root = inflater.inflate(R.layout.include_booking_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.booking_title;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.booking_total;
      TextView bookingTotal = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotal == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.invoice_coupon_value;
      TextView invoiceCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCouponValue == null) {
        break missingId;
      }

      id = R.id.invoice_items_total;
      TextView invoiceItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsTotal == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      FrameLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_invoice_items;
      // findChildViewById returns whatever view has this id, and it is cast to LinearLayout at
      // assignment. A view of another type under layout_invoice_items throws ClassCastException
      // here, not the missing-view error.
      LinearLayout layoutInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceItems == null) {
        break missingId;
      }

      id = R.id.layout_invoice_items_title;
      FrameLayout layoutInvoiceItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceItemsTitle == null) {
        break missingId;
      }

      id = R.id.number_nights;
      TextView numberNights = ViewBindings.findChildViewById(rootView, id);
      if (numberNights == null) {
        break missingId;
      }

      id = R.id.number_pets;
      TextView numberPets = ViewBindings.findChildViewById(rootView, id);
      if (numberPets == null) {
        break missingId;
      }

      id = R.id.price_per_night;
      TextView pricePerNight = ViewBindings.findChildViewById(rootView, id);
      if (pricePerNight == null) {
        break missingId;
      }

      // The cast is deferred until all eleven views are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new IncludeBookingDetailsBinding((LinearLayout) rootView, bookingTitle, bookingTotal,
          couponTitle, invoiceCouponValue, invoiceItemsTotal, layoutCoupon, layoutInvoiceItems,
          layoutInvoiceItemsTitle, numberNights, numberPets, pricePerNight);
    }
    // Worked case: if number_pets is absent, the nine lookups before it succeed and the tenth
    // breaks with id set to number_pets. price_per_night is then never searched, so only the first
    // absent view is reported even when several are absent. getResourceName turns the id into a
    // package:type/entry name and throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
