/*
 * Binds a coupon list item: code and value TextViews and a RadioButton under a RelativeLayout
 * root. inflate creates the root, optionally adds it to the parent, and passes it to bind. bind
 * finds the three children by ID, reuses the root as the layoutCouponItem field, and throws naming
 * the first missing ID.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponValue;

  /**
   * Always the same object as rootView, because bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout layoutCouponItem;

  @NonNull
  public final RadioButton radioCoupon;

  private ListCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponCode,
      @NonNull TextView couponValue, @NonNull RelativeLayout layoutCouponItem,
      @NonNull RadioButton radioCoupon) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponValue = couponValue;
    this.layoutCouponItem = layoutCouponItem;
    this.radioCoupon = radioCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what comes back and gets bound; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      // The root carries this view itself, and the lookup only searches below the root, so it is
      // taken by cast with no missing-view check. It does not touch id, so a failure on
      // radio_coupon still names radio_coupon.
      RelativeLayout layoutCouponItem = (RelativeLayout) rootView;

      id = R.id.radio_coupon;
      RadioButton radioCoupon = ViewBindings.findChildViewById(rootView, id);
      if (radioCoupon == null) {
        break missingId;
      }

      // Both the rootView and layoutCouponItem arguments are the same RelativeLayout, which must
      // be the actual root type or the cast throws.
      return new ListCouponItemBinding((RelativeLayout) rootView, couponCode, couponValue,
          layoutCouponItem, radioCoupon);
    }
    // The message uses the package:type/name form of whichever ID was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
