/*
 * Top-level screen contract for client mode, inactive or removed host states, hero and achievement
 * banners, and dog-walking availability changes, with BaseView loading.
 */
package br.com.quarira.astro.mvp.view.base

import br.com.quarira.astro.mvp.view.BaseView
import br.com.quarira.astro.new_structure.data.model.host.Achievement

interface TopLevelView : BaseView {

    fun setClientMode()
    fun showInactiveHostScreen()
    fun showRemovedHostModal()
    fun showNewSuperHeroBanner()
    fun showAchievementBanner(achievement: Achievement)
    fun onDogWalkingServiceAvailabilityChange(wasActive: Boolean)
}
