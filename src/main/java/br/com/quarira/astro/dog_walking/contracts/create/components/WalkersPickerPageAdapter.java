/*
 * Feeds a ViewPager one WalkerPickerFragment per dog walking profile, built up front from the list
 * given to the constructor or to setWalkers. getItem and getCount both read the same array, so
 * each setWalkers call replaces every page at once. Each page takes 0.45 of the pager width, so
 * about two pages show side by side.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import java.util.List;

class WalkersPickerPageAdapter extends FragmentStatePagerAdapter {

	private WalkerPickerFragment[] bunchOfFragments = {};

	public WalkersPickerPageAdapter(FragmentManager fm, List<DogWalkingProfile> placeHolderWalkers) {
		super(fm);
		this.setWalkers(placeHolderWalkers);
	}

	@Override
	public Fragment getItem(int i) {
		// Returns the fragment already built in setWalkers, not a new one; an index outside 0 to
		// size - 1 throws ArrayIndexOutOfBoundsException.
		return bunchOfFragments[i];
	}

	public void setWalkers(List<DogWalkingProfile> walkers) {
		// An empty list leaves zero pages; a null list throws here.
		final int size = walkers.size();
		bunchOfFragments = new WalkerPickerFragment[size];
		for (int i = 0; i < size; i++) {
			final DogWalkingProfile walker = walkers.get(i);
			bunchOfFragments[i] = WalkerPickerFragment.newInstance(walker);
		}
	}

	@Override
	public int getCount() {
		return bunchOfFragments.length;
	}

	@Override
	public float getPageWidth(int position) {
		return 0.45f;
	}
}
