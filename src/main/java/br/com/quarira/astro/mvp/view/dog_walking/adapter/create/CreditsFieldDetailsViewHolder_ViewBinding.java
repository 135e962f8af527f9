/*
 * Wires CreditsFieldDetailsViewHolder to its row. It looks up the balance text, coupon text and
 * add button by id, stores them in the holder, and attaches a click listener that calls
 * onCouponButtonPressed. unbind reverses this and may run only once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreditsFieldDetailsViewHolder_ViewBinding implements Unbinder {
  private CreditsFieldDetailsViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's button field is cleared.
   */
  private View view2131361937;

  @UiThread
  public CreditsFieldDetailsViewHolder_ViewBinding(final CreditsFieldDetailsViewHolder target, View source) {
    this.target = target;

    View view;
    target.creditsValue = Utils.findRequiredViewAsType(source, R.id.credits_value, "field 'creditsValue'", TextView.class);
    target.couponTextView = Utils.findRequiredViewAsType(source, R.id.add_coupon_code_text, "field 'couponTextView'", TextView.class);
    // Binding fails if the layout lacks this id, and the description names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.add_coupon_button, "field 'addCouponButton' and method 'onCouponButtonPressed'");
    target.addCouponButton = Utils.castView(view, R.id.add_coupon_button, "field 'addCouponButton'", Button.class);
    view2131361937 = view;
    // The debouncing listener drops clicks arriving in quick succession before they reach the
    // coupon handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsFieldDetailsViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditsValue = null;
    target.couponTextView = null;
    target.addCouponButton = null;

    view2131361937.setOnClickListener(null);
    view2131361937 = null;
  }
}
