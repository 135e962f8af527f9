/*
 * Sends a vet attendance report for one product. It turns the caller's request into the upload
 * model and calls ProductNewBO.report on the IO scheduler. The view shows loading while the call
 * runs and hears the result through onSendReportSuccess or onSendReportError. The subscription
 * goes into compositeDisposable, so it is tied to the presenter's lifetime.
 */
package br.com.quarira.astro.new_structure.feature.vet.report

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.ProductNewBO
import br.com.quarira.astro.new_structure.data.model.request.VetReportPetRequestObject
import br.com.quarira.astro.new_structure.data.model.request.VetReportRequest
import br.com.quarira.astro.new_structure.data.model.request.VetReportRequestObject
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class VetReportPresenter(
    private val vetReportView: VetReportView,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val productBO: ProductNewBO = ProductNewBO()
) :
    BasePresenter() {

    fun createVetReport(productId: Long, request: VetReportRequest) {
        performRequest(request, productId)
    }

    private fun performRequest(request: VetReportRequest, productId: Long) {

        // Each pet keeps its id and medicines, while vaccines and care procedures are reduced to
        // their ids. The final argument is true only when all three lists are empty. For example,
        // a pet with one vaccine and nothing else gives false.
        val requestToSend = request.pets.map { petRequest ->
            VetReportPetRequestObject(
                petRequest.petId, petRequest.vaccines.map { vaccineRequest ->
                    vaccineRequest.id
                }, petRequest.careProcedures.map { careProcedureRequest ->
                    careProcedureRequest.id
                }, petRequest.medicines,
                (petRequest.vaccines.isEmpty() && petRequest.careProcedures.isEmpty() && petRequest.medicines.isEmpty())
            )
        }

        // Any emitted value counts as success, because the payload is ignored. Any error gives one
        // generic error callback with no details passed on.
        productBO.report(
            productId, VetReportRequestObject(
                requestToSend
            )
        ).applyIoToMainSchedulers(schedulerProvider).applyLoading(vetReportView)
            .subscribeBy(onSuccess = {
                vetReportView.onSendReportSuccess()
            }, onError = {
                vetReportView.onSendReportError()
            })
            .addTo(compositeDisposable)
    }
}
