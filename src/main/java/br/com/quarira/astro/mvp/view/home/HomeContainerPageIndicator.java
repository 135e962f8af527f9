/*
 * Draws a row of dots under a horizontally scrolling RecyclerView as an item decoration.
 * getItemOffsets reserves a strip at the bottom of every item. onDrawOver centers the dots in that
 * strip and draws them all in the inactive color. It then draws one active dot that slides between
 * slots as the first visible child scrolls. Colors are resource ids resolved through the stored
 * context on each draw, so without a context nothing is drawn.
 */
package br.com.quarira.astro.mvp.view.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

public class HomeContainerPageIndicator extends RecyclerView.ItemDecoration
{
    /**
     * System display density, used to turn the dp sizes below into pixels; at density 2, 4 dp
     * becomes 8 px.
     */
    private final static float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int mIndicatorHeight;
    private final float mIndicatorStrokeWidth;
    private final float mIndicatorItemLength;
    private final float mIndicatorItemPadding;
    private final Interpolator mInterpolator;
    private final Paint mPaint;

    /**
     * These hold color resource ids, not color values; getColor resolves them at draw time.
     */
    private int colorActive;
    private int colorInactive;

    private Context mContext;

    public HomeContainerPageIndicator(Context context) {
        //Indicator
        mIndicatorHeight = (int) (DP * 32);
        mIndicatorStrokeWidth = DP * 4;
        mIndicatorItemLength = DP * 4;
        mIndicatorItemPadding = DP * 8;
        mInterpolator = new AccelerateDecelerateInterpolator();

        //Colors
        colorActive = R.color.black_24;
        colorInactive = R.color.black_15;

        // Paint
        mPaint = new Paint();
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        this.mContext = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter.getItemCount();

        // center horizontally in the allotted space
        float totalLength = mIndicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // At density 2 with 3 items, each dot is 8 px and each gap 16 px, for a total width of 24
        // + 32 = 56. In a 400 px wide list the first dot center is at 172, then 196 and 220.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // Vertical center of the bottom strip reserved by getItemOffsets.
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // When no item is visible, only the inactive dots stay on screen.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount)
    {
        if(mContext==null)
            return;

        mPaint.setColor(mContext.getResources().getColor(colorInactive));

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength /2, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress)
    {
        if(mContext==null)
            return;

        mPaint.setColor(mContext.getResources().getColor(colorActive));

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength/2, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;
            c.drawCircle(highlightStart + partialLength, indicatorPosY, mIndicatorItemLength/2, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom inset, which leaves room for the dots under the content.
        outRect.bottom = mIndicatorHeight;
    }
}
