/*
 * Slides a view in from one of eight screen edges or corners, picked at random, tilted to face
 * inward, then slides it back out and hides it, optionally playing a sound at the start. Callers
 * set the view and sound with the chaining setters and then call showAndHide. Control runs from
 * the 1000 ms show animation, through its end listener, to a 500 ms delayed post, then a 1000 ms
 * hide animation whose end sets the view to GONE.
 */
package br.com.quarira.astro.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import java.util.Random;

public class ViewScreenRandomAnimator {

    private static final int DURATION_IN_MILLISECONDS = 1000;
    /**
     * Integer division: 1000 / 2 gives a 500 ms pause between arriving and leaving.
     */
    private static final long DELAY_TO_HIDE_IN_MILLISECONDS = DURATION_IN_MILLISECONDS / 2;

    private static final int START_POSITION_OFFSET = -250;
    /**
     * Must match the size of the array in getPositionElements, because nextInt returns 0 to 7 and
     * is used directly as the index.
     */
    private static final int ANIMATION_COORDS_LENGTH = 8;
    private static final float ANIMATE_X_TO = 200;
    private static final float ANIMATE_Y_TO = 200;
    private static final int END_VERTICAL_POSITION_OFFSET = 100;
    private static final int END_HORIZONTAL_POSITION_OFFSET = 50;
    private static final int MIDDLE_HORIZONTAL_POSITION_OFFSET = 100;
    private static final int MIDDLE_VERTICAL_POSITION_OFFSET = 220;
    /**
     * Sentinel for "no sound", so a resource id of -1 can't be played.
     */
    private static final int UNDEFINED = -1;

    private View view = null;
    private Activity activity;
    private int soundResource = UNDEFINED;

    public ViewScreenRandomAnimator(Activity activity){
        this.activity = activity;
    }

    private static Position getPositionElements(int key) {
        Position[] bunchOfPositions = new Position[] {
                Position.UP_LEFT,
                Position.UP_MIDDLE,
                Position.UP_RIGHT,
                Position.MIDDLE_RIGHT,
                Position.DOWN_RIGHT,
                Position.DOWN_MIDDLE,
                Position.DOWN_LEFT,
                Position.MIDDLE_LEFT
        };
        // Order follows the enum declaration, so for example index 3 gives MIDDLE_RIGHT.
        return bunchOfPositions[key];
    }

    public ViewScreenRandomAnimator setView(View view) {
        this.view = view;
        return this;
    }

    public ViewScreenRandomAnimator setSoundResource(int resourceId) {
        this.soundResource = resourceId;
        return this;
    }

    public void showAndHide(){
        playCatSound();
        animateRandomShow();
    }

