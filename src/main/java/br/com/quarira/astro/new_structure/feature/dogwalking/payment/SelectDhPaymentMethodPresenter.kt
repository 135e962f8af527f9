/*
 * Loads payment methods for a gateway and checks the user's choice, reporting each outcome to
 * SelectDhPaymentMethodView. Loads run on the IO scheduler, deliver on main, and show loading
 * through the view. Each subscription is added to compositeDisposable from BasePresenter.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.payment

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

class SelectDhPaymentMethodPresenter(
    val view: SelectDhPaymentMethodView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var dhPaymentMethodNewBO: DhPaymentMethodNewBO = DhPaymentMethodNewBO()
) : BasePresenter() {


    /**
     * No gateway known, so IUGU is used.
     */
    fun fetchAll() {
        fetchAllByGateway(GatewayType.IUGU)
    }

    fun fetchAllByGateway(gateway: GatewayType?) {
        // The gateway is passed as text via the string template; a null gateway becomes the text
        // "null".
        dhPaymentMethodNewBO.fetchPaymentMethod("$gateway")
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onFailure()
                },
                onSuccess = {
                    view.onDhPaymentMethodsGot(it.paymentMethods)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * A null selection means nothing was picked, so the view shows a message instead of returning
     * a result.
     */
    fun checkPaymentMethod(selectedPaymentMethod: DhPaymentMethod?) {
        if (selectedPaymentMethod == null) {
            view.showEmptyPaymentMethodMessage()
        } else {
            view.onSelectedPaymentMethod(selectedPaymentMethod)
        }
    }
}
