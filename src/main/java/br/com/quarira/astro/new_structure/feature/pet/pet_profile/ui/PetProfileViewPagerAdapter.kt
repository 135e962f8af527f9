/*
 * Supplies the pet profile's two pages to ViewPager2 and passes the same pet id, which may be
 * null, to each page's fragment.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * This count must match the positions that createFragment maps to pages.
 */
private const val NUM_TABS = 2

class PetProfileViewPagerAdapter(
    val petId: Long?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = NUM_TABS

    override fun createFragment(position: Int): Fragment {
        // Position 1 gives the form tab, and every other position, including 0, gives the general
        // tab.
        return if (position == 1)
            PetProfilePetFormTabFragment.newInstance(
                petId
            )
        else
            PetProfileGeneralTabFragment.newInstance(
                petId
            )
    }
}
