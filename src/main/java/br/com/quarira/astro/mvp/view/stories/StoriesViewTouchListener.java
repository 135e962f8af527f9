/*
 * Sends every touch event through a GestureDetector that wraps a StoriesViewGestureListener, and
 * registers itself as that listener's long-press view. GestureDetector has no release callback, so
 * a flag is set when a long press starts. The next ACTION_UP then reports the release to the view
 * and clears the flag.
 */
package br.com.quarira.astro.mvp.view.stories;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class StoriesViewTouchListener implements View.OnTouchListener, StoriesLongPressView {
    private GestureDetector mDetector;
    private StoriesGestureView mView;
    private boolean mHasLongPressed = false;

    public StoriesViewTouchListener(StoriesGestureView view, Context context) {
        mView = view;
        StoriesViewGestureListener listener = new StoriesViewGestureListener(view, this);
        mDetector = new GestureDetector(context, listener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs before the detector sees the event; the detector's result is what onTouch returns.
        checkActionUpEvent(motionEvent);
        return mDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void OnLongPressStarted() {
        mHasLongPressed = true;
    }

    private void checkActionUpEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (mHasLongPressed) {
                longPressReleased();
            }
        }
    }

    private void longPressReleased() {
        // Cleared first so that a later ACTION_UP with no long press reports nothing.
        mHasLongPressed = false;

        if (mView != null) {
            mView.onLongPressReleased();
        }
    }
}
