/*
 * Connects PaymentViewHolder to its layout. The constructor looks up the checkbox and the terms
 * TextView by id, failing if either is absent or of the wrong type, and unbind nulls both fields.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentViewHolder target;

  public PaymentViewHolder_ViewBinding(PaymentViewHolder target, View source) {
    this.target = target;

    target.paymentAcceptCheckbox = Utils.findRequiredViewAsType(source, R.id.message_payment_accept_checkbox, "field 'paymentAcceptCheckbox'", CheckBox.class);
    target.paymentAcceptTermsButton = Utils.findRequiredViewAsType(source, R.id.message_payment_accept_terms_textview, "field 'paymentAcceptTermsButton'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentViewHolder target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentAcceptCheckbox = null;
    target.paymentAcceptTermsButton = null;
  }
}
