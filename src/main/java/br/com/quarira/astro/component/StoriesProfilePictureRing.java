/*
 * Profile-picture ring whose progress bar fills up each time the view is made visible. A Timer
 * fires every millisecond and posts to the main thread. Each tick adds 15 to the progress until it
 * reaches the maximum, and then the timer is cancelled.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import br.com.quarira.astro.R;

import java.util.Timer;
import java.util.TimerTask;

public class StoriesProfilePictureRing extends LinearLayout {

    private ProgressBar mProgressBar;
    private Timer mTimer;

    public StoriesProfilePictureRing(Context context) {
        super(context);
        init(context);
    }

    public StoriesProfilePictureRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoriesProfilePictureRing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.component_stories_profile_picture_ring, this);

        // Looks the bar up by an id from the Facebook SDK resources, so the inflated layout must
        // use that id.
        mProgressBar = (ProgressBar) findViewById(com.facebook.R.id.progress_bar);
    }

    private void initProgressBarAnimation() {
        mProgressBar.setProgress(0);
        if (mTimer != null)
            mTimer.cancel();
        mTimer = new Timer();
        try {
            mTimer.scheduleAtFixedRate(new TimerTask() {
                // A fresh wrapper is scheduled each time because a TimerTask instance can be
                // scheduled only once; the wrapper delegates to the shared timerTask.
                public void run() {
                    timerTask.run();
                }
            }, 0, 1);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void updateProgressIfNeeded() {
        // ProgressBar clamps setProgress to its maximum, so steps of 15 end exactly at max even
        // when max is not a multiple of 15.
        if (mProgressBar.getProgress() == mProgressBar.getMax())
            mTimer.cancel();
        else
            mProgressBar.setProgress(mProgressBar.getProgress() + 15);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            initProgressBarAnimation();
        }
    }

    private TimerTask timerTask = new TimerTask() {
        public void run() {
            // Timer threads must not touch views, so each tick moves to the main looper.
            android.os.Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    updateProgressIfNeeded();
                }
            });
        }
    };
}
