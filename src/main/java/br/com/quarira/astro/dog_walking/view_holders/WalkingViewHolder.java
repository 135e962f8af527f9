/*
 * Renders one dog walk as a dashboard card with client, pets, scheduled period, duration, client
 * photo and a live elapsed-time clock. onBind copies display text from the DogWalking and shows or
 * hides the clock and the start, stop and done buttons according to the walk's state. It then
 * starts a Handler loop that refreshes the clock once per second while the walk has a start time
 * and no finish time. Button and card taps pass the currently bound walk to the Listener.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class WalkingViewHolder extends MessageRecyclerViewHolder {

  @BindView(R.id.client_txt_name)
  public TextView mClientNameTxtView;

  @BindView(R.id.client_image_profile)
  public ImageView mClientImageView;

  @BindView(R.id.pets_txt_name)
  public TextView mPetsNameTxtView;

  @BindView(R.id.period_txt_name)
  public TextView mPeriodTxtName;

  @BindView(R.id.clock_container)
  public RelativeLayout mClockContainer;

  @BindView(R.id.clock_label)
  public TextView mClockLabel;

  @BindView(R.id.duration_label)
  public TextView mDurationLabel;

  @BindView(R.id.btn_start)
  public Button mStartButton;

  @BindView(R.id.btn_stop)
  public Button mStopButton;

  @BindView(R.id.btn_done)
  public Button mDoneButton;

  public interface Listener {
    void onWalkingClick(DogWalking walking);

    void onStartWalkingClick(DogWalking walking);

    void onStopWalkingClick(DogWalking walking);

    void onChatClick(DogWalking walking);
  }

  /**
   * Holds the walk from the latest onBind; the click handlers and the clock loop both read it, so
   * after a rebind they act on the new walk. It stays null until the first onBind.
   */
  private DogWalking mWalking = null;

  private Listener mListener;
  private Handler mHandler;
  private Context mContext;

  public WalkingViewHolder(ViewGroup parent, Listener listener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_walker_dashboard_walking, parent, false));

    mListener = listener;
    // A Handler built without arguments uses the constructing thread's looper, so the clock
    // updates posted through it run on that thread.
    mHandler = new Handler();
    mContext = parent.getContext();
    ButterKnife.bind(this, itemView);
  }

  @Override public void onBind(Object object) {
    mWalking = (DogWalking) object;

    mPeriodTxtName.setText(mWalking.getScheduledDate(mContext));
    mPetsNameTxtView.setText(mWalking.petsName(mContext));
    mClientNameTxtView.setText(mWalking.clientName());
    mDurationLabel.setText(mWalking.parsedWalkingMinutes(mContext));

    // The clock container and the stop button share the isOnGoing condition, so they appear and
    // disappear together.
    mClockContainer.setVisibility(mWalking.isOnGoing() ? View.VISIBLE : View.GONE);
    mStopButton.setVisibility(mWalking.isOnGoing() ? View.VISIBLE : View.GONE);
    mStartButton.setVisibility(mWalking.canStart() ? View.VISIBLE : View.GONE);
    mDoneButton.setVisibility(mWalking.hasFinished() ? View.VISIBLE : View.GONE);

    // The duration text is set above in every case, but it is hidden when walkingMinutes is null.
    mDurationLabel.setVisibility(
        (mWalking.walkingMinutes == null) ? View.GONE : View.VISIBLE);

    // A null or empty image URL skips loading and shows the placeholder instead.
    if (mWalking.client.image_url != null && !mWalking.client.image_url.contentEquals("")) {
      Picasso.with(mContext)
          .load(mWalking.client.image_url)
          .placeholder(R.drawable.avatar_placeholder_100)
          .into(mClientImageView);
    } else {
      // Cancelling stops an earlier load aimed at this recycled ImageView from later replacing the
      // placeholder.
      Picasso.with(mContext).cancelRequest(mClientImageView);
      mClientImageView.setImageResource(R.drawable.avatar_placeholder_100);
    }

    // The first tick is posted one second out, while the setClockLabel call right after fills the
    // label immediately.
    mHandler.postDelayed(mRunnable, 1000);
    setClockLabel();
  }

  /**
   * Example: a walk started 125000 ms ago gives 125 seconds, shown as "02:05". Minutes do not wrap
   * at 60, so 3725 seconds shows "62:05". When startedAt is null, the label keeps its previous
   * text.
   */
  private void setClockLabel() {
    if (mWalking.startedAt != null) {
      long seconds = (System.currentTimeMillis() - mWalking.startedAt.getTime()) / 1000;
      mClockLabel.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }
  }

  /**
   * Reschedules itself only while the walk has started and not finished; once either check fails
   * it stops posting, and the loop ends.
   */
  private final Runnable mRunnable = new Runnable() {
    @Override public void run() {
      if (mWalking.startedAt != null && mWalking.finishedAt == null) {
        setClockLabel();
        mHandler.postDelayed(mRunnable, 1000);
      }
    }
  };

  @OnClick(R.id.btn_start) public void onStartClick() {
    if (mListener != null) mListener.onStartWalkingClick(mWalking);
  }

  @OnClick(R.id.btn_stop) public void onStopClick() {
    if (mListener != null) mListener.onStopWalkingClick(mWalking);
  }

  @OnClick(R.id.card_container) public void onContainerClick() {
    if (mListener != null) mListener.onWalkingClick(mWalking);
  }

  @OnClick(R.id.btn_chat) public void onChatClick() {
    if (mListener != null) mListener.onChatClick(mWalking);
  }
}
