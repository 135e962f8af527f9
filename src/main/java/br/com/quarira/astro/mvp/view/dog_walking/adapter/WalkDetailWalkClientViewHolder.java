/*
 * Shows the core schedule of one walk in the walk-detail list: day, hour or period, duration and
 * price, and, depending on the walk state, start and finish times. onBind(DogWalking) stores the
 * walk, then runs setDefaultFields before setConditionalFields, so the defaults hide the start and
 * finish rows and the conditional step shows only the rows that apply. walkerMode is fixed at
 * construction and hides the price row.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * Holder do core do passeio para o dono do cão.
 */
public class WalkDetailWalkClientViewHolder extends WalkDetailViewHolder
{
    // region Views
    @BindView(R.id.day_txt)
    TextView mDayTxtView;
    @BindView(R.id.hour_txt)
    TextView mHourTxtView;
    @BindView(R.id.duration_txt)
    TextView mDurationTxtView;
    @BindView(R.id.price_txt)
    TextView mPriceTxtView;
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
    @BindView(R.id.price_container)
    LinearLayout mPriceContainer;
    // endregion

    private DogWalking mWalking;
    /**
     * Context of the parent list, used for string resources and the walking helpers.
     */
    private Context mContext;

    public WalkDetailWalkClientViewHolder(ViewGroup parent, boolean walkerMode)
    {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_walk_client, parent, false));

        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        // Field initializers run before the constructor body, so the false initializer below never
        // overrides this value.
        mAsWalker = walkerMode;
    }

    private boolean mAsWalker = false;

    private void setupWithWalking(final DogWalking walking)
    {
        // A null walk leaves every view as it was from any earlier bind.
        if (walking == null)
        {
            return;
        }

        mWalking = walking;

        setDefaultFields();
        setConditionalFields();
    }

    private void setDefaultFields()
    {
        SimpleDateFormat format = new SimpleDateFormat("", LocaleHelper.getLocale());
        // The day text comes from scheduledAt, formatted by DateTimeHelper with a formatter tied
        // to the app locale.
        mDayTxtView.setText(DateTimeHelper.parseDogWalkingDetailDate(mWalking.scheduledAt, format));

        // A period takes precedence over the scheduled time; if both are null the hour text is
        // left unchanged.
        if (mWalking.period != null) {
            mHourTxtView.setText(DogWalkingHelper.parsePeriod(mContext, true, mWalking.period.intValue()));
        } else if (mWalking.scheduledAt != null) {
            mHourTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(mWalking.scheduledAt));
        }

        mDurationTxtView.setText(mWalking.getDuration(mContext));

        mPriceTxtView.setText(mWalking.getPrice(mContext));
        // Walker mode hides the price row, though the price text is still set.
        mPriceContainer.setVisibility(mAsWalker ? View.GONE : View.VISIBLE);

        // These rows are reset on every bind so a recycled holder does not keep rows from a walk
        // bound earlier; setConditionalFields must run after this.
        mStartedContainer.setVisibility(View.GONE);
        mFinishedContainer.setVisibility(View.GONE);
    }

    private void setConditionalFields()
    {
        // An ongoing walk replaces the planned hour with the actual start time.
        if (mWalking.isOnGoing())
        {
            mHourContainer.setVisibility(View.GONE);
            mStartedContainer.setVisibility(View.VISIBLE);

            mStartedTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(mWalking.startedAt));
        }

        if (mWalking.hasFinished())
        {
            mHourContainer.setVisibility(View.GONE);
            mStartedContainer.setVisibility(View.VISIBLE);

            mStartedTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(mWalking.startedAt));

            mFinishedContainer.setVisibility(View.VISIBLE);

            mFinishedTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(mWalking.finishedAt));
            // Finished walks replace the planned duration set in setDefaultFields with the
            // measured one.
            calculateMinutesElapsed();
        }
    }

    private void calculateMinutesElapsed()
    {
        // Whole minutes between start and finish, truncated: a walk started at 10:00:00 and
        // finished at 10:45:30 gives 2,730,000 ms, which toMinutes turns into 45.
        long difference = mWalking.finishedAt.getTime() - mWalking.startedAt.getTime();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);

        // The minute count fills the single placeholder of the dog_walking_format_duration string.
        String timeElapsed = String.format(
            mContext.getResources().getString(R.string.dog_walking_format_duration),
            minutes
        );

        mDurationTxtView.setText(timeElapsed);
    }

    @Override
    public void onBind(DogWalking dogWalking)
    {
        setupWithWalking(dogWalking);
    }

    /**
     * Binding a contract changes nothing in this holder.
     */
    @Override
    public void onBind(DogWalkingContract contract) {

    }
}
