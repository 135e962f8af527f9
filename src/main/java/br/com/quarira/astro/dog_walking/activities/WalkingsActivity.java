/*
 * Shows the user's walkings in two tabs. A ViewPager is fed by the inner FragmentPagerAdapter, and
 * a TabLayout is wired to that pager so its tabs take their titles from getPageTitle. Page 0 holds
 * a WalkingsListFragment created with 0 and titled with the next-walkings string. Page 1 holds one
 * created with 1 and titled with the previous-walkings string.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.OnFragmentContinueListener;
import br.com.quarira.astro.dog_walking.fragments.WalkingsListFragment;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingsActivity extends BaseActivity implements OnFragmentContinueListener {
    @BindView(R.id.walkings_view_pager)
    ViewPager mWalkingsViewPager;

    @BindView(R.id.walkings_tab)
    TabLayout mWalkingsTab;

    private WalkingsViewPagerAdapter mWalkingsViewPagerAdapter;

    public static Intent newInstance(Context context) {
        return new Intent(context, WalkingsActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walkings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);

        ButterKnife.bind(this);

        // The adapter uses the support fragment manager and keeps the activity as its context for
        // loading tab titles.
        mWalkingsViewPagerAdapter = new WalkingsViewPagerAdapter(getSupportFragmentManager(), this);
        mWalkingsViewPager.setAdapter(mWalkingsViewPagerAdapter);

        // Called after setAdapter so the tabs are built from the adapter's two pages and their
        // titles.
        mWalkingsTab.setupWithViewPager(mWalkingsViewPager);
    }

    @Override
    public void onContinue(DogWalkingContract contract) {

    }

    /**
     * Non-static inner class, so it also holds a reference to the enclosing activity besides
     * mContext.
     */
    private class WalkingsViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the cases in getItem and getPageTitle; a position outside 0 and 1 gets a null
         * fragment and a null title.
         */
        private int NUM_PAGES = 2;
        private Context mContext;

        public WalkingsViewPagerAdapter(FragmentManager fm, Context context) {
            super(fm);

            mContext = context;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            // The int passed to newInstance equals the page position; FragmentPagerAdapter calls
            // getItem only when no fragment exists yet for that position.
            switch(position) {
                case 0:
                    fragment = WalkingsListFragment.newInstance(0);
                    break;
                case 1:
                    fragment = WalkingsListFragment.newInstance(1);
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String pageTitle = null;

            // Position 0 maps to the next-walkings title and 1 to the previous-walkings title, in
            // the same order as getItem.
            switch(position) {
                case 0:
                    pageTitle = mContext.getResources().getString(R.string.next_walkings_title);
                    break;
                case 1:
                    pageTitle = mContext.getResources().getString(R.string.previous_walkings_title);
                    break;
            }

            return pageTitle;
        }
    }
}
