/*
 * Supplies three dashboard tabs to a pager: upcoming walks at position 0, change requests at 1 and
 * new offers at 2, each with a matching title from string resources. The walkings fragment is also
 * exposed, so that refreshWalksList can reload it from outside.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.WalkChangeRequestsFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.WalkerWalkingsFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.WalkingOffersFragment;

public class WalkerDashboardPageAdapter extends FragmentPagerAdapter {

    private static final int NUMBER_OF_TABS = 3;

    /**
     * Used only to read the tab titles.
     */
    private Context mContext;

    /**
     * Each tab fragment is created once with the adapter and getItem always returns these same
     * instances. The walkings field then tracks the instance the fragment manager attaches.
     */
    private final WalkingOffersFragment mOffersFragment = WalkingOffersFragment.newInstance();
    private WalkerWalkingsFragment mWalkingsFragment = WalkerWalkingsFragment.newInstance();
    private final WalkChangeRequestsFragment mWalkChangesFragment = WalkChangeRequestsFragment.newInstance();

    public WalkerDashboardPageAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return mWalkChangesFragment;
            case 2:
                return mOffersFragment;
            default:
                return mWalkingsFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // When the FragmentManager already holds a fragment for this position, for example after
        // the activity is recreated, FragmentPagerAdapter reuses it instead of calling getItem.
        // The returned instance can therefore differ from mWalkingsFragment.
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof WalkerWalkingsFragment) {
            // Tracking that instance keeps getWalkingsFragment and refreshWalksList pointed at the
            // fragment that is actually attached.
            mWalkingsFragment = (WalkerWalkingsFragment) item;
        }
        return item;
    }

    public WalkerWalkingsFragment getWalkingsFragment() {
        return mWalkingsFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return mContext.getResources().getString(R.string.walker_dashboard_tab_changes);
            case 2:
                return mContext.getResources().getString(R.string.walker_dashboard_tab_new);
            default:
                return mContext.getResources().getString(R.string.walker_dashboard_tab_next);
        }
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return NUMBER_OF_TABS;
    }

    public void refreshWalksList() {
        // Delegates to whichever walkings instance instantiateItem last recorded.
        mWalkingsFragment.refreshList();
    }
}
