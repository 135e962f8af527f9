/*
 * Connects an AutoRefillViewHolder to its inflated row. It looks up the switch, stores it in the
 * holder's field and routes the switch's clicks to onChecked. unbind undoes both steps and may run
 * only once.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.view.View;
import android.widget.Switch;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AutoRefillViewHolder_ViewBinding implements Unbinder {
  private AutoRefillViewHolder target;

  private View mAutoRefillSwitchButtonView;

  public AutoRefillViewHolder_ViewBinding(final AutoRefillViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row lacks this id, so a layout without the switch fails at
    // bind time instead of later.
    view = Utils.findRequiredView(source, R.id.switch_button_auto_refill, "field 'mAutoRefillSwitchButton' and method 'onChecked'");
    target.mAutoRefillSwitchButton = Utils.castView(view, R.id.switch_button_auto_refill, "field 'mAutoRefillSwitchButton'", Switch.class);
    mAutoRefillSwitchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChecked();
      }
    });
  }

  @Override
  public void unbind() {
    AutoRefillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoRefillSwitchButton = null;

    // Removing the listener means the switch view no longer holds a reference to the holder.
    mAutoRefillSwitchButtonView.setOnClickListener(null);
    mAutoRefillSwitchButtonView = null;
  }
}
