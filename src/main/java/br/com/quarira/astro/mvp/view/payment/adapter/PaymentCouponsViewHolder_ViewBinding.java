/*
 * Connects a PaymentCouponsViewHolder to its layout. It sets the code field, the spinner block and
 * the spinner, and routes the apply button to applyCouponClicked through a debouncing click
 * listener. The button is kept so unbind can detach the listener. The target is cleared first, so
 * a second unbind throws instead of running again.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentCouponsViewHolder_ViewBinding implements Unbinder {
  private PaymentCouponsViewHolder target;

  private View applyCouponButton;

  @UiThread
  public PaymentCouponsViewHolder_ViewBinding(final PaymentCouponsViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtCouponCode = Utils.findRequiredViewAsType(source, R.id.payment_coupon_code_txt, "field 'txtCouponCode'", EditText.class);
    // The spinner block is looked up as a plain View because only its visibility is toggled.
    target.layoutSpinnerSelectCoupon = Utils.findRequiredView(source, R.id.payment_coupon_select_spinner_layout, "field 'layoutSpinnerSelectCoupon'");
    target.spinnerSelectCoupon = Utils.findRequiredViewAsType(source, R.id.payment_coupon_select_spinner, "field 'spinnerSelectCoupon'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.payment_coupon_apply_button, "method 'applyCouponClicked'");
    applyCouponButton = view;
    // Debouncing drops a tap that follows straight after an accepted one, so a double tap sends
    // the typed code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCouponClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCouponsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCouponCode = null;
    target.layoutSpinnerSelectCoupon = null;
    target.spinnerSelectCoupon = null;

    // Detaching the listener stops the button from keeping the holder reachable through the
    // anonymous class.
    applyCouponButton.setOnClickListener(null);
    applyCouponButton = null;
  }
}
