/*
 * Sends a walker's cancel or reschedule of a walking through WalkerWalkingBO and reports the
 * outcome to the view. Both methods follow the same shape: showLoading first, the BO call inside
 * runTask, then in onPostExecute hideLoading followed by onRequestSuccess with the returned
 * DogWalking or onRequestFailure. They share one BO instance and the same view callbacks, so the
 * callback alone does not tell the view which action finished.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking

import br.com.quarira.astro.mvp.AsyncTaskResult
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkerWalkingBO
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask
import br.com.quarira.astro.mvp.view.dog_walking.WalkerDogWalkingView

class WalkerDogWalkingPresenter constructor(private var view: WalkerDogWalkingView) {
    private var mDogWalkingBO: WalkerWalkingBO = WalkerWalkingBO()

    /**
     * reason is passed through as given; an empty string is not rejected here.
     */
    fun cancelWalking(walkingId: Int, reason: String) {
        this.view.showLoading()

        object : CustomAsyncTask<DogWalking>() {
            override fun runTask(): AsyncTaskResult<DogWalking> {
                val walking = this@WalkerDogWalkingPresenter.mDogWalkingBO.cancelWalking(walkingId, reason)
                return AsyncTaskResult(walking)
            }

            override fun onPostExecute(result: AsyncTaskResult<DogWalking>) {
                super.onPostExecute(result)
                view.hideLoading()

                val walking = result.result
                when (result.hasError()) {
                    true -> this@WalkerDogWalkingPresenter.view.onRequestFailure()
                    else -> this@WalkerDogWalkingPresenter.view.onRequestSuccess(walking)
                }
            }
        }.executeTask()
    }

    /**
     * scheduledAt is a String handed straight to the BO, and no format check is made in this
     * presenter.
     */
    fun editWalking(walkingId: Int, scheduledAt: String) {
        this.view.showLoading()

        object : CustomAsyncTask<DogWalking>() {
            override fun runTask(): AsyncTaskResult<DogWalking> {
                val walking = this@WalkerDogWalkingPresenter.mDogWalkingBO.editWalking(walkingId, scheduledAt)
                return AsyncTaskResult(walking)
            }

            override fun onPostExecute(result: AsyncTaskResult<DogWalking>) {
                super.onPostExecute(result)
                view.hideLoading()

                val walking = result.result
                when (result.hasError()) {
                    true -> this@WalkerDogWalkingPresenter.view.onRequestFailure()
                    else -> this@WalkerDogWalkingPresenter.view.onRequestSuccess(walking)
                }
            }
        }.executeTask()
    }
}
