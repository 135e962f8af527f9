/*
 * Declares two operations that each take a new Fragment to switch to, one of them named as not
 * stacking it.
 */
package br.com.quarira.astro;

import androidx.fragment.app.Fragment;

public interface FragmentUpdater {

	void changeFragmentWithoutStacking(Fragment newFragment);

	void changeFragment(Fragment newFragment);

}
