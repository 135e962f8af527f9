/*
 * Wires the adjust button of AdjustAddressActivity to showPlace through a debouncing click
 * listener, so rapid repeated taps do not each fire. unbind removes that listener and may run only
 * once.
 */
package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdjustAddressActivity_ViewBinding implements Unbinder {
  private AdjustAddressActivity target;

  private View view7f0a00a7;

  public AdjustAddressActivity_ViewBinding(AdjustAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdjustAddressActivity_ViewBinding(final AdjustAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.adjust_address_btn, "method 'showPlace'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPlace();
      }
    });
  }

  @Override
  public void unbind() {
    // After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
