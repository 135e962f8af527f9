/*
 * Attaches a click listener to the payment method button that forwards to onPaymentButtonPressed,
 * and removes it again on unbind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoPaymentMethodViewHolder_ViewBinding implements Unbinder {
  private NoPaymentMethodViewHolder target;

  /**
   * Held only so unbind can detach the listener, since the holder has no field for this button.
   */
  private View view2131363976;

  @UiThread
  public NoPaymentMethodViewHolder_ViewBinding(final NoPaymentMethodViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment_method_button, "method 'onPaymentButtonPressed'");
    view2131363976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131363976.setOnClickListener(null);
    view2131363976 = null;
  }
}
