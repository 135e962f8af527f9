/*
 * Connects WalkDetailWalkClientViewHolder to its inflated layout. The constructor looks up each of
 * the ten views by id and stores it in the matching holder field, and unbind clears them all. The
 * holder must be bound through this class before onBind runs, because every setter it uses reads
 * these fields.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailWalkClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailWalkClientViewHolder target;

  public WalkDetailWalkClientViewHolder_ViewBinding(WalkDetailWalkClientViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has a different class; the quoted
    // text names the field in that error.
    target.mDayTxtView = Utils.findRequiredViewAsType(source, R.id.day_txt, "field 'mDayTxtView'", TextView.class);
    target.mHourTxtView = Utils.findRequiredViewAsType(source, R.id.hour_txt, "field 'mHourTxtView'", TextView.class);
    target.mDurationTxtView = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'mDurationTxtView'", TextView.class);
    target.mHourContainer = Utils.findRequiredViewAsType(source, R.id.hour_container, "field 'mHourContainer'", LinearLayout.class);
    target.mStartedContainer = Utils.findRequiredViewAsType(source, R.id.started_container, "field 'mStartedContainer'", LinearLayout.class);
    target.mStartedTxtView = Utils.findRequiredViewAsType(source, R.id.started_txt, "field 'mStartedTxtView'", TextView.class);
    target.mFinishedContainer = Utils.findRequiredViewAsType(source, R.id.finished_container, "field 'mFinishedContainer'", LinearLayout.class);
    target.mFinishedTxtView = Utils.findRequiredViewAsType(source, R.id.finished_txt, "field 'mFinishedTxtView'", TextView.class);
    target.mPriceTxtView = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxtView'", TextView.class);
    target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.price_container, "field 'mPriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalkDetailWalkClientViewHolder target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its views without keeping them alive.
    target.mDayTxtView = null;
    target.mHourTxtView = null;
    target.mDurationTxtView = null;
    target.mHourContainer = null;
    target.mStartedContainer = null;
    target.mStartedTxtView = null;
    target.mFinishedContainer = null;
    target.mFinishedTxtView = null;
    target.mPriceTxtView = null;
    target.mPriceContainer = null;
  }
}
