/*
 * Connects a WalkingDetailContractViewHolder to its layout. The constructor looks up the duration,
 * weekdays and period text views in the source view and writes them into the holder's fields, and
 * unbind clears those fields again. findRequiredViewAsType throws when an id is absent or names a
 * view of another type.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingDetailContractViewHolder_ViewBinding implements Unbinder {
  private WalkingDetailContractViewHolder target;

  @UiThread
  public WalkingDetailContractViewHolder_ViewBinding(WalkingDetailContractViewHolder target,
      View source) {
    this.target = target;

    target.mDurationText = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'mDurationText'", TextView.class);
    target.mWeekdaysText = Utils.findRequiredViewAsType(source, R.id.weekdays_txt, "field 'mWeekdaysText'", TextView.class);
    target.mPeriodText = Utils.findRequiredViewAsType(source, R.id.period_txt, "field 'mPeriodText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailContractViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationText = null;
    target.mWeekdaysText = null;
    target.mPeriodText = null;
  }
}
