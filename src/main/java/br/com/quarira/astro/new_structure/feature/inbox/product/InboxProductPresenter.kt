/*
 * Runs the inbox screen's actions on products, day-care plans and orders. Each public method
 * passes its arguments to one of three business objects and runs the returned single-result
 * request through the scheduler provider. It then reports the outcome to the view, either as a
 * success flag or as the loaded product. The only shared state is the inherited
 * compositeDisposable, which holds every subscription, so all pending requests share its lifetime.
 * Error handlers drop the throwable, so the view learns only that a request failed.
 */
package br.com.quarira.astro.new_structure.feature.inbox.product

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.bo.DayCareBO
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.bo.ProductNewBO
import br.com.quarira.astro.new_structure.data.model.Location
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.request.OrderAnswerRequest
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Every collaborator defaults to a fresh instance. Passing another BaseSchedulerProvider changes
 * the threads on which requests run and on which the view callbacks fire.
 */
class InboxProductPresenter(
    val view: InboxProductView,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val dayCareBO: DayCareBO = DayCareBO(),
    private val orderBO: OrderBO = OrderBO(),
    private val productBO: ProductNewBO = ProductNewBO()
): BasePresenter() {

    /**
     * For a call with only a view, Kotlin picks this constructor over the all-defaults primary
     * one. orderBO and productBO still get their default instances.
     */
    constructor(view: InboxProductView) : this(view, SchedulerProvider(), DayCareBO())

    /**
     * On success, the given product is changed in place: its productEntity is set to the loaded
     * dayCarePlan. That same object is then returned to the view with the caller's userId
     * unchanged.
     */
    fun getDayCarePlan(product: Product, userId: Int, namespace: NamespaceAPI) {
        // product.id is converted with toInt() to fit the day-care call's parameter.
        dayCareBO.getDayCarePlan(product.id.toInt(), namespace = namespace)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    view.didLoadProductError()

                }, onSuccess = {
                    product.productEntity = it.dayCarePlan
                    view.didLoadProductSuccess(product, userId)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * This shares didPreApprove with preApproveOrder, so the view gets the same callback for
     * day-care and regular pre-approvals.
     */
    fun preApproveDayCare(dayCareOrderId: Int) {
        dayCareBO.hostApprove(dayCareOrderId)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    view.didPreApprove(false)
                },
                onSuccess = {
                    view.didPreApprove(true)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * The same order object is passed back to the view along with the result flag.
     */
    fun answerOrder(order: Order, accepted: Boolean) {
        // Only the accept flag is set here; the second request field is sent as null.
        val request = OrderAnswerRequest(accepted, null)
        orderBO.answerOrder(order.id, request)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    view.didAnswer(order, false)
                },
                onSuccess = {
                    view.didAnswer(order, true)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * This passes null as the order to didAnswer, which is what separates a client refusal from a
     * result of answerOrder.
     */
    fun clientRefuseOrder(serviceType: String, serviceId: Long) {
        orderBO.clientRefuse(serviceType, serviceId)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    view.didAnswer(null, false)
                }, onSuccess = {
                    view.didAnswer(null, true)
                }
            ).addTo(compositeDisposable)
    }

    fun preApproveOrder(orderId: Long) {
        orderBO.preApproveOrder(orderId)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = {
                    view.didPreApprove(false)
                }, onSuccess = {
                    view.didPreApprove(true)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * The coordinates are wrapped in a Location and sent with the product id. finishProduct and
     * onTheWayProduct follow the same pattern.
     */
    fun startProduct(productId: Long, latitude: Double, longitude: Double) {
        val location = Location(latitude, longitude)
        productBO.start(productId, location)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                view.didStart(false)
            }, onSuccess = {
                view.didStart(true)
            }).addTo(compositeDisposable)
    }

    fun finishProduct(productId: Long, latitude: Double, longitude: Double) {
        val location = Location(latitude, longitude)
        productBO.finish(productId, location)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                view.didFinish(false)
            }, onSuccess = {
                view.didFinish(true)
            }).addTo(compositeDisposable)
    }

    fun onTheWayProduct(productId: Long, latitude: Double, longitude: Double) {
        val location = Location(latitude, longitude)
        productBO.onTheWay(productId, location)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                view.didFinish(false)
            }, onSuccess = {
                view.didFinish(true)
            }).addTo(compositeDisposable)
    }


    /**
     * The id and answer flag go to the day-care business object, and the view hears back only
     * through didAnswerPlan.
     */
    fun answerDayCarePlan(id: Int, answer: Boolean) {
        dayCareBO.answer(id, answer)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                view.didAnswerPlan(false)
            }, onSuccess = {
                view.didAnswerPlan(true)
            }).addTo(compositeDisposable)
    }
}
