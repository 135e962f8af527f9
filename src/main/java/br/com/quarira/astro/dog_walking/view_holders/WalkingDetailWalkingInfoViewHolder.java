/*
 * Fills the walking info row of the detail list with the tracking image, day, time or period,
 * duration, price, and the started and finished times. onBind stores the walking and runs
 * setDefaultFields, which resets every container to the not-started layout, then
 * setConditionalFields, which overrides that layout for an ongoing or finished walking. The
 * reset-then-override order matters because holders are recycled: a row that showed a finished
 * walking must not keep its started and finished containers for a scheduled one.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class WalkingDetailWalkingInfoViewHolder extends WalkingDetailViewHolder {
  @BindView(R.id.track_image_container)
  View mTrackImageContainer;
  @BindView(R.id.track_image)
  ImageView mTrackImage;
  @BindView(R.id.day_txt)
  TextView mDayTxtView;
  @BindView(R.id.hour_txt)
  TextView mHourTxtView;
  @BindView(R.id.duration_txt)
  TextView mDurationTxtView;
  @BindView(R.id.hour_container)
  LinearLayout mHourContainer;
  @BindView(R.id.started_container)
  LinearLayout mStartedContainer;
  @BindView(R.id.started_txt)
  TextView mStartedTxtView;
  @BindView(R.id.finished_container)
  LinearLayout mFinishedContainer;
  @BindView(R.id.finished_txt)
  TextView mFinishedTxtView;
  @BindView(R.id.price_txt)
  TextView mPriceTxtView;

  private Context mContext;
  /**
   * The walking set by the latest onBind; the setup methods read this field instead of taking a
   * parameter.
   */
  private DogWalking mWalking;

  public WalkingDetailWalkingInfoViewHolder(ViewGroup parentView) {
    super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_walking_info, parentView, false));
    this.mContext = parentView.getContext();

    ButterKnife.bind(this, this.itemView);
  }

  private void setupWithWalking(DogWalking walking) {
    mWalking = walking;

    setDefaultFields();
    setConditionalFields();
  }

  private void setDefaultFields() {
    setImageUrl();

    SimpleDateFormat sdf = new SimpleDateFormat("", LocaleHelper.getLocale());
    mDayTxtView.setText(DateTimeHelper.parseDogWalkingDetailDate(mWalking.scheduledAt, sdf));

    // A numeric period takes precedence over the scheduled time, so the hour line shows the short
    // period name and falls back to the scheduledAt time of day only when there is no period. With
    // neither, the hour text keeps its earlier value.
    if (mWalking.period != null) {
      int period = mWalking.period.intValue();
      String shortPeriod = DogWalkingHelper.parsePeriod(mContext, true, period);
      mHourTxtView.setText(shortPeriod);
    } else if (mWalking.scheduledAt != null) {
      String scheduledTime = DogWalkingHelper.parseDateToOnlyTime(mWalking.scheduledAt);
      mHourTxtView.setText(scheduledTime);
    }

    mDurationTxtView.setText(mWalking.getDuration(mContext));
    mPriceTxtView.setText(mWalking.getPrice(mContext));
    mHourContainer.setVisibility(View.VISIBLE);

    mStartedContainer.setVisibility(View.GONE);
    mFinishedContainer.setVisibility(View.GONE);
  }

  private void setImageUrl() {
    // The container is shown for any non-null URL, including an empty one, but an image is loaded
    // only for a non-empty URL.
    mTrackImageContainer.setVisibility(mWalking.trackingImageURL == null ? View.GONE : View.VISIBLE);

    if (mWalking.trackingImageURL != null && !mWalking.trackingImageURL.contentEquals("")) {
      ImageLoaderHelper.loadImageToImageView(
          mContext,
          mWalking.trackingImageURL,
          mTrackImage,
          null,
          R.color.white_opacity_20);
    }
  }

  private void setConditionalFields() {
    // An ongoing walking swaps the hour line for its start time.
    if (mWalking.isOnGoing()) {
      mHourContainer.setVisibility(View.GONE);
      mStartedContainer.setVisibility(View.VISIBLE);
      String dateText = DogWalkingHelper.parseDateToOnlyTime(mWalking.startedAt);
      mStartedTxtView.setText(dateText);
    }

    // A finished walking shows both start and finish times; both timestamps must be set because
    // the elapsed-time step reads them.
    if (mWalking.hasFinished()) {
      mHourContainer.setVisibility(View.GONE);
      mStartedContainer.setVisibility(View.VISIBLE);
      String startedAtTxt = DogWalkingHelper.parseDateToOnlyTime(mWalking.startedAt);
      mStartedTxtView.setText(startedAtTxt);

      mFinishedContainer.setVisibility(View.VISIBLE);
      String finishedAtText = DogWalkingHelper.parseDateToOnlyTime(mWalking.finishedAt);
      mFinishedTxtView.setText(finishedAtText);

      // Show the actual walked time instead of the booked duration
      calculateMinutesElapsed();
    }
  }

  private void calculateMinutesElapsed() {
    // Gives whole minutes between start and finish, truncated: a walk from 10:00:00 to 10:45:30
    // gives 2,730,000 ms, which toMinutes turns into 45.
    long diff = mWalking.finishedAt.getTime() - mWalking.startedAt.getTime();
    long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
    String text = String.format(mContext.getResources().getString(R.string.dog_walking_format_duration), minutes);
    mDurationTxtView.setText(text);
  }

  /* WalkingDetailViewHolder */

  @Override
  public void onBind(DogWalking walking) {
    setupWithWalking(walking);
  }
}
