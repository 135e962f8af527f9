// Stand-in for MaterialRangeBar (not served by Maven Central): only the members the app calls.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.quarira.astro.R;

/**
 * A track of ticks from tickStart to tickEnd (step tickInterval; XML: app:mrb_tickStart/End/Interval)
 * with two thumbs, moved by touch or by the setters; every pin change reaches the listener.
 */
public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG), active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float tickStart, tickEnd, tickInterval;
    private int leftIndex, rightIndex;
    private boolean draggingLeft;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) { this(context, null); }

    public RangeBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialRangeBar);
        tickStart = a.getFloat(R.styleable.MaterialRangeBar_mrb_tickStart, 0);
        tickEnd = a.getFloat(R.styleable.MaterialRangeBar_mrb_tickEnd, 5);
        tickInterval = a.getFloat(R.styleable.MaterialRangeBar_mrb_tickInterval, 1);
        a.recycle();
        radius = 10 * getResources().getDisplayMetrics().density;
        track.setColor(0xFFBDBDBD);
        track.setStrokeWidth(radius / 3);
        active.setColor(0xFF0288D1);
        active.setStrokeWidth(radius / 2);
        rightIndex = getTickCount() - 1;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) { this.listener = listener; }

    public float getTickStart() { return tickStart; }

    /** A new range puts the pins at both of its ends. */
    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        setRangePinsByIndices(0, getTickCount() - 1);
    }

    public float getTickEnd() { return tickEnd; }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        setRangePinsByIndices(0, getTickCount() - 1);
    }

    /**
     * A span shorter than one step still gives one tick here; MaterialRangeBar's tick setters
     * reject a count under two with IllegalArgumentException.
     */
    public int getTickCount() { return Math.max(1, (int) ((tickEnd - tickStart) / tickInterval) + 1); }

    public String getLeftPinValue() { return valueAt(leftIndex); }

    public String getRightPinValue() { return valueAt(rightIndex); }

    /** Values are rounded to the nearest tick and kept inside the range. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setRangePinsByIndices(Math.round((leftPinValue - tickStart) / tickInterval), Math.round((rightPinValue - tickStart) / tickInterval));
    }

    /**
     * Out-of-bounds indices are clamped to the ends, and a right index below the left one is
     * raised to it, while MaterialRangeBar throws IllegalArgumentException for out-of-bounds pins;
     * setRangePinsByValue goes through here, so its values are clamped too.
     */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        int last = getTickCount() - 1;
        leftIndex = Math.max(0, Math.min(last, leftPinIndex));
        rightIndex = Math.max(leftIndex, Math.min(last, rightPinIndex));
        invalidate();
        if (listener != null) listener.onRangeChangeListener(this, leftIndex, rightIndex, getLeftPinValue(), getRightPinValue());
    }

    private String valueAt(int index) {
        float v = tickStart + index * tickInterval;
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private float xOf(int index) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        return getPaddingLeft() + radius + (getTickCount() > 1 ? w * index / (getTickCount() - 1) : 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (radius * 20), widthSpec),
                resolveSize((int) (radius * 3) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(xOf(0), y, xOf(getTickCount() - 1), y, track);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, active);
        canvas.drawCircle(xOf(leftIndex), y, radius, active);
        canvas.drawCircle(xOf(rightIndex), y, radius, active);
    }

    /** Down takes the nearer thumb; moving it snaps to ticks without passing the other thumb. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        int last = getTickCount() - 1, index = 0;
        for (int i = 1; i <= last; i++) if (Math.abs(xOf(i) - e.getX()) < Math.abs(xOf(index) - e.getX())) index = i;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                draggingLeft = leftIndex == rightIndex ? index <= leftIndex
                        : Math.abs(xOf(leftIndex) - e.getX()) <= Math.abs(xOf(rightIndex) - e.getX());
                if (listener != null) listener.onTouchStarted(this);
                // fall through: the thumb jumps to the touched tick
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft && index != leftIndex && index <= rightIndex) setRangePinsByIndices(index, rightIndex);
                else if (!draggingLeft && index != rightIndex && index >= leftIndex) setRangePinsByIndices(leftIndex, index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onTouchEnded(this);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
