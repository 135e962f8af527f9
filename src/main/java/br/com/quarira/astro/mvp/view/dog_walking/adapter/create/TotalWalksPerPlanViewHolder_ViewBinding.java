/*
 * Finds the text, side text and accessory text views inside a TotalWalksPerPlanViewHolder's item
 * view and stores them in the holder. unbind nulls all three and throws if called twice.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in TotalWalksPerPlanViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class TotalWalksPerPlanViewHolder_ViewBinding implements Unbinder {
  private TotalWalksPerPlanViewHolder target;

  public TotalWalksPerPlanViewHolder_ViewBinding(TotalWalksPerPlanViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    target.mSideTextView = Utils.findRequiredViewAsType(source, R.id.sideText, "field 'mSideTextView'", TextView.class);
    // The accessory text is required as well, so a layout without the text_accessory id fails at
    // binding time, not at first use.
    target.mTextAccessory = Utils.findRequiredViewAsType(source, R.id.text_accessory, "field 'mTextAccessory'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalWalksPerPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mSideTextView = null;
    target.mTextAccessory = null;
  }
}
