/*
 * Connects a PaymentPaymentMethodsViewHolder to its layout. The constructor finds every view by
 * id, assigns the holder's fields and attaches listeners. The three radio buttons get check-change
 * listeners that pass the new state to onCreditCardChecked, onBankSlipChecked or
 * onOtherOptionsChecked. Two buttons get debounced click listeners that both call
 * selectDhPaymentMethod. Views carrying listeners are also kept in this object's own fields, so
 * unbind can detach them after nulling the holder's fields; unbind works once and throws on a
 * second call.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.PaymentMethodCardError;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentPaymentMethodsViewHolder_ViewBinding implements Unbinder {
  private PaymentPaymentMethodsViewHolder target;

  private View view2131363980;

  private View view2131363973;

  private View view2131363981;

  private View view2131363953;

  private View view2131363965;

  public PaymentPaymentMethodsViewHolder_ViewBinding(final PaymentPaymentMethodsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and the message names the quoted field
    // and method. castView also throws if the found view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.payment_method_credit_card_radio_button, "field 'mRadioPaymentMethodCreditCard' and method 'onCreditCardChecked'");
    target.mRadioPaymentMethodCreditCard = Utils.castView(view, R.id.payment_method_credit_card_radio_button, "field 'mRadioPaymentMethodCreditCard'", RadioButton.class);
    view2131363980 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCreditCardChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_method_bank_slip_radio_button, "field 'mRadioPaymentMethodBankSlip' and method 'onBankSlipChecked'");
    target.mRadioPaymentMethodBankSlip = Utils.castView(view, R.id.payment_method_bank_slip_radio_button, "field 'mRadioPaymentMethodBankSlip'", RadioButton.class);
    view2131363973 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBankSlipChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_method_other_radio_button, "field 'mRadioPaymentMethodOther' and method 'onOtherOptionsChecked'");
    target.mRadioPaymentMethodOther = Utils.castView(view, R.id.payment_method_other_radio_button, "field 'mRadioPaymentMethodOther'", RadioButton.class);
    view2131363981 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOtherOptionsChecked(p1);
      }
    });
    // Plain layouts need no cast and carry no listener, so only the holder field is set and
    // nothing is kept here for unbind.
    target.layoutCreditCardOptions = Utils.findRequiredView(source, R.id.payment_credit_card_options_layout, "field 'layoutCreditCardOptions'");
    target.layoutBankSlip = Utils.findRequiredView(source, R.id.payment_bank_slip_options_layout, "field 'layoutBankSlip'");
    target.layoutAddNewCard = Utils.findRequiredView(source, R.id.payment_add_new_card_layout, "field 'layoutAddNewCard'");
    target.layoutSelectedCard = Utils.findRequiredView(source, R.id.payment_selected_card_layout, "field 'layoutSelectedCard'");
    target.imgSelectedCardBrand = Utils.findRequiredViewAsType(source, R.id.payment_selected_card_brand_imageview, "field 'imgSelectedCardBrand'", ImageView.class);
    target.txtSelectedCardBrand = Utils.findRequiredViewAsType(source, R.id.payment_selected_card_brand_txt, "field 'txtSelectedCardBrand'", TextView.class);
    target.txtSelectedCardLastFourDigits = Utils.findRequiredViewAsType(source, R.id.payment_selected_card_last_four_numbers_txt, "field 'txtSelectedCardLastFourDigits'", TextView.class);
    target.txtSelectedCardCVV = Utils.findRequiredViewAsType(source, R.id.payment_selected_card_cvv_txt, "field 'txtSelectedCardCVV'", EditText.class);
    target.paymentMethodCardError = Utils.findRequiredViewAsType(source, R.id.payment_method_card_error, "field 'paymentMethodCardError'", PaymentMethodCardError.class);
    target.layoutInstallments = Utils.findRequiredView(source, R.id.payment_installments_layout, "field 'layoutInstallments'");
    target.spinnerInstallments = Utils.findRequiredViewAsType(source, R.id.payment_installments_spinner, "field 'spinnerInstallments'", Spinner.class);
    // Both buttons call the same holder method, each through its own debounced listener that
    // ignores repeat clicks arriving before the first is handled.
    view = Utils.findRequiredView(source, R.id.payment_add_new_card_button, "method 'selectDhPaymentMethod'");
    view2131363953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDhPaymentMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_has_card_select_other_card_button, "method 'selectDhPaymentMethod'");
    view2131363965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDhPaymentMethod();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPaymentMethodsViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of working on already released
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are cleared before listeners are detached. The detach steps use this object's
    // own view references, so they still work once the holder's fields are null.
    target.mRadioPaymentMethodCreditCard = null;
    target.mRadioPaymentMethodBankSlip = null;
    target.mRadioPaymentMethodOther = null;
    target.layoutCreditCardOptions = null;
    target.layoutBankSlip = null;
    target.layoutAddNewCard = null;
    target.layoutSelectedCard = null;
    target.imgSelectedCardBrand = null;
    target.txtSelectedCardBrand = null;
    target.txtSelectedCardLastFourDigits = null;
    target.txtSelectedCardCVV = null;
    target.paymentMethodCardError = null;
    target.layoutInstallments = null;
    target.spinnerInstallments = null;

    ((CompoundButton) view2131363980).setOnCheckedChangeListener(null);
    view2131363980 = null;
    ((CompoundButton) view2131363973).setOnCheckedChangeListener(null);
    view2131363973 = null;
    ((CompoundButton) view2131363981).setOnCheckedChangeListener(null);
    view2131363981 = null;
    // Each listener is removed the way it was attached: click listeners with
    // setOnClickListener(null), radio listeners with setOnCheckedChangeListener(null).
    view2131363953.setOnClickListener(null);
    view2131363953 = null;
    view2131363965.setOnClickListener(null);
    view2131363965 = null;
  }
}
