package br.com.quarira.astro.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.inbox.InboxViewPagerAdapter;

/**
 * Row of tabs for a ViewPager, one per page title, with an indicator line under the selected tab
 * that follows the pager while it scrolls. Tapping a tab selects its page. The inbox's tabs also
 * mark the categories that have news.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private boolean mDistributeEvenly;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            setTabWidth(mTabStrip.getChildAt(i));
        }
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.mIndicatorPaint.setColor(colors.length > 0 ? colors[0] : Color.WHITE);
        mTabStrip.invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabStrip.onScrolled(position, positionOffset);
                View tab = mTabStrip.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - getWidth() / 2 + tab.getWidth() / 2, 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTabStrip.onScrolled(position, 0f);
                updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (mPageChangeListener != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
        }
        populateTabs();
    }

    private void populateTabs() {
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            TextView title;
            if (adapter instanceof InboxViewPagerAdapter) {
                tab = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_messaging, mTabStrip, false);
                title = tab.findViewById(R.id.tabText);
                tab.findViewById(R.id.unread_indicator_view).setVisibility(
                        ((InboxViewPagerAdapter) adapter).getInboxStatus(i) ? VISIBLE : GONE);
            } else if (mTabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                title = tab.findViewById(mTabViewTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                int padding = dp(16);
                title.setPadding(padding, padding, padding, padding);
                tab = title;
            }
            if (title != null) {
                CharSequence text = adapter.getPageTitle(i);
                title.setText(text == null ? "" : text);
            }
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            setTabWidth(tab);
            mTabStrip.addView(tab);
        }
        int current = mViewPager.getCurrentItem();
        mTabStrip.onScrolled(current, 0f);
        updateSelection(current);
    }

    private void setTabWidth(View tab) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                mDistributeEvenly ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, mDistributeEvenly ? 1f : 0f);
        tab.setLayoutParams(params);
    }

    private void updateSelection(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class TabStrip extends LinearLayout {
        final Paint mIndicatorPaint = new Paint();
        private int mSelected;
        private float mOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            mIndicatorPaint.setColor(getResources().getColor(R.color.dh_primary));
        }

        void onScrolled(int position, float offset) {
            mSelected = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(mSelected);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(mSelected + 1);
            if (next != null && mOffset > 0f) {
                left += mOffset * (next.getLeft() - left);
                right += mOffset * (next.getRight() - right);
            }
            canvas.drawRect(left, getHeight() - dp(3), right, getHeight(), mIndicatorPaint);
        }
    }
}
