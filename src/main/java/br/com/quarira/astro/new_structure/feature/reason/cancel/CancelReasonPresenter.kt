/*
 * Sends plan or product cancellation requests through OrderBO and reports the outcome to
 * CancelReasonView. Each request goes through applyIoToMainSchedulers and applyLoading before
 * subscribing. The subscription is added to compositeDisposable from BasePresenter. The scheduler
 * provider and OrderBO are constructor parameters with defaults, so other ones can be supplied,
 * for example in tests.
 */
package br.com.quarira.astro.new_structure.feature.reason.cancel

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.model.Error
import br.com.quarira.astro.new_structure.data.model.request.Reason
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CancelReasonPresenter(
    val view: CancelReasonView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var orderBO: OrderBO = OrderBO()
) : BasePresenter() {

    /**
     * The activity passes the product's planId here as orderId.
     */
    fun cancelPlan(orderId: Long, reason: Reason) {
        // onSuccess ignores the emitted value; only success or failure reaches the view.
        orderBO.cancelPlan(orderId, reason)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onCancelPlanFailed(it.getErrors())
                },
                onSuccess = {
                    view.onCancelPlanSuccess()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Receives product.id for every non-plan service type.
     */
    fun cancelProduct(orderId: Long, reason: Reason) {

        orderBO.cancelProduct(orderId, reason)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onCancelProductFailed(it.getErrors())
                },
                onSuccess = {
                    view.onCancelProductSuccess()
                }
            ).addTo(compositeDisposable)

    }

    // Error details are not parsed; failures report an empty list.
    private fun Throwable.getErrors(): List<Error> = ArrayList()
}
