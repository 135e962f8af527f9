/*
 * Binds the include_payment_coupons layout: an arrow icon, a coupon code field with an apply
 * button, and a spinner with its enclosing layout. bind resolves five children by id in order. It
 * exposes the root twice, as the private rootView and as the public layoutPaymentResume field,
 * which point at the same view. inflate always goes through bind, so an instance exists only when
 * every child was found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePaymentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Same object as rootView. It is taken by casting the root rather than by lookup, as
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final LinearLayout layoutPaymentResume;

  @NonNull
  public final Button paymentCouponApplyButton;

  @NonNull
  public final EditText paymentCouponCodeTxt;

  @NonNull
  public final Spinner paymentCouponSelectSpinner;

  @NonNull
  public final RelativeLayout paymentCouponSelectSpinnerLayout;

  private IncludePaymentCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout layoutPaymentResume,
      @NonNull Button paymentCouponApplyButton, @NonNull EditText paymentCouponCodeTxt,
      @NonNull Spinner paymentCouponSelectSpinner,
      @NonNull RelativeLayout paymentCouponSelectSpinnerLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.layoutPaymentResume = layoutPaymentResume;
    this.paymentCouponApplyButton = paymentCouponApplyButton;
    this.paymentCouponCodeTxt = paymentCouponCodeTxt;
    this.paymentCouponSelectSpinner = paymentCouponSelectSpinner;
    this.paymentCouponSelectSpinnerLayout = paymentCouponSelectSpinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_payment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null leaves its id in id for the error message.
      // For example, a missing apply button means arrow_icon was found and
      // payment_coupon_apply_button is reported.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // No null check is needed here. A root that is not a LinearLayout fails this cast with
      // ClassCastException before the remaining lookups run.
      LinearLayout layoutPaymentResume = (LinearLayout) rootView;

      id = R.id.payment_coupon_apply_button;
      Button paymentCouponApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponApplyButton == null) {
        break missingId;
      }

      id = R.id.payment_coupon_code_txt;
      EditText paymentCouponCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponCodeTxt == null) {
        break missingId;
      }

      id = R.id.payment_coupon_select_spinner;
      Spinner paymentCouponSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponSelectSpinner == null) {
        break missingId;
      }

      id = R.id.payment_coupon_select_spinner_layout;
      RelativeLayout paymentCouponSelectSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponSelectSpinnerLayout == null) {
        break missingId;
      }

      // rootView and layoutPaymentResume receive the same view, so getRoot() and
      // layoutPaymentResume return one object.
      return new IncludePaymentCouponsBinding((LinearLayout) rootView, arrowIcon,
          layoutPaymentResume, paymentCouponApplyButton, paymentCouponCodeTxt,
          paymentCouponSelectSpinner, paymentCouponSelectSpinnerLayout);
    }
    // Reached only through a break, so id names the missing view. Binding fails as a whole rather
    // than leaving any field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
