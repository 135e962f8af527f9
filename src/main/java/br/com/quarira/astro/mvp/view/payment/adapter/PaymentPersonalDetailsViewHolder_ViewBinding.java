/*
 * Connects the personal-details row to its layout: it finds the three input fields in the row's
 * view and assigns them to the row. unbind clears those references, and it works only once.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentPersonalDetailsViewHolder_ViewBinding implements Unbinder {
  private PaymentPersonalDetailsViewHolder target;

  public PaymentPersonalDetailsViewHolder_ViewBinding(PaymentPersonalDetailsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view id is absent or has the wrong type, and the quoted
    // field name appears in that error.
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.payment_personal_details_name_txt, "field 'txtCustomerName'", EditText.class);
    target.txtCustomerDocumentNumber = Utils.findRequiredViewAsType(source, R.id.payment_personal_details_document_number_txt, "field 'txtCustomerDocumentNumber'", EditText.class);
    target.txtCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.payment_personal_details_phone_number_txt, "field 'txtCustomerPhoneNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    PaymentPersonalDetailsViewHolder target = this.target;
    // A second unbind throws, since target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCustomerName = null;
    target.txtCustomerDocumentNumber = null;
    target.txtCustomerPhoneNumber = null;
  }
}
