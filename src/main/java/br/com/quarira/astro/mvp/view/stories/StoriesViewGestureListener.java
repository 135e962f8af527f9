/*
 * Turns raw gestures from a GestureDetector into calls on a StoriesGestureView. Taps are sorted by
 * screen region into left, right or bottom-action clicks. Flings become one of four swipe
 * directions. Long presses are reported first to the StoriesLongPressView and then to the view.
 * Either collaborator may be null, and each callback checks for that before calling it.
 */
package br.com.quarira.astro.mvp.view.stories;

import android.view.GestureDetector;
import android.view.MotionEvent;

import br.com.quarira.astro.helpers.ViewHelper;

public class StoriesViewGestureListener implements GestureDetector.OnGestureListener {
    /**
     * Splits both width and height into quarters: the left tap zone is the leftmost quarter and
     * the action zone is the bottom quarter.
     */
    private static final int SCREEN_DIVISION = 4;
    /**
     * A fling must move more than this many pixels along one axis, and its velocity on that axis
     * must exceed SWIPE_THRESHOLD_VELOCITY in pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 50;
    private static final int SWIPE_THRESHOLD_VELOCITY = 50;

    public enum ClickType {
        RIGHT,
        LEFT,
        ACTION
    }

    private StoriesGestureView mView;
    private StoriesLongPressView mLongPressView;

    public StoriesViewGestureListener(StoriesGestureView view, StoriesLongPressView longPressView) {
        mView = view;
        mLongPressView = longPressView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the touch; with false, GestureDetector would ignore the rest of
        // the touch and never deliver the tap, fling or long press.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // The region is taken from where the finger lifted, not from where it went down.
        ClickType type = getClickType(motionEvent.getX(), motionEvent.getY());
        if (type == ClickType.RIGHT && mView != null) {
            mView.onClickRight();
        } else if (type == ClickType.LEFT && mView != null) {
            mView.onClickLeft();
        } else if (type == ClickType.ACTION && mView != null) {
            mView.onClickAction();
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        if (mLongPressView != null) {
            mLongPressView.OnLongPressStarted();
        }

        if (mView != null) {
            mView.onLongPress();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Screen Y grows downward, so a positive e1 minus e2 means an upward move. For example,
        // going from y=400 to y=300 at velocityY -800 gives 100 > 50, which is a swipe up.
        // Vertical checks run first, so a diagonal fling that passes both axes counts as up or
        // down.
        if ((e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY)) {
            if (mView != null) {
                mView.onSwipeUp();
            }

            return true;
        }

        if ((e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY)) {
            if (mView != null) {
                mView.onSwipeDown();
            }

            return true;
        }

        if ((e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
            if (mView != null) {
                mView.onSwipeLeft();
            }

            return true;
        }

        if ((e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
            if (mView != null) {
                mView.onSwipeRight();
            }

            return true;
        }

        // A fling below every threshold is still consumed, but no swipe is reported.
        return true;
    }

    /**
     * The bottom band is tested before the left zone, so a tap in the bottom-left corner is
     * ACTION. On a 1080x1920 screen, y>=1440 gives ACTION; otherwise x<270 gives LEFT; anything
     * else gives RIGHT.
     */
    private ClickType getClickType(float x, float y) {
        int screenWidth = ViewHelper.getScreenWidth();
        if (y >= getBottomButtonYClickArea()) {
            return ClickType.ACTION;
        }

        if (x < (screenWidth / SCREEN_DIVISION)) {
            return ClickType.LEFT;
        }
        return ClickType.RIGHT;
    }

    private int getBottomButtonYClickArea() {
        int screenHeight = ViewHelper.getScreenHeight();
        // Uses integer division: a height of 1920 gives 1920 - 480 = 1440 as the top of the action
        // band.
        return screenHeight - (screenHeight / SCREEN_DIVISION);
    }
}
