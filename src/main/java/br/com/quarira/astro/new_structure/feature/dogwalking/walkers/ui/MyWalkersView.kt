/*
 * Callbacks MyWalkersPresenter uses to return results: one success and one failure method for each
 * of its two calls, implemented by MyWalkersFragment.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile

interface MyWalkersView : BaseView {

    fun onFavoriteUpdateSuccess(favorite: Boolean)

    fun onFavoriteUpdateFail()

    fun onGetDogWalkingProfilesSuccess(profiles: ArrayList<DogWalkingProfile>)

    fun onGetDogWalkingProfilesFail()
}
