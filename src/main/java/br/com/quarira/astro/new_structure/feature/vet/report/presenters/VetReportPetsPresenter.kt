/*
 * Fetches the pets linked to a product and hands them to a VetReportPetsView. The view is fixed at
 * construction. The scheduler provider and ProductNewBO default to new instances but can be passed
 * in instead.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.presenters

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.ProductNewBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class VetReportPetsPresenter(
    val view: VetReportPetsView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var productBO: ProductNewBO = ProductNewBO()
) : BasePresenter() {

    /**
     * Only the pets list of the result reaches the view. Any error becomes onGetPetsFail, without
     * its cause. The subscription is added to the inherited compositeDisposable.
     */
    fun getClientPets(productId: Long) {
        productBO.clientPets(productId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = { view.onGetPetsFail() },
                onSuccess = { view.onGetPetsSuccess(it.pets) }
            )
            .addTo(compositeDisposable)
    }
}
