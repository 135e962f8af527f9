/*
 * Callbacks a drawer host receives as each screen resumes; only the home and search callbacks hand
 * over the resumed fragment itself, the rest carry no arguments.
 */
package br.com.quarira.astro.mvp.view.helper

import br.com.quarira.astro.new_structure.feature.home.AppHomeFragment
import br.com.quarira.astro.new_structure.feature.search.SearchFragment

interface NavigationDrawerContainer {

    fun onAppHomeFragmentResumed(fragment: AppHomeFragment)

    fun onMyHeroesFragmentResumed()

    fun onMyCalendarFragmentResumed()

    fun onDashboardFragmentResumed()

    fun onInboxFragmentResumed()

    fun onMenuFragmentResumed()

    fun onSearchFragmentResumed(fragment: SearchFragment)

}
