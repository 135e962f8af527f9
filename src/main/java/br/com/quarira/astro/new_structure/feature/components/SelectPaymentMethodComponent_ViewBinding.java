/*
 * Binds the payment component's list view into its recyclerView field, and nulls it again on
 * unbind. unbind may run only once.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPaymentMethodComponent_ViewBinding implements Unbinder {
  private SelectPaymentMethodComponent target;

  @UiThread
  public SelectPaymentMethodComponent_ViewBinding(SelectPaymentMethodComponent target) {
    // The component is itself a view that holds its inflated layout, so it serves as its own
    // lookup source.
    this(target, target);
  }

  @UiThread
  public SelectPaymentMethodComponent_ViewBinding(SelectPaymentMethodComponent target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payment_methods_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodComponent target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
