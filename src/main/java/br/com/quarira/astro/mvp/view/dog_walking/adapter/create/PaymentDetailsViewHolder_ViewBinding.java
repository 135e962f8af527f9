/*
 * Looks up the brand and number text views by id and stores them in PaymentDetailsViewHolder.
 * unbind clears both fields and can be called only once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentDetailsViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailsViewHolder target;

  @UiThread
  public PaymentDetailsViewHolder_ViewBinding(PaymentDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the view is missing or is not a TextView, and the quoted
    // field name appears in the message.
    target.textBrand = Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'textBrand'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBrand = null;
    target.textNumber = null;
  }
}
