// Stand-in for SimpleRatingBar (not served by Maven Central): only the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.quarira.astro.R;

/** A row of stars (5) that shows its rating and, unless app:srb_isIndicator, sets it by touch (whole stars). */
public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    /**
     * The star count is fixed at five here, whereas the library reads it from srb_numStars; only
     * srb_isIndicator is read, and srb_rating, srb_stepSize and srb_numStars are ignored.
     */
    private static final int NUM_STARS = 5;
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG), filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final boolean indicator;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        indicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
        a.recycle();
        // The colours are fixed here, whereas the library draws each star from drawables that
        // srb_drawableEmpty and srb_drawableFilled can set.
        empty.setColor(0xFFE0E0E0);
        filled.setColor(0xFFFFB300);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    public float getRating() { return rating; }

    /** Clamps to 0..5, redraws and tells the listener. */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
        if (listener != null) listener.onRatingChange(this, this.rating);
    }

    private float starSize() {
        return Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS,
                getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = starSize();
        if (s <= 0) return;
        star.reset();
        for (int i = 0; i < 10; i++) { // five points, outer radius s/2, inner s/5
            double r = i % 2 == 0 ? s * 0.48 : s * 0.2, t = Math.PI * i / 5 - Math.PI / 2;
            float x = (float) (s / 2 + r * Math.cos(t)), y = (float) (s / 2 + r * Math.sin(t));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < NUM_STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * s, getPaddingTop());
            canvas.drawPath(star, empty);
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.clipRect(0, 0, s * part, s);
                canvas.drawPath(star, filled);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (indicator || !isEnabled() || starSize() <= 0) return super.onTouchEvent(e);
        // A touch sets whole stars only, from one to five, whatever srb_stepSize or
        // srb_minimumStars would say in the library.
        float touched = Math.max(1, Math.min(NUM_STARS, (float) Math.ceil((e.getX() - getPaddingLeft()) / starSize())));
        int action = e.getActionMasked();
        if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) && touched != rating) setRating(touched);
        if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        if (action == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}
