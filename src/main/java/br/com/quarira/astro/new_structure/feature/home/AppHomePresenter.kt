/*
 * Loads home-screen data through three business objects and reports each result to one AppHomeView
 * callback. Every request takes the same path: the business object returns a stream,
 * applyIoToMainSchedulers runs it with the injected scheduler provider, and subscribeBy routes
 * success and error to a matching pair of view methods. The home container, change request and
 * answer calls also pass through applyLoading(view). Each subscription is added to
 * compositeDisposable from BasePresenter, so that container controls its lifetime. No request
 * depends on another, so the public methods can be called in any order.
 */
package br.com.quarira.astro.new_structure.feature.home

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.new_structure.data.bo.DogWalkingChangeRequestNewBO
import br.com.quarira.astro.new_structure.data.bo.HeroReviewBO
import br.com.quarira.astro.new_structure.data.bo.HomeContainerBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AppHomePresenter(
    val view: AppHomeView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var heroReviewBO: HeroReviewBO = HeroReviewBO(),
    private var homeContainerNewBO: HomeContainerBO = HomeContainerBO(),
    private var dogWalkingChangeRequestNewBO: DogWalkingChangeRequestNewBO = DogWalkingChangeRequestNewBO()
) : BasePresenter() {

    /**
     * For callers that have only a view; the two business objects it leaves out use the primary
     * constructor's default values.
     */
    constructor(view: AppHomeView) : this(view, SchedulerProvider(), HeroReviewBO())

    /**
     * Chains two requests, so the view sees only the setting and not the review list, and it shows
     * no loading state.
     */
    fun getPendingReview() {
        // If heroReviews is empty, last() throws inside flatMap, and RxJava passes that to
        // onError, so the view gets onPendingReviewFailure.
        heroReviewBO.getPendingReviews()
            .applyIoToMainSchedulers(schedulerProvider)
            .flatMap { response ->
                // The setting is looked up for the last pending review only
                heroReviewBO.getSettingDogWalking(response.heroReviews.last().productId)
                    .applyIoToMainSchedulers(schedulerProvider)
            }
            .subscribeBy(
                onSuccess = {with(view) {
                    onPendingReviewLoaded(it)
                }},
                onError =  { with(view) {
                    onPendingReviewFailure()
                }}
            ).addTo(compositeDisposable)
    }

    /**
     * A null latitude or longitude is passed on unchanged, and the view may get a null list.
     */
    fun getHomeContainers(latitude: Double?, longitude: Double?){
        homeContainerNewBO.getHomeContainers(latitude, longitude)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = { with(view) {
                    onHomeContainersLoad(it.homeContainers)
                }},
                onError =  { with(view) {
                    onHomeContainersFail()
                }}
            ).addTo(compositeDisposable)
    }

    /**
     * The mode and status filters go to the business object as given; only the changeRequests list
     * reaches the view.
     */
    fun getAllWalkingChangeRequest(mode: String, status: Array<DogWalkingChangeRequest.Companion.Status>) {
        dogWalkingChangeRequestNewBO.getAllAsAnswerer(mode, status)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = { with(view) {
                    onChangeRequestIndexLoad(it.changeRequests)
                }},
                onError = { with(view) {
                    onChangeRequestIndexLoadError()
                }}
            ).addTo(compositeDisposable)
    }

    /**
     * The reply body is dropped; the view only learns whether answering request id with accepted
     * worked.
     */
    fun answer(id: Int, accepted: Boolean) {
        dogWalkingChangeRequestNewBO.answer(id, accepted)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = { with(view) {
                    onChangeRequestAnswerSuccess()
                }},
                onError = { with(view) {
                    onChangeRequestAnswerError()
                }}
            ).addTo(compositeDisposable)
    }

}
