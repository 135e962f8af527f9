/*
 * Handles review and favourite requests for a hero. Each public method calls one BO method and
 * moves the work to IO with results on the main thread through the scheduler provider. It wraps
 * the call with applyLoading(view) and reports exactly one success or fail callback to the view.
 * The presenter keeps no state between calls, and the returned disposables are not stored. The
 * scheduler and both BOs are constructor parameters, so tests can pass substitutes.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.review.ui

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.models.HeroReview
import br.com.quarira.astro.new_structure.data.bo.FavoriteHeroNewBO
import br.com.quarira.astro.new_structure.data.bo.HeroReviewBO
import br.com.quarira.astro.new_structure.data.model.request.HeroReviewRequest

import io.reactivex.rxkotlin.subscribeBy

/**
 * The defaults build the real scheduler and BOs. Passing others replaces them.
 */
class HeroReviewPresenter(val view: HeroReviewView,
                          private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
                          private var heroReviewBO: HeroReviewBO = HeroReviewBO(),
                          private var favoriteHeroNewBO: FavoriteHeroNewBO = FavoriteHeroNewBO()) {

    /**
     * A failure here reports onGetHeroInformationFail. getFavoriteStatus reports the same
     * callback, so the view cannot tell which request failed.
     */
    fun getSettingDogWalking(walkId: Int?) {
        heroReviewBO.getSettingDogWalking(walkId)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onGetHeroInformationFail() },
                        onSuccess = { view.onHeroReviewSettingRetrieveSuccess(it) }
                )
    }

    /**
     * On success, the view receives the HeroReview that the BO returned.
     */
    fun createReview(heroReview: HeroReview) {
        heroReviewBO.createReview(heroReview)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onReviewCreationFail() },
                        onSuccess = { view.onReviewCreationSuccess(it) }
                )

    }

    /**
     * A null heroId is passed straight to the BO. This presenter does not check it.
     */
    fun getFavoriteStatus(heroType: String, heroId: Int?) {
        favoriteHeroNewBO.getFavoriteStatus(heroType, heroId)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onGetHeroInformationFail() },
                        onSuccess = { view.onGetFavoriteHeroSuccess(it) }
                )
    }

    /**
     * onFavoriteUpdateSuccess carries no data, so the view must already know which isFavorite
     * value it sent.
     */
    fun updateFavoriteHero(heroType: String, heroId: Int?, isFavorite: Boolean) {
        favoriteHeroNewBO.updateFavoriteHero(heroType, heroId, isFavorite)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onFavoriteUpdateFail() },
                        onSuccess = { view.onFavoriteUpdateSuccess() }
                )
    }

    /**
     * Loads the reviews for one product. The template response goes to onGetHeroReviewsSuccess.
     */
    fun getHeroReviews(productId: Long?, productType: String) {
        heroReviewBO.getHeroReviews(productId, productType)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onGetHeroReviewsFail() },
                        onSuccess = { view.onGetHeroReviewsSuccess(it) }
                )
    }

    /**
     * Sends a request-model review, unlike createReview, which sends the HeroReview model. Each
     * has its own success and fail callbacks.
     */
    fun sendReview(heroReviewRequest: HeroReviewRequest) {
        heroReviewBO.sendReview(heroReviewRequest)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onSendReviewFail() },
                        onSuccess = { view.onSendReviewSuccess(it) }
                )
    }
}
