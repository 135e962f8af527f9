// Stand-in for MaterialRangeBar's older package (not served by Maven Central): only the members the app calls.
package com.appyvet.rangebar;

import android.content.Context;
import android.util.AttributeSet;

/** The same bar as {@link com.appyvet.materialrangebar.RangeBar}, with the older one-method listener. */
public class RangeBar extends com.appyvet.materialrangebar.RangeBar {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);
    }

    public RangeBar(Context context) { super(context); }

    public RangeBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setOnRangeBarChangeListener(final OnRangeBarChangeListener listener) {
        super.setOnRangeBarChangeListener(new com.appyvet.materialrangebar.RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(com.appyvet.materialrangebar.RangeBar bar, int l, int r, String lv, String rv) {
                listener.onRangeChangeListener(RangeBar.this, l, r, lv, rv);
            }

            @Override
            public void onTouchStarted(com.appyvet.materialrangebar.RangeBar bar) {}

            @Override
            public void onTouchEnded(com.appyvet.materialrangebar.RangeBar bar) {}
        });
    }
}
