// Stand-in for ViewPagerIndicator (Maven Central serves it only as an apklib of sources): only the members the app calls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** One circle per page of the pager it follows: outlined in the stroke colour, the current page filled. */
public class CirclePageIndicator extends View {
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG), mStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mPager;
    private android.support.v4.view.ViewPager mSupportPager;

    public CirclePageIndicator(Context context) { this(context, null); }

    public CirclePageIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Radius, colours and stroke width are fixed here, whereas the library takes them from
        // attributes such as radius, fillColor, strokeColor and strokeWidth.
        mRadius = 4 * density;
        mFill.setColor(0xFF616161);
        mStroke.setStyle(Paint.Style.STROKE);
        mStroke.setStrokeWidth(density);
        mStroke.setColor(0xFF9E9E9E);
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // A pager without an adapter is accepted here, whereas the library throws
        // IllegalStateException; the listener is added, whereas the library sets itself as the
        // pager's one OnPageChangeListener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { invalidate(); }
        });
        requestLayout();
        invalidate();
    }

    /** The old support-library pager (IntroActivity). */
    public void setViewPager(android.support.v4.view.ViewPager pager) {
        mSupportPager = pager;
        pager.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { invalidate(); }
        });
        requestLayout();
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mFill.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mStroke.setColor(strokeColor);
        invalidate();
    }

    private int count() {
        if (mPager != null) return mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
        if (mSupportPager != null) return mSupportPager.getAdapter() == null ? 0 : mSupportPager.getAdapter().getCount();
        return 0;
    }

    private int current() {
        return mPager != null ? mPager.getCurrentItem() : mSupportPager != null ? mSupportPager.getCurrentItem() : -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = (int) Math.ceil(Math.max(0, count() * 3 - 1) * mRadius + 2 * mStroke.getStrokeWidth());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) Math.ceil(2 * mRadius + 2 * mStroke.getStrokeWidth()) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count(), current = current();
        float step = 3 * mRadius, total = count * step - mRadius;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            if (i == current) canvas.drawCircle(x, y, mRadius, mFill);
            canvas.drawCircle(x, y, mRadius, mStroke);
        }
    }
}
