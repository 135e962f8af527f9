/*
 * Keeps a sweep angle and redraws an unfilled arc of that many degrees each time setAngle changes
 * it, which CircleAngleAnimation does on every animation frame.
 */
package br.com.quarira.astro.mvp.view.widget.stories;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular arc drawn clockwise from the top, 0 to 360 degrees; the recording progress around the
 * camera button.
 */
public class Circle extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mAngle;

    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels: at density 2.0 it is 8 px.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public float getAngle() {
        return mAngle;
    }

    public void setAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the line inside the view's bounds; with an 8 px
        // stroke, the arc's rectangle starts 4 px in from each edge.
        float inset = mPaint.getStrokeWidth() / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, -90, mAngle, false, mPaint);
    }
}
