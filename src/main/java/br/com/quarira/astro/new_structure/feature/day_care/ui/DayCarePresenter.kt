/*
 * Sends day-care orders through OrderBO and reports the result to a DayCareView. Both send methods
 * use the same chain. The order call runs on the scheduler provider's IO-to-main pairing and shows
 * the view's loading state. It then ends in onSendDayCareSuccess with the returned order, or in
 * onSendDayCareFail on any error. Each subscription is added to the compositeDisposable inherited
 * from BasePresenter.
 */
package br.com.quarira.astro.new_structure.feature.day_care.ui

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DayCarePresenter(
        val view: DayCareView,
        private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
        private var orderBO: OrderBO = OrderBO()
) : BasePresenter() {

    /**
     * Lets callers pass only the view, with the same default scheduler provider and OrderBO as the
     * primary constructor.
     */
    constructor(view: DayCareView) : this(view, SchedulerProvider(), OrderBO())

    fun sendContact(orderRequest: OrderRequest) {
        orderBO.sendOrder(BookServiceType.PRE_CONTACT, orderRequest)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onSendDayCareFail() },
                        onSuccess = { view.onSendDayCareSuccess(it.order) }
                ).addTo(compositeDisposable)
    }

    /**
     * Differs from sendContact only in the BookServiceType sent, so both results reach the same
     * two view callbacks.
     */
    fun sendRequest(orderRequest: OrderRequest) {
        orderBO.sendOrder(BookServiceType.RESERVATION, orderRequest)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onSendDayCareFail() },
                        onSuccess = { view.onSendDayCareSuccess(it.order) }
                ).addTo(compositeDisposable)
    }
}
