/*
 * Drives the vet resume screen by loading prices, loading installments and finishing the product.
 * The caller must run onViewCreated first. Prices are loaded for the order id, while installments
 * and finishing use the product id. The last installment count requested for prices is kept and
 * sent when finishing. Each request's subscription is added to the inherited compositeDisposable.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.InstallmentsBO
import br.com.quarira.astro.new_structure.data.bo.PricingBO
import br.com.quarira.astro.new_structure.data.bo.ProductNewBO
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

class VetResumePresenter(
    private val vetResumeView: VetResumeView,
    private val productId: Long,
    private val orderId: Long,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var productBO: ProductNewBO = ProductNewBO(),
    private var pricingBO: PricingBO = PricingBO(),
    private val installmentsBO: InstallmentsBO = InstallmentsBO()
) : BasePresenter() {

	/**
	 * Set before the price request completes, so a failed request still changes the count that
	 * finishProduct sends.
	 */
	private var installments = 1
	private var isInstallmentsLoaded = false

	fun onViewCreated() {
		getPriceObject()
	}

	/**
	 * With no argument this asks for a single installment. The result, which may be null, goes to
	 * onFillData.
	 */
	fun getPriceObject(installments: Int = 1) {
		this.installments = installments

		pricingBO.getPriceItems(
            orderId = orderId,
            serviceType = InboxProductType.ORDER,
            target = "hero",
            installments = installments)
				.applyIoToMainSchedulers(schedulerProvider)
				.applyLoading(vetResumeView)
				.subscribeBy(
                    onError = { vetResumeView.onFillError() },
                    onSuccess = { vetResumeView.onFillData(it) }
                )
				.addTo(compositeDisposable)
	}

	fun finishProduct() {
		productBO.finishVet(productId, installments)
				.applyIoToMainSchedulers(schedulerProvider)
				.applyLoading(vetResumeView)
				.subscribeBy(
                    onError = { vetResumeView.onFinishProductError() },
                    onSuccess = { vetResumeView.onFinishProductSuccess() }
                )
				.addTo(compositeDisposable)
	}

	fun onRequestInstallments(value : Double) {
        // The flag turns true only on success. A failed request is therefore tried again on the
        // next call. Calls made before the first success each start their own request.
        if (!isInstallmentsLoaded)
			installmentsBO.getInstallments(
                value,
                productId,InboxProductType.VET.name.toLowerCase(Locale.getDefault()))
					.applyIoToMainSchedulers(schedulerProvider)
					.applyLoading(vetResumeView)
					.subscribeBy(
                        onError = { vetResumeView.onFillError() },
                        onSuccess = {
							isInstallmentsLoaded = true
							vetResumeView.onFillInstallments(it)
						}
					)
					.addTo(compositeDisposable)
	}

}
