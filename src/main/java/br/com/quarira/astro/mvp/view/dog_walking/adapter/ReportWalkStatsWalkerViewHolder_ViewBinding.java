/*
 * Connects ReportWalkStatsWalkerViewHolder to its inflated layout. The constructor assigns the
 * holder's six view fields from their ids, and unbind clears them. No click handlers are attached,
 * so unbind only has to null fields. Each lookup goes through the required-view helper, so a
 * layout that lacks one of these ids, or holds a different view type under it, fails when the
 * binding is built.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportWalkStatsWalkerViewHolder_ViewBinding implements Unbinder {
  private ReportWalkStatsWalkerViewHolder target;

  public ReportWalkStatsWalkerViewHolder_ViewBinding(ReportWalkStatsWalkerViewHolder target,
      View source) {
    this.target = target;

    target.mDayTxtView = Utils.findRequiredViewAsType(source, R.id.day_txt, "field 'mDayTxtView'", TextView.class);
    target.mDurationTxtView = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'mDurationTxtView'", TextView.class);
    target.mStartedContainer = Utils.findRequiredViewAsType(source, R.id.started_container, "field 'mStartedContainer'", LinearLayout.class);
    target.mStartedTxtView = Utils.findRequiredViewAsType(source, R.id.started_txt, "field 'mStartedTxtView'", TextView.class);
    target.mFinishedContainer = Utils.findRequiredViewAsType(source, R.id.finished_container, "field 'mFinishedContainer'", LinearLayout.class);
    target.mFinishedTxtView = Utils.findRequiredViewAsType(source, R.id.finished_txt, "field 'mFinishedTxtView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportWalkStatsWalkerViewHolder target = this.target;
    // Guards against a second unbind. After the first call, target is null and the call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the holder object itself is still
    // referenced.
    target.mDayTxtView = null;
    target.mDurationTxtView = null;
    target.mStartedContainer = null;
    target.mStartedTxtView = null;
    target.mFinishedContainer = null;
    target.mFinishedTxtView = null;
  }
}
