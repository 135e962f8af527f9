/*
 * Drives the checkout screen by turning each view request into one asynchronous call on an
 * injected business object (OrderBO, PricingBO or InstallmentsBO). Every call goes through the
 * same scheduler and loading extensions with the injected schedulerProvider and view, and is
 * subscribed so that a success or failure lands on one OrderCheckoutView callback. Each
 * subscription is added to the inherited compositeDisposable. The only state kept between calls is
 * a flag that stops installments from being fetched again once they have loaded.
 */
package br.com.quarira.astro.new_structure.feature.checkout

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.bo.InstallmentsBO
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.bo.PricingBO
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.OrderUpdateRequest
import br.com.quarira.astro.new_structure.data.model.request.PaymentMethodRequest
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

/**
 * The collaborators have default instances, so the view is the only required argument; other
 * providers or business objects can be passed in instead.
 */
class OrderCheckoutPresenter(
    val view: OrderCheckoutView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var orderBO: OrderBO = OrderBO(),
    private var pricingBO: PricingBO = PricingBO(),
    private var installmentsBO: InstallmentsBO = InstallmentsBO()
) : BasePresenter() {

    // Installments are fetched only once per presenter
    private var isInstallmentsLoaded: Boolean = false

    fun getInstallments(value: Double, productId: Long, productType: InboxProductType) {
        // The flag is set only in onSuccess, so a call made while the first request is still
        // pending, or after one failed, starts another fetch.
        if (!isInstallmentsLoaded) {
            // The enum name is lower-cased with the default locale, so RESERVATION is sent as
            // "reservation"; a failure is reported through onUpdateOrderFail.
            installmentsBO.getInstallments(value, productId, productType.name.toLowerCase(Locale.getDefault()))
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                    onError = { view.onUpdateOrderFail() },
                    onSuccess = {
                        isInstallmentsLoaded = true
                        view.onFillInstallments(it)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    fun getOrderById(orderId: Long, asHero: Boolean = false) {
        // asHero picks the namespace: true fetches under NamespaceAPI.HEROES, and the default
        // false fetches under NamespaceAPI.CLIENT.
        orderBO.getOrderById(orderId, if (asHero) NamespaceAPI.HEROES else NamespaceAPI.CLIENT)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onGetOrderByIdFail() },
                onSuccess = { view.onGetOrderByIdSuccess(it.order) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * installmentValue is passed through as the installments count for the pricing request; the
     * resulting price items go straight to the view.
     */
    fun getPriceObject(orderId: Long, serviceType: InboxProductType, installmentValue: Int) {
        pricingBO.getPriceItems(orderId, serviceType, installments = installmentValue)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onGetPriceObjectFail() },
                onSuccess = { view.onGetPriceObjectSuccess(it) }
            )
            .addTo(compositeDisposable)
    }

    fun updateOrder(orderId: Long, paymentMethodId: Int, petIds: List<Long>? = null, addressId: Long? = null) {
        // The three ids are wrapped in a PaymentMethodRequest inside an OrderUpdateRequest, and
        // omitted pet and address ids are passed on as null.
        orderBO.updateOrder(orderId, OrderUpdateRequest(PaymentMethodRequest(paymentMethodId, petIds, addressId)))
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onUpdateOrderFail() },
                onSuccess = { view.onUpdateOrderSuccess(it.order) }
            )
            .addTo(compositeDisposable)
    }

}
