/*
 * Plays the splash sequence on an activity. Half a second after startAnimation, the GIF is loaded
 * into the logo view and faded to full opacity over 150 ms. 2500 ms later, so about 3000 ms after
 * the start, the heart view is shown and scaled from 0 to 11 over 1000 ms. Each heart animation
 * reports to the supplied listener, and tapping the heart replays it.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import br.com.quarira.astro.R;

import com.cunoraz.gifview.library.GifView;

public class SplashscreenAnimator {
    public static final long HEART_INCREASE_START_DELAY_MILLIS = 2500;
    public static final long HEART_INCREASE_DURATION_IN_MILLIS = 1000;
    public static final long ANIMATION_START_DELAY_MILLIS = 500;

    private final Activity activity;

    private Animator.AnimatorListener listener;

    public SplashscreenAnimator(Activity activity, Animator.AnimatorListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startAnimation() {
        // A Handler built without a Looper posts to the calling thread's looper, so startAnimation
        // must be called from a thread that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimationWithoutDelay();
            }
        }, ANIMATION_START_DELAY_MILLIS);
    }

    private void startAnimationWithoutDelay() {
        final GifView gifPlayer = activity.findViewById(R.id.logo);
        gifPlayer.setGifResource(R.mipmap.splash_gif);

        gifPlayer.animate().alpha(1).setDuration(150).start();

        Handler handler = new Handler();
        handler.postDelayed(heartIncreaseRunnable, HEART_INCREASE_START_DELAY_MILLIS);
    }

    private Runnable heartIncreaseRunnable = new Runnable() {
        @Override
        public void run() {
            increaseHeart();
        }
    };

    private void increaseHeart() {
        // The heart appears seconds after start, by which time the activity may be finishing, so
        // no views are touched then.
        if(activity == null || activity.isFinishing()) {
            return;
        }

        final View heart = activity.findViewById(R.id.splash_img_heart);
        heart.setVisibility(View.VISIBLE);
        heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateHeart(heart);
            }
        });

        animateHeart(heart);
    }

    private void animateHeart(View heart) {
        // Scale is reset to 0 first so every run, including one replayed by a tap, grows from
        // nothing to 11 times full size.
        heart.setScaleX(0);
        heart.setScaleY(0);
        // ViewPropertyAnimator starts on its own without start(); the listener is attached each
        // time, so it also receives events from replays.
        heart.animate().scaleY(11).scaleX(11)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(HEART_INCREASE_DURATION_IN_MILLIS)
                .setListener(listener);
    }
}
