// Stand-in for cunoraz GifView (not served by Maven Central): only the members the app calls.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/** Plays a GIF resource in a loop, scaled to fit; shows its first frame where the platform cannot decode the movie. */
public class GifView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Movie mMovie;
    private Bitmap mFrame;
    private long mStart;

    public GifView(Context context) { super(context); }

    /**
     * Attributes are not read from XML here, unlike GifView, which can take its GIF there; only
     * setGifResource loads one.
     */
    public GifView(Context context, AttributeSet attrs) { super(context, attrs); }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setGifResource(int resId) {
        mMovie = null;
        mFrame = null;
        try (InputStream in = getResources().openRawResource(resId)) {
            Movie movie = Movie.decodeStream(in);
            if (movie != null && movie.width() > 0 && movie.height() > 0) mMovie = movie;
        } catch (IOException ignored) { // from close()
        }
        // no movie decoder (e.g. on a host JVM): the first frame
        if (mMovie == null) mFrame = BitmapFactory.decodeResource(getResources(), resId);
        mStart = 0;
        requestLayout();
        invalidate();
    }

    private int contentWidth() { return mMovie != null ? mMovie.width() : mFrame != null ? mFrame.getWidth() : 0; }

    private int contentHeight() { return mMovie != null ? mMovie.height() : mFrame != null ? mFrame.getHeight() : 0; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = contentWidth(), h = contentHeight();
        if (w == 0 || h == 0) return;
        float aw = getWidth() - getPaddingLeft() - getPaddingRight(), ah = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(aw / w, ah / h);
        float left = getPaddingLeft() + (aw - w * scale) / 2, top = getPaddingTop() + (ah - h * scale) / 2;
        if (mMovie == null) {
            canvas.drawBitmap(mFrame, null, new RectF(left, top, left + w * scale, top + h * scale), mPaint);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStart == 0) mStart = now;
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        mMovie.setTime((int) ((now - mStart) % duration));
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0, mPaint);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
