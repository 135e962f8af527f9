/*
 * Callback contract for AppHomePresenter, with one success and one failure method for each home
 * request, all called after results are moved to the main scheduler.
 */
package br.com.quarira.astro.new_structure.feature.home

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.home.HomeContainer

interface AppHomeView : BaseView {
    fun onPendingReviewLoaded(heroReviewSetting: HeroReviewSetting)
    fun onPendingReviewFailure()
    /**
     * The list can be null, so implementers must handle that.
     */
    fun onHomeContainersLoad(homeContainers: ArrayList<HomeContainer>?)
    fun onHomeContainersFail()
    fun onChangeRequestIndexLoad(dogWalkingChangeRequests: ArrayList<DogWalkingChangeRequest>)
    fun onChangeRequestIndexLoadError()
    fun onChangeRequestAnswerError()
    fun onChangeRequestAnswerSuccess()
}
