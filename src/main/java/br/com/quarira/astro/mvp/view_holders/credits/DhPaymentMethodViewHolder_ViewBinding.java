/*
 * Connects a DhPaymentMethodViewHolder to its row. It fills the holder's four view fields and
 * attaches click listeners to the card info container and the payment method button, which call
 * the holder's two open methods. unbind clears the fields and the listeners, and it throws if
 * called a second time.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DhPaymentMethodViewHolder_ViewBinding implements Unbinder {
  private DhPaymentMethodViewHolder target;

  private View mCardInfoContainerView;

  private View paymentMethodButtonView;

  public DhPaymentMethodViewHolder_ViewBinding(final DhPaymentMethodViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The card info container is both a field and a click target. The same view is therefore also
    // kept in mCardInfoContainerView, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.card_info_container, "field 'mCardInfoContainer' and method 'openEditPaymentMethodActivity'");
    target.mCardInfoContainer = Utils.castView(view, R.id.card_info_container, "field 'mCardInfoContainer'", RelativeLayout.class);
    mCardInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditPaymentMethodActivity();
      }
    });
    target.mSelectCardContainer = Utils.findRequiredViewAsType(source, R.id.select_card_container, "field 'mSelectCardContainer'", RelativeLayout.class);
    target.textBrand = Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'textBrand'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    // The payment method button has no field in the holder. Its view is kept here only so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.payment_method_button, "method 'openSelectPaymentMethodActivity'");
    paymentMethodButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps does not call the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectPaymentMethodActivity();
      }
    });
  }

  @Override
  public void unbind() {
    DhPaymentMethodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardInfoContainer = null;
    target.mSelectCardContainer = null;
    target.textBrand = null;
    target.textNumber = null;

    mCardInfoContainerView.setOnClickListener(null);
    mCardInfoContainerView = null;
    paymentMethodButtonView.setOnClickListener(null);
    paymentMethodButtonView = null;
  }
}