    private void playCatSound(){
        if(soundResource != UNDEFINED){
            MediaPlayer mp;
            mp = MediaPlayer.create(activity, soundResource);
            mp.setVolume(.5f, .5f);
            // Each call creates its own player, and that player releases itself when playback
            // completes, so nothing holds it afterwards.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        }
    }

    private void animateRandomShow(){
        // Without a view only the sound plays.
        if(view != null) {
            int index = new Random().nextInt(ANIMATION_COORDS_LENGTH);
            Position position = getPositionElements(index);
            animate(position);
        }
    }

    private void animate(final Position position){
        // Absolute start position and tilt are set first, then the animation below moves the view
        // relative to that spot.
        view.setX(position.getInitialX(activity));
        view.setY(position.getInitialY(activity));
        view.setRotation(position.angle);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .translationYBy(position.showYDelta)
                .translationXBy(position.showXDelta)
                .setDuration(DURATION_IN_MILLISECONDS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideCat(position);
                    }
                });
    }

    private void hideCat(final Position position) {
        // The no-argument Handler posts to the current thread's looper, which here is the thread
        // running the animation callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideCatImmediately(position);
            }
        }, DELAY_TO_HIDE_IN_MILLISECONDS);
    }

    private void hideCatImmediately(final Position position) {
        // The hide deltas are the negatives of the show deltas, so the view goes back to its
        // off-screen start before turning GONE.
        view.animate()
                .translationYBy(position.hideYDelta)
                .translationXBy(position.hideXDelta)
                .setDuration(DURATION_IN_MILLISECONDS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Each entry holds a tilt in degrees and the movement in pixels for showing and hiding.
     * Example: UP_LEFT starts at (-250, -250), rotated 135 degrees, moves +200 on each axis to
     * (-50, -50), then moves -200 on each axis back.
     */
    private enum Position {
        UP_LEFT(135, ANIMATE_X_TO, ANIMATE_Y_TO, -1 * ANIMATE_X_TO, -1 * ANIMATE_Y_TO),
        UP_MIDDLE(180, 0, ANIMATE_Y_TO, 0, -1 * ANIMATE_Y_TO),
        UP_RIGHT(225, -1 * ANIMATE_X_TO, ANIMATE_Y_TO, ANIMATE_X_TO, -1 * ANIMATE_Y_TO),
        MIDDLE_RIGHT(270, -1 * ANIMATE_X_TO, 0, ANIMATE_X_TO, 0),
        DOWN_RIGHT(315, -1 * ANIMATE_X_TO, -1 * ANIMATE_Y_TO, ANIMATE_X_TO, ANIMATE_Y_TO),
        DOWN_MIDDLE(0, 0, -1 * ANIMATE_Y_TO, 0, ANIMATE_Y_TO),
        DOWN_LEFT(45, ANIMATE_X_TO, -1 * ANIMATE_Y_TO, -1 * ANIMATE_X_TO, ANIMATE_Y_TO),
        MIDDLE_LEFT(90, ANIMATE_X_TO, 0, -1 * ANIMATE_X_TO, 0);

        final float angle;
        final float showXDelta;
        final float showYDelta;
        final float hideXDelta;
        final float hideYDelta;

        Position(float angle, float showXDelta, float showYDelta, float hideXDelta, float hideYDelta) {
            this.angle = angle;
            this.showXDelta = showXDelta;
            this.showYDelta = showYDelta;
            this.hideXDelta = hideXDelta;
            this.hideYDelta = hideYDelta;
        }

        public float getInitialX(Activity activity){
            float initialX;
            // Left-column entries always start at -250, and only the other columns query the
            // display size.
            if (equals(UP_LEFT) || equals(MIDDLE_LEFT) || equals(DOWN_LEFT)){
                initialX =  START_POSITION_OFFSET;
            }else {
                Point screenSize = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
                if (equals(UP_RIGHT) || equals(MIDDLE_RIGHT) || equals(DOWN_RIGHT)) {
                    initialX = screenSize.x + END_HORIZONTAL_POSITION_OFFSET;
                } else {
                    // Example with a width of 1080: right-column entries start at 1130, middle
                    // ones at 540 - 100 = 440.
                    initialX = (screenSize.x / 2) - MIDDLE_HORIZONTAL_POSITION_OFFSET;
                }
            }
            return initialX;
        }

        public float getInitialY(Activity activity){
            float initialY;
            if(equals(UP_LEFT) || equals(UP_MIDDLE) || equals(UP_RIGHT)){
                initialY = START_POSITION_OFFSET;
            }else {
                Point screenSize = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
                if (equals(DOWN_LEFT) || equals(DOWN_MIDDLE) || equals(DOWN_RIGHT)) {
                    initialY = screenSize.y - END_VERTICAL_POSITION_OFFSET;
                } else {
                    // Example with a height of 1920: bottom-row entries start at 1820, middle-row
                    // ones at 960 - 220 = 740.
                    initialY = (screenSize.y / 2) - MIDDLE_VERTICAL_POSITION_OFFSET;
                }
            }
            return initialY;
        }
    }

}
