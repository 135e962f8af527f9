/*
 * Loads veterinary procedures and vaccines for the attendee details screen and passes them to
 * VetAttendeeDetailsView. onViewCreated only asks the view to fill its data. The two load methods
 * are independent. Each subscribes to a single-value stream from VetBO on IO/main schedulers with
 * applyLoading, and sends a success to its own handler. Either failure produces the same fixed
 * message. Both subscriptions go into compositeDisposable. Nothing here enforces an order between
 * the calls.
 */
package br.com.quarira.astro.new_structure.feature.vet.attendee_details

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.VetBO
import br.com.quarira.astro.new_structure.data.model.response.VetProceduresResponse
import br.com.quarira.astro.new_structure.data.model.response.VetVaccinesResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class VetAttendeeDetailsPresenter(
    private val vetAttendeeDetailsView: VetAttendeeDetailsView,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val vetBO: VetBO = VetBO()
) : BasePresenter() {

    fun onViewCreated() {
        vetAttendeeDetailsView.onFillData()
    }

    /**
     * Each call starts a new subscription, so calling it twice runs two requests and adds two
     * disposables.
     */
    fun onLoadProcedures() {
        vetBO.procedures
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(vetAttendeeDetailsView)
            .subscribeBy(
                onError = {
                    handleError()
                },
                onSuccess = {
                    handleProcedures(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handleProcedures(vetProceduresResponse: VetProceduresResponse) {
        vetAttendeeDetailsView.onProceduresLoaded(vetProceduresResponse)
    }

    private fun handleVaccines(vetVaccinesResponse: VetVaccinesResponse) {
        vetAttendeeDetailsView.onVaccinesLoaded(vetVaccinesResponse)
    }

    /**
     * Procedures and vaccines failures both use this one message and drop the throwable, so the
     * view cannot tell which request failed.
     */
    private fun handleError() {
        vetAttendeeDetailsView.onShowError("Oops, houve algum problema. Tente novamente")
    }

    /**
     * Mirrors onLoadProcedures, except that success goes to handleVaccines.
     */
    fun onLoadVaccines() {
        vetBO.vaccines
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(vetAttendeeDetailsView)
            .subscribeBy(
                onError = {
                    handleError()
                },
                onSuccess = {
                    handleVaccines(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
