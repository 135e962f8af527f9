/*
 * Connects a PaymentAddressViewHolder to its layout. It sets the three address views and makes the
 * select-address button call selectAddress through a debouncing click listener. The button is kept
 * so unbind can remove that listener. The target is cleared first, so unbinding twice throws.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentAddressViewHolder_ViewBinding implements Unbinder {
  private PaymentAddressViewHolder target;

  private View selectAddressButton;

  @UiThread
  public PaymentAddressViewHolder_ViewBinding(final PaymentAddressViewHolder target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, since the holder only changes its visibility.
    target.layoutSelectedAddressInfo = Utils.findRequiredView(source, R.id.payment_selected_address_info_layout, "field 'layoutSelectedAddressInfo'");
    target.txtAddressStreet = Utils.findRequiredViewAsType(source, R.id.payment_selected_address_street_txt, "field 'txtAddressStreet'", TextView.class);
    target.txtAddressMoreInfo = Utils.findRequiredViewAsType(source, R.id.payment_selected_address_more_info_txt, "field 'txtAddressMoreInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_select_address_button, "method 'selectAddress'");
    selectAddressButton = view;
    // The debouncing listener drops a tap that comes straight after an accepted one, so a quick
    // double tap calls selectAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSelectedAddressInfo = null;
    target.txtAddressStreet = null;
    target.txtAddressMoreInfo = null;

    // Removing the listener stops the button from keeping the holder reachable through the
    // anonymous class.
    selectAddressButton.setOnClickListener(null);
    selectAddressButton = null;
  }
}
