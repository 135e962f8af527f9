/*
 * Loads the dog-walking discount list for a view. It shows a loader and fetches the discounts from
 * DogWalkingDiscountBO inside CustomAsyncTask.runTask. Then, in onPostExecute, it hides the loader
 * and reports either success with the array or a load error.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking

import br.com.quarira.astro.mvp.AsyncTaskResult
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.model.business.dog_walking.DogWalkingDiscountBO
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingDiscountView

class DogWalkingDiscountPresenterPresenter(private val view: DogWalkingDiscountView) {
    /**
     * Public and mutable, so another DogWalkingDiscountBO instance can be set before getDiscounts
     * runs.
     */
    var mDogWalkingDiscountBO = DogWalkingDiscountBO()

    fun getDiscounts() {
        this.view.showLoading()

        object : CustomAsyncTask<Array<DogWalkingDiscount>>() {
            override fun runTask(): AsyncTaskResult<Array<DogWalkingDiscount>> {
                val discounts = mDogWalkingDiscountBO.getDiscounts()
                return AsyncTaskResult(discounts)
            }

            override fun onPostExecute(result: AsyncTaskResult<Array<DogWalkingDiscount>>) {
                super.onPostExecute(result)
                view.hideLoading()

                // Read before hasError is checked; only the non-error branch hands it to the view.
                val discounts = result.result
                when (result.hasError()) {
                    true -> this@DogWalkingDiscountPresenterPresenter.view.onDiscountsLoadError()
                    else -> this@DogWalkingDiscountPresenterPresenter.view.onDiscountsLoadSuccess(discounts)
                }
            }
        }.executeTask()
    }
}
