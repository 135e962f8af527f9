/*
 * Callbacks that BookServicePresenter invokes once each request ends. The presenter picks the
 * reservation or the contact variant by BookServiceType.
 */
package br.com.quarira.astro.new_structure.feature.book.service.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse

interface BookServiceView : BaseView {

    fun onGetHostDataSuccess(host: Host, pricingResult: PricingResponse?)

    fun onGetHostDataFail()

    fun didGetPricingResult(pricingResult: PricingResponse)

    fun onSendOrderRequestSuccess(order: Order?)

    fun onSendOrderRequestFail()

    fun onSendOrderContactSuccess(order: Order?)

    fun onSendOrderContactFail()

    fun showDateWarning()

    fun hideDateWarning()

    /**
     * Receives only a non-empty list. An empty result calls createBoardingBook instead.
     */
    fun showDogCharacteristicsWarnings(warnings: ArrayList<Int>)

    /**
     * Called when the dog-warnings check passes or fails, so booking goes ahead in both cases.
     */
    fun createBoardingBook()

    fun onSendBoardingRequestSuccess(reservation: Reservation?)

    fun onSendBoardingRequestFail()

    fun onSendBoardingContactSuccess(reservation: Reservation?)

    fun onSendBoardingContactFail()

    /**
     * Shows the first server error message from a failed boarding request.
     */
    fun showMessage(message: String)
}
