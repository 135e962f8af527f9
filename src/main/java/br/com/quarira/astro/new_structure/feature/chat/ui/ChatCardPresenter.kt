/*
 * Loads a single order or product for a chat card and reports the outcome to ChatCardView. Each
 * request runs through its BO with the scheduler provider's IO-to-main pairing and shows loading
 * on the view. It ends in a success or fail callback, and any error maps to the fail callback with
 * no detail. The userId is not used by the request and is handed back unchanged with the result.
 * Each subscription joins the compositeDisposable inherited from BasePresenter.
 */
package br.com.quarira.astro.new_structure.feature.chat.ui

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.bo.ProductNewBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ChatCardPresenter(val view: ChatCardView, private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(), private var orderBO: OrderBO = OrderBO(), private var productBO: ProductNewBO = ProductNewBO()) : BasePresenter() {

    /**
     * Passes the same defaults as the primary constructor, giving an explicit one-argument
     * constructor.
     */
    constructor(view: ChatCardView) : this(view, SchedulerProvider(), OrderBO(), ProductNewBO())

    fun getOrderById(orderId: Long, namespaceAPI: NamespaceAPI, userId: Int){
        orderBO.getOrderById(orderId, namespaceAPI)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.onGetOrderByIdFail()
                },
                onSuccess = {
                    view.onGetOrderByIdSuccess(it.order, userId)
                }
            ).addTo(compositeDisposable)
    }

    fun getProductById(productId: Long, namespaceAPI: NamespaceAPI, userId: Int){
        productBO.getProductById(productId, namespaceAPI)
                .applyIoToMainSchedulers(schedulerProvider)
                .applyLoading(view)
                .subscribeBy(
                        onError = {
                            view.onGetProductByIdFail()
                        },
                        onSuccess = {
                            view.onGetProductByIdSuccess(it.product, userId)
                        }
                ).addTo(compositeDisposable)
    }

}
