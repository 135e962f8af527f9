/*
 * Loads and deletes payment methods through DhPaymentMethodNewBO as Rx singles and reports each
 * result to the view. Every call does its work on the provider's IO scheduler and delivers on the
 * main thread. The view's loading state wraps each request, and each subscription is added to the
 * base class compositeDisposable. The constructor defaults can be replaced, for example with a
 * test scheduler provider and BO.
 */
package br.com.quarira.astro.new_structure.feature.payment

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.payment.GatewayType
import br.com.quarira.astro.new_structure.data.bo.DhPaymentMethodNewBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class MyDhPaymentMethodsPresenter(val view: MyDhPaymentMethodsView,
                                  private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
                                  private var dhPaymentMethodNewBO: DhPaymentMethodNewBO = DhPaymentMethodNewBO()) : BasePresenter() {

    fun fetchAll() {
        // IUGU is the default gateway when the caller has none.
        fetchAllByGateway(GatewayType.IUGU)
    }

    fun fetchAllByGateway(gatewayType: GatewayType) {
        // The BO receives the gateway as its toString() text; on success only the paymentMethods
        // list of the response reaches the view.
        dhPaymentMethodNewBO.fetchPaymentMethod(gatewayType.toString())
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onDhPaymentMethodsGotFailure() },
                        onSuccess = {
                            val paymentMethods = it.paymentMethods
                            view.onDhPaymentMethodsGotSuccess(paymentMethods)
                        }
                )
                .addTo(compositeDisposable)
    }

    fun deleteDhPaymentMethod(dhPaymentMethod: DhPaymentMethod) {
        // Only the id is sent to the BO; the full object is handed back to the view on success.
        dhPaymentMethodNewBO.deletePaymentMethod(dhPaymentMethod.id)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = { view.onDhPaymentMethodDeleteFailure() },
                        onSuccess = { view.onDhPaymentMethodDeleteSuccess(dhPaymentMethod) }
                )
                .addTo(compositeDisposable)
    }
}
