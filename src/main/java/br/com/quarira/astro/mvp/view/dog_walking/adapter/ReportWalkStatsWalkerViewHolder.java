/*
 * Fills the walk statistics block of the walker report from one DogWalking: the day from
 * scheduledAt, the start and finish clock times, and a duration. onBind writes the duration text
 * twice, first from walk.getDuration and then from calculateMinutesElapsed. The text left on
 * screen is therefore the whole-minute difference between finishedAt and startedAt, put into a
 * string resource.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class ReportWalkStatsWalkerViewHolder extends ReportViewHolder {

    @BindView(R.id.day_txt)
    TextView mDayTxtView;
    @BindView(R.id.duration_txt)
    TextView mDurationTxtView;
    @BindView(R.id.started_container)
    LinearLayout mStartedContainer;
    @BindView(R.id.started_txt)
    TextView mStartedTxtView;
    @BindView(R.id.finished_container)
    LinearLayout mFinishedContainer;
    @BindView(R.id.finished_txt)
    TextView mFinishedTxtView;

    /**
     * Inflates without attaching to parent and binds the views before any onBind call can use
     * them.
     */
    public ReportWalkStatsWalkerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.report_field_walk_stats_walker, parent, false),
                parent.getContext());
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DogWalking walk) {
        // Built with the app locale from LocaleHelper and handed to DateTimeHelper to render
        // scheduledAt.
        SimpleDateFormat dateFormat = new SimpleDateFormat("", LocaleHelper.getLocale());
        mDayTxtView.setText(DateTimeHelper.parseDogWalkingDetailDate(walk.scheduledAt, dateFormat));
        mDurationTxtView.setText(walk.getDuration(mContext));
        mStartedTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(walk.startedAt));
        mFinishedTxtView.setText(DogWalkingHelper.parseDateToOnlyTime(walk.finishedAt));
        // Runs last, so its minute count replaces the text that getDuration set just above.
        calculateMinutesElapsed(walk);
    }

    /**
     * startedAt and finishedAt must both be non-null; either one null throws NullPointerException.
     * toMinutes truncates: a gap of 5,399,000 ms (89 min 59 s) gives 89. A finish before the start
     * gives a negative count.
     */
    private void calculateMinutesElapsed(DogWalking walk) {
        final long minutesBetween = TimeUnit.MILLISECONDS
                .toMinutes(walk.finishedAt.getTime() - walk.startedAt.getTime());
        // String.format puts minutesBetween into the resource text, so that text's format must
        // accept a long argument.
        String formattedDuration =
                String.format(mContext.getResources().getString(R.string.dog_walking_format_duration),
                        minutesBetween);
        mDurationTxtView.setText(formattedDuration);
    }

}
