/*
 * Turns the fragment_payment layout into one object holding typed references to its views. inflate
 * builds the view tree from that layout and passes its root to bind, and bind may also be called
 * on a tree inflated elsewhere. bind looks up each required view by id in a fixed order. At the
 * first one it cannot find, it stops and throws a NullPointerException naming that id, so a
 * binding is only ever constructed with every view present. The root itself is kept apart from the
 * child views and returned by getRoot.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the final fields are set
 * once and keep pointing at the views found at that moment.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final TextView bookingTotal;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView invoiceCoupon;

  @NonNull
  public final TextView invoiceCouponAdd;

  @NonNull
  public final TextView invoiceCouponChange;

  @NonNull
  public final TextView invoiceItemsTotal;

  @NonNull
  public final TextView invoiceSubtotal;

  @NonNull
  public final TextView invoiceTotal;

  @NonNull
  public final LinearLayout layoutInvoiceItems;

  @NonNull
  public final CardView layoutSummary;

  @NonNull
  public final ImageView logoQuariraPayment;

  @NonNull
  public final TextView numberNights;

  @NonNull
  public final TextView numberPets;

  @NonNull
  public final RelativeLayout paymentCouponContainer;

  @NonNull
  public final TextView pricePerNight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView warningBankSlipUnavailable;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookingTitle,
      @NonNull TextView bookingTotal, @NonNull LinearLayout bottomButton,
      @NonNull Button continueButton, @NonNull TextView couponTitle,
      @NonNull TextView invoiceCoupon, @NonNull TextView invoiceCouponAdd,
      @NonNull TextView invoiceCouponChange, @NonNull TextView invoiceItemsTotal,
      @NonNull TextView invoiceSubtotal, @NonNull TextView invoiceTotal,
      @NonNull LinearLayout layoutInvoiceItems, @NonNull CardView layoutSummary,
      @NonNull ImageView logoQuariraPayment, @NonNull TextView numberNights,
      @NonNull TextView numberPets, @NonNull RelativeLayout paymentCouponContainer,
      @NonNull TextView pricePerNight, @NonNull ScrollView scrollView,
      @NonNull TextView warningBankSlipUnavailable) {
    this.rootView = rootView;
    this.bookingTitle = bookingTitle;
    this.bookingTotal = bookingTotal;
    this.bottomButton = bottomButton;
    this.continueButton = continueButton;
    this.couponTitle = couponTitle;
    this.invoiceCoupon = invoiceCoupon;
    this.invoiceCouponAdd = invoiceCouponAdd;
    this.invoiceCouponChange = invoiceCouponChange;
    this.invoiceItemsTotal = invoiceItemsTotal;
    this.invoiceSubtotal = invoiceSubtotal;
    this.invoiceTotal = invoiceTotal;
    this.layoutInvoiceItems = layoutInvoiceItems;
    this.layoutSummary = layoutSummary;
    this.logoQuariraPayment = logoQuariraPayment;
    this.numberNights = numberNights;
    this.numberPets = numberPets;
    this.paymentCouponContainer = paymentCouponContainer;
    this.pricePerNight = pricePerNight;
    this.scrollView = scrollView;
    this.warningBankSlipUnavailable = warningBankSlipUnavailable;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach true would return parent
    // instead of the layout's own root, which bind needs; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the final constructor call throws ClassCastException;
   * that cast runs only after every lookup succeeds, so a missing view is reported first.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so when a break leaves the block it still holds the id that
    // was not found; the order of steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.booking_title;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared type, so a view with a matching id but another class throws
      // ClassCastException here instead of reaching the null check.
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.booking_total;
      TextView bookingTotal = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotal == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.invoice_coupon;
      TextView invoiceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCoupon == null) {
        break missingId;
      }

      id = R.id.invoice_coupon_add;
      TextView invoiceCouponAdd = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCouponAdd == null) {
        break missingId;
      }

      id = R.id.invoice_coupon_change;
      TextView invoiceCouponChange = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCouponChange == null) {
        break missingId;
      }

      id = R.id.invoice_items_total;
      TextView invoiceItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsTotal == null) {
        break missingId;
      }

      id = R.id.invoice_subtotal;
      TextView invoiceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubtotal == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotal == null) {
        break missingId;
      }

      id = R.id.layout_invoice_items;
      LinearLayout layoutInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceItems == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      CardView layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.logo_quarira_payment;
      ImageView logoQuariraPayment = ViewBindings.findChildViewById(rootView, id);
      if (logoQuariraPayment == null) {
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

      id = R.id.payment_coupon_container;
      RelativeLayout paymentCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponContainer == null) {
        break missingId;
      }

      id = R.id.price_per_night;
      TextView pricePerNight = ViewBindings.findChildViewById(rootView, id);
      if (pricePerNight == null) {
        break missingId;
      }

      // This id is resolved through com.facebook.R, not the app's own R class used by every other
      // lookup in this method, so the layout's scroll view must carry the id that class resolves
      // to.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.warning_bank_slip_unavailable;
      TextView warningBankSlipUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (warningBankSlipUnavailable == null) {
        break missingId;
      }

      // Reached only when no step broke out, so every argument here is non-null.
      return new FragmentPaymentBinding((RelativeLayout) rootView, bookingTitle, bookingTotal,
          bottomButton, continueButton, couponTitle, invoiceCoupon, invoiceCouponAdd,
          invoiceCouponChange, invoiceItemsTotal, invoiceSubtotal, invoiceTotal, layoutInvoiceItems,
          layoutSummary, logoQuariraPayment, numberNights, numberPets, paymentCouponContainer,
          pricePerNight, scrollView, warningBankSlipUnavailable);
    }
    // getResourceName gives the full name. For example, "br.com.quarira.astro:id/booking_title" is
    // named when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a binding with a null field is never returned; the String above may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
