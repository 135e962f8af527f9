/*
 * Binds PaymentMethodsFragment's payment selector component and wires its continue and add buttons
 * to onContinueClicked and onAdd. Both button views are kept so that unbind can detach their
 * listeners and null the selector field. After unbind, the binding cannot be used again.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.financial.components.SelectPaymentMethodComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMethodsFragment_ViewBinding implements Unbinder {
  private PaymentMethodsFragment target;

  private View view2131362122;

  private View view2131361844;

  @UiThread
  public PaymentMethodsFragment_ViewBinding(final PaymentMethodsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no selector with this id or the view has another type.
    target.selectPaymentMethodComponent = Utils.findRequiredViewAsType(source, R.id.select_payment_methods, "field 'selectPaymentMethodComponent'", SelectPaymentMethodComponent.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_payment_method, "method 'onAdd'");
    view2131361844 = view;
    // Debounced like the continue button, so one double tap starts CreatePaymentMethodActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsFragment target = this.target;
    // Throws when called again after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPaymentMethodComponent = null;

    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131361844.setOnClickListener(null);
    view2131361844 = null;
  }
}
