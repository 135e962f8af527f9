/*
 * Assigns the six view fields of WalkDetailContractClientViewHolder from its layout and nulls them
 * again in unbind. There are four TextViews for duration, weekdays, period and title, plus the
 * first-walk container and its text. A missing id or a mismatched view class fails as the binding
 * is built. No listeners are attached, so unbind has nothing to detach.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailContractClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailContractClientViewHolder target;

  public WalkDetailContractClientViewHolder_ViewBinding(
      WalkDetailContractClientViewHolder target, View source) {
    this.target = target;

    target.mDurationText = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'mDurationText'", TextView.class);
    target.mWeekdaysText = Utils.findRequiredViewAsType(source, R.id.weekdays_txt, "field 'mWeekdaysText'", TextView.class);
    target.mPeriodText = Utils.findRequiredViewAsType(source, R.id.period_txt, "field 'mPeriodText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mFirstWalkContaiener = Utils.findRequiredViewAsType(source, R.id.first_walk_container, "field 'mFirstWalkContaiener'", LinearLayout.class);
    target.mFirstWalkTxt = Utils.findRequiredViewAsType(source, R.id.first_walk_txt, "field 'mFirstWalkTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkDetailContractClientViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them alive.
    target.mDurationText = null;
    target.mWeekdaysText = null;
    target.mPeriodText = null;
    target.mTitleText = null;
    target.mFirstWalkContaiener = null;
    target.mFirstWalkTxt = null;
  }
}
