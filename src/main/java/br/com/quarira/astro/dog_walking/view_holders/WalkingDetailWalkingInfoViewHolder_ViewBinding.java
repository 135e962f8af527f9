/*
 * Connects a WalkingDetailWalkingInfoViewHolder to its layout by looking up its eleven views in
 * the source view and writing each into the matching holder field. unbind sets all of them back to
 * null and refuses a second call.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingDetailWalkingInfoViewHolder_ViewBinding implements Unbinder {
  private WalkingDetailWalkingInfoViewHolder target;

  @UiThread
  public WalkingDetailWalkingInfoViewHolder_ViewBinding(WalkingDetailWalkingInfoViewHolder target,
      View source) {
    this.target = target;

    // The track image container is fetched with findRequiredView, not the typed variant, because
    // the holder field is a plain View. The other ten views are cast to the ImageView, TextView or
    // LinearLayout their fields declare, and each lookup throws an exception naming the field when
    // the id is missing or belongs to another type.
    target.mTrackImageContainer = Utils.findRequiredView(source, R.id.track_image_container, "field 'mTrackImageContainer'");
    target.mTrackImage = Utils.findRequiredViewAsType(source, R.id.track_image, "field 'mTrackImage'", ImageView.class);
    target.mDayTxtView = Utils.findRequiredViewAsType(source, R.id.day_txt, "field 'mDayTxtView'", TextView.class);
    target.mHourTxtView = Utils.findRequiredViewAsType(source, R.id.hour_txt, "field 'mHourTxtView'", TextView.class);
    target.mDurationTxtView = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'mDurationTxtView'", TextView.class);
    target.mHourContainer = Utils.findRequiredViewAsType(source, R.id.hour_container, "field 'mHourContainer'", LinearLayout.class);
    target.mStartedContainer = Utils.findRequiredViewAsType(source, R.id.started_container, "field 'mStartedContainer'", LinearLayout.class);
    target.mStartedTxtView = Utils.findRequiredViewAsType(source, R.id.started_txt, "field 'mStartedTxtView'", TextView.class);
    target.mFinishedContainer = Utils.findRequiredViewAsType(source, R.id.finished_container, "field 'mFinishedContainer'", LinearLayout.class);
    target.mFinishedTxtView = Utils.findRequiredViewAsType(source, R.id.finished_txt, "field 'mFinishedTxtView'", TextView.class);
    target.mPriceTxtView = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxtView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailWalkingInfoViewHolder target = this.target;
    // The target is read and nulled before its fields are cleared, so a second unbind throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrackImageContainer = null;
    target.mTrackImage = null;
    target.mDayTxtView = null;
    target.mHourTxtView = null;
    target.mDurationTxtView = null;
    target.mHourContainer = null;
    target.mStartedContainer = null;
    target.mStartedTxtView = null;
    target.mFinishedContainer = null;
    target.mFinishedTxtView = null;
    target.mPriceTxtView = null;
  }
}
