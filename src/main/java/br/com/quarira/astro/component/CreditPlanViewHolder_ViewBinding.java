/*
 * Connects a CreditPlanViewHolder to its views. It looks up each view in the row, stores it in the
 * holder's fields, and routes clicks on the checkbox and on the item container to the holder's
 * handlers. unbind reverses all of this, once.
 */
package br.com.quarira.astro.component;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public class CreditPlanViewHolder_ViewBinding implements Unbinder {
  private CreditPlanViewHolder target;

  /**
   * Kept so unbind can later remove this view's click listener.
   */
  private View checkBoxView;

  private View itemContainerView;

  public CreditPlanViewHolder_ViewBinding(final CreditPlanViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without one of these views fails here instead of later.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckboxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onCheckboxClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick(p0);
      }
    });
    target.mCreditValue = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.credit_value, "field 'mCreditValue'", TextView.class);
    target.mPriceValue = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.price_value, "field 'mPriceValue'", TextView.class);
    target.mDiscountValue = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.discount_label, "field 'mDiscountValue'", TextView.class);
    target.mCustomPlanLabel = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.custom_plan_label, "field 'mCustomPlanLabel'", TextView.class);
    target.mBaseWalkTxt = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.base_walk_txt, "field 'mBaseWalkTxt'", TextView.class);
    view = Utils.findRequiredView(source, br.com.quarira.astro.R.id.dh_credits_plan_item_container, "method 'onClick'");
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditPlanViewHolder target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.mCreditValue = null;
    target.mPriceValue = null;
    target.mDiscountValue = null;
    target.mCustomPlanLabel = null;
    target.mBaseWalkTxt = null;

    // The listeners are removed so these views no longer call into the released holder.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
