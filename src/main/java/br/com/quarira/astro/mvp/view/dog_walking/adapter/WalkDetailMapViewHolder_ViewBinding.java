/*
 * Connects a WalkDetailMapViewHolder to its inflated layout. The constructor looks up each
 * required view by id, stores it in the holder's fields, and attaches click listeners that call
 * onMapClick, goToRealTime and onReplayClick; unbind reverses all of this. The three clickable
 * views are kept in this object so that unbind can remove their listeners. The replay button has
 * only a click handler and no field on the holder.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkDetailMapViewHolder_ViewBinding implements Unbinder {
  private WalkDetailMapViewHolder target;

  private View trackImageView;
  private View realTimeButtonView;
  private View replayButtonView;

  public WalkDetailMapViewHolder_ViewBinding(final WalkDetailMapViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is missing from the source view, so
    // every id bound here must exist in the layout.
    target.mFinishedWalkImage = Utils
        .findRequiredView(source, R.id.finished_walk_image, "field 'mFinishedWalkImage'");
    view = Utils.findRequiredView(source, R.id.track_image, "field 'mTrackImage' and method 'onMapClick'");
    // castView checks that the view found is an ImageView before it is assigned to the field.
    target.mTrackImage = Utils.castView(view, R.id.track_image, "field 'mTrackImage'", ImageView.class);
    trackImageView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap starts one replay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    target.mStatsRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.stats_recycler_view, "field 'mStatsRecyclerView'", RecyclerView.class);
    target.mFinishedMapContainer = Utils
        .findRequiredViewAsType(source, R.id.finished_map_container, "field 'mFinishedMapContainer'", LinearLayout.class);
    target.mMapContainer = Utils
        .findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.real_time_button, "field 'mRealTimeButton' and method 'goToRealTime'");
    target.mRealTimeButton = Utils
        .castView(view, R.id.real_time_button, "field 'mRealTimeButton'", LinearLayout.class);
    realTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRealTime();
      }
    });
    target.mAddressTxt = Utils
        .findRequiredViewAsType(source, R.id.address_text, "field 'mAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.replay_button, "method 'onReplayClick'");
    replayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplayClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalkDetailMapViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishedWalkImage = null;
    target.mTrackImage = null;
    target.mStatsRecyclerView = null;
    target.mFinishedMapContainer = null;
    target.mMapContainer = null;
    target.mRealTimeButton = null;
    target.mAddressTxt = null;

    // Removing the listeners drops the views' references back to the holder.
    trackImageView.setOnClickListener(null);
    trackImageView = null;
    realTimeButtonView.setOnClickListener(null);
    realTimeButtonView = null;
    replayButtonView.setOnClickListener(null);
    replayButtonView = null;
  }
}
