/*
 * setImageResource picks the mode. A raw resource that decodes into a Movie with a positive
 * duration is kept in mMovie and drawn by onMeasure and onDraw; otherwise mMovie is null and
 * ImageView handles everything. onDraw schedules its own next frame to keep the loop running.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * ImageView that plays an animated GIF resource in a loop. A resource that is not a GIF is shown
 * as a plain image.
 */
public class GifView extends AppCompatImageView {

    private Movie mMovie;
    private long mStart;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        mMovie = null;
        // Any decoding error is swallowed, which leaves mMovie null and falls back to the static
        // image.
        try (InputStream stream = getResources().openRawResource(resId)) {
            mMovie = Movie.decodeStream(stream);
        } catch (Throwable ignored) {
        }
        if (mMovie == null || mMovie.duration() <= 0) {
            mMovie = null;
            super.setImageResource(resId);
        } else {
            setImageDrawable(null);
            // Zero marks the clock as unstarted, so the next onDraw restarts the animation from
            // its first frame.
            mStart = 0;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStart == 0) {
            mStart = now;
        }
        // Elapsed time wraps at the duration to loop: with a 1000 ms GIF and 2500 ms elapsed, the
        // frame time is 500.
        mMovie.setTime((int) ((now - mStart) % mMovie.duration()));
        // Fits the whole frame and keeps its proportions: a 100x100 GIF in a 200x100 view gets
        // min(2, 1) = 1.
        float scale = Math.min(getWidth() / (float) mMovie.width(), getHeight() / (float) mMovie.height());
        canvas.save();
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
