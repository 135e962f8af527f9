package br.com.quarira.astro.new_structure.feature.profile.reviews

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.HostBO

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Pages are 1-based. The counter starts at 0 and is incremented before each request, so the first
 * call asks for page 1.
 */
class ProfileReviewsPresenter(
    val view: ProfileReviewsView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var hostBO: HostBO = HostBO()
): BasePresenter() {
    private var mCurrentPage = 0
    /**
     * Assumed to be 1 until a response reports the real total, so the first request always goes
     * out.
     */
    private var mTotalPages = 1

    fun getReviews(userId: Long) {
        // Advances only when a request is made, so calls past the last page stay no-ops.

        // Only fetch while there are pages left; the total is updated from each response
        if (mCurrentPage < mTotalPages) {
            mCurrentPage++
            val reviewsParams = hostBO.getReviews(userId, mCurrentPage)

            reviewsParams.applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                    onError = { view.onGetHostReviewsFailure() },
                    onSuccess = {
                        view.onGetHostReviewsSuccess(it.reviews?.toMutableList())
                        mTotalPages = it.totalPages
                    }
                ).addTo(compositeDisposable)
        }
    }
}
