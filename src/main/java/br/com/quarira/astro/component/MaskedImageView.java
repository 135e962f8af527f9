/*
 * Each onDraw rebuilds a rounded-rectangle path over the current view bounds, clips the canvas to
 * it and lets ImageView draw inside the clip. Because the path is rebuilt on every draw, the
 * rounding follows any size change.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class MaskedImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8f;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public MaskedImageView(Context context) {
        super(context);
    }

    public MaskedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts dp to pixels: at density 2.0 the 8 dp radius becomes 16 px.
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from applying to anything drawn after the image.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
