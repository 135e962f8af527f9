/*
 * Callbacks that HeroReviewPresenter uses to report results. Each request has a success and a fail
 * method, except that the settings lookup and the favourite-status lookup share
 * onGetHeroInformationFail. It extends BaseView, which is the type the presenter passes to
 * applyLoading.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.review.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.HeroReview
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.new_structure.data.model.response.FavoriteHeroResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsTemplateResponse

interface HeroReviewView : BaseView {
    fun onHeroReviewSettingRetrieveSuccess(heroReviewSetting: HeroReviewSetting)

    fun onGetHeroInformationFail()

    fun onReviewCreationSuccess(heroReview: HeroReview)

    fun onReviewCreationFail()

    fun onGetFavoriteHeroSuccess(favoriteHeroResponse: FavoriteHeroResponse)

    /**
     * Carries no payload, because the presenter passes nothing from the update response.
     */
    fun onFavoriteUpdateSuccess()

    fun onFavoriteUpdateFail()

    fun onGetHeroReviewsSuccess(heroReviewsTemplateResponse: HeroReviewsTemplateResponse)

    fun onGetHeroReviewsFail()

    /**
     * Called after sendReview succeeds. It receives the response the BO returned.
     */
    fun onSendReviewSuccess(heroReviewResponse: HeroReviewResponse)
    fun onSendReviewFail()
}
