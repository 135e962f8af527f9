/*
 * Turns a list of walker profiles into a fixed array of picker fragments and serves them as pages
 * of a fragment pager. The constructor starts with an empty array and then fills it through
 * setWalkers, which rebuilds every fragment from the new list. getItem and getCount read only that
 * array, so the pager's page count is always the size of the last list given.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import java.util.List;

class WalkersPickerPageAdapter extends FragmentStatePagerAdapter
{
    private WalkerPickerFragment[] bunchOfFragments;

    /**
     * The empty array is assigned first so the field is never null, even if building from the
     * initial list throws part way through.
     */
    public WalkersPickerPageAdapter(FragmentManager fm, List<DogWalkingProfile> placeHolderWalkers) {
        super(fm);

        bunchOfFragments = new WalkerPickerFragment[0];

        setWalkers(placeHolderWalkers);
    }

    @Override
    public Fragment getItem(int position) {
        return bunchOfFragments[position];
    }

    /**
     * Throws away the previous fragments and makes one new fragment per profile, in list order, so
     * page i shows walkers.get(i); an empty list gives zero pages.
     */
    public void setWalkers(List<DogWalkingProfile> walkers) {
        int walkersCount = walkers.size();

        bunchOfFragments = new WalkerPickerFragment[walkersCount];

        for (int i = 0; i < walkersCount; i++) {
            final DogWalkingProfile profile = walkers.get(i);

            final WalkerPickerFragment fragment = WalkerPickerFragment.newInstance(profile);

            bunchOfFragments[i] = fragment;
        }
    }

    @Override
    public int getCount() {
        return bunchOfFragments.length;
    }

    /**
     * Each page takes 45% of the pager's width, so about two pickers show side by side.
     */
    @Override
    public float getPageWidth(int position) {
        return 0.45f;
    }
}
