/*
 * Declares the screen callbacks that ProfilePresenter drives: host and pricing display, an error
 * that finishes the activity, the super hero banner, stories, favorite results, and opening
 * message, complaint or reservation screens directly or through login first.
 */
package br.com.quarira.astro.new_structure.feature.profile

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.video.Story
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse

import java.util.ArrayList

interface ProfileView : BaseView {
    fun hideUserActions()
    fun showErrorMessageAndFinishActivity()
    fun showHostData(hostList: Host, pricingResult: PricingResponse)
    fun showSuperHeroBanner()
    fun openMessageActivity()
    fun openComplaintActivity()
    fun openReservationActivity()
    fun openLoginActivityBeforeOpenMessageActivity()
    fun openLoginActivityBeforeOpenComplaintActivity()
    fun openLoginActivityBeforeOpenReservationActivity()
    fun toogleFavoriteSuccess()
    fun toogleFavoriteFail()
    /**
     * bunchOfStories is nullable, so implementations have to handle a null list.
     */
    fun showStoriesSuccess(bunchOfStories: ArrayList<Story>?)
    fun showStoriesFailed()
}
