/*
 * Supplies the walker dashboard's two tabs. Position 1 shows the offers fragment, and any other
 * position, including 0, shows the walkings fragment. Both fragments are created once when the
 * adapter is built and kept in final fields, so getItem hands out those same instances and
 * getWalkingsFragment gives callers direct access to the walkings one.
 */
package br.com.quarira.astro.dog_walking.adapters;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.fragments.WalkerWalkingsFragment;
import br.com.quarira.astro.dog_walking.fragments.WalkingOffersFragment;

public class WalkerDashboardPageAdapter extends FragmentPagerAdapter {
    private static final int NUMBER_OF_TABS = 2;

    private Context mContext;

    /**
     * Both fragments are built eagerly at construction, before the pager asks for any page.
     */
    private final WalkingOffersFragment mOffersFragment = WalkingOffersFragment.newInstance();
    private final WalkerWalkingsFragment mWalkingsFragment = WalkerWalkingsFragment.newInstance();

    public WalkerDashboardPageAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);

        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;

        switch (position) {
            case 1:
                fragment = mOffersFragment;
                break;
            // The default branch covers position 0, so the walkings tab comes first.
            default:
                fragment = mWalkingsFragment;
        }

        return fragment;
    }

    public WalkerWalkingsFragment getWalkingsFragment() {
        return mWalkingsFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;

        switch (position) {
            case 1:
                title = mContext.getResources().getString(R.string.walker_dashboard_tab_new);
                break;
            // Titles follow the same mapping as getItem: position 1 gets the new-offers title,
            // every other position the next-walkings title.
            default:
                title = mContext.getResources().getString(R.string.walker_dashboard_tab_next);
                break;
        }

        return title;
    }

    @Override
    public int getCount() {
        return NUMBER_OF_TABS;
    }
}
