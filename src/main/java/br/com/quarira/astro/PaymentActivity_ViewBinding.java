/*
 * Binds PaymentActivity's recycler view, product id text and total price component from its
 * layout. It also wires the continue button to payReservationClicked through a debouncing click
 * listener. unbind clears these fields and the listener, and it may be called only once.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view7f0a0316;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtProductId = Utils.findRequiredViewAsType(source, R.id.txt_product_id, "field 'txtProductId'", TextView.class);
    target.totalPriceKeyValue = Utils.findRequiredViewAsType(source, R.id.total_price_key_value, "field 'totalPriceKeyValue'", KeyValueComponent.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'payReservationClicked'");
    view7f0a0316 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not call
    // payReservationClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payReservationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtProductId = null;
    target.totalPriceKeyValue = null;

    // Clearing the listener drops the button's reference to the activity.
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
  }
}
