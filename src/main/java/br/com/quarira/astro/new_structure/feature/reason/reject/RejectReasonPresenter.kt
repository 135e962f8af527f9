/*
 * Sends an accept or reject answer with a Reason, for either an order or an offer, and reports the
 * outcome through RejectReasonView.didAnswer. Both calls go through applyIoToMainSchedulers with
 * the injected scheduler provider. Each subscription is added to the inherited
 * compositeDisposable.
 */
package br.com.quarira.astro.new_structure.feature.reason.reject

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.new_structure.data.bo.OfferBO
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.request.OrderAnswerRequest
import br.com.quarira.astro.new_structure.data.model.request.Reason
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * offerId is mutable and must be set before answerOffer is called. The scheduler provider and BO
 * defaults can be replaced through the constructor.
 */
class RejectReasonPresenter(
    val view: RejectReasonView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var orderBO: OrderBO = OrderBO(),
    private var offerBO: OfferBO = OfferBO(),
    var offerId: Long? = null
) : BasePresenter() {

    /**
     * The view learns only success or failure, because the error itself is dropped. The same order
     * is passed back so the view can tell which answer finished.
     */
    fun answerOrder(order: Order, accepted: Boolean, reason: Reason) {
        val request = OrderAnswerRequest(accepted, reason)

        orderBO.answerOrder(order.id, request)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = { view.didAnswer(order, false) },
                onSuccess = { view.didAnswer(order, true) }
            )
            .addTo(compositeDisposable)
    }

    fun answerOffer(order: Order, accepted: Boolean, reason: Reason) {
        // With a null offerId nothing is sent and didAnswer is never called. Here the order is
        // used only to hand back to the view.
        offerId?.let {
            offerBO.answerOffer(it, accepted, reason)
                .applyIoToMainSchedulers(schedulerProvider)
                .subscribeBy(
                    onError = { view.didAnswer(order, false) },
                    onSuccess = { view.didAnswer(order, true) }
                ).addTo(compositeDisposable)
        }
    }
}
