/*
 * A gesture listener that consumes double taps by returning true; every other gesture keeps the
 * defaults of SimpleOnGestureListener.
 */
package br.com.quarira.astro.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDoubleTap extends GestureDetector.SimpleOnGestureListener  {

    @Override
    public boolean onDoubleTap ( MotionEvent e ){
        return true;
    }
}
