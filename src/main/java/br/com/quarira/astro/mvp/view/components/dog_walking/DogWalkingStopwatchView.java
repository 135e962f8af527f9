/*
 * LinearLayout that shows the time elapsed since a start date as mm:ss, refreshed once per second.
 * A java.util.Timer runs the task on its own thread, and the task posts each text update to the
 * main thread. The start date defaults to construction time and can be replaced before or during
 * timing. Callers start with startTimer and stop with cancelTimer. A cancelled Timer cannot be
 * scheduled again.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class DogWalkingStopwatchView extends LinearLayout {

    @BindView(R.id.stop_watch_text)
    TextView mStopwatchText;

    private Date mStartDate;
    private Timer mTimer;
    /**
     * Period between updates, in milliseconds.
     */
    private final int REFRESH_RATE = 1000;

    public DogWalkingStopwatchView(Context context) {
        super(context);

        mStartDate = new Date();
        mTimer = new Timer();

        init(context);
    }

    public DogWalkingStopwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mStartDate = new Date();
        mTimer = new Timer();

        init(context);
    }

    public DogWalkingStopwatchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mStartDate = new Date();
        mTimer = new Timer();

        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewRoot = inflater.inflate(R.layout.dog_walking_stopwatch_view, this);
        ButterKnife.bind(this, viewRoot);
    }

    /**
     * Read on every tick, so a new date takes effect on the next update.
     */
    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void cancelTimer() {
        mTimer.cancel();
    }

    public void startTimer() {
        // The first run is immediate, with a delay of 0. A second startTimer call throws, because
        // a TimerTask can be scheduled only once.
        mTimer.scheduleAtFixedRate(timerTask, 0, REFRESH_RATE);

    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // The Timer thread is not the UI thread, so the text change is posted to the main
            // looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mStopwatchText.setText(elapsedTimeToStartDate());
                }
            });
        }
    };

    private String elapsedTimeToStartDate() {
        Date now = new Date();

        long elapsedMillis = now.getTime() - mStartDate.getTime();

        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        // Minutes are not wrapped into hours: 3725 seconds gives 62 minutes and 5 seconds, shown
        // as "62:05".
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        // leftPad only pads up to two digits; 100 minutes or more show three digits.
        return String.format("%s:%s", StringUtils.leftPad(String.valueOf(minutes), 2, "0"), StringUtils.leftPad(String.valueOf(seconds), 2, "0"));
    }
}
