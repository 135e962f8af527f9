/*
 * Callbacks DwHomePresenter uses to deliver the home containers and walker profiles, each with a
 * success and a failure path. DwHomeFragment implements them.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.home

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.entity.home.HomeContainer

import java.util.ArrayList

interface DwHomeView : BaseView {
    /**
     * hasPaymentError is never null here; the presenter defaults it to false.
     */
    fun onDwHomeContainersLoad(homeContainers: ArrayList<HomeContainer>, hasPaymentError: Boolean)
    fun onDwHomeContainersFail()
    fun onGetDogWalkingProfilesSuccess(profiles: ArrayList<DogWalkingProfile>)
    fun onGetDogWalkingProfilesFail()
}
