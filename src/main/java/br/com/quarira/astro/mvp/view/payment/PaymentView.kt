/*
 * View contract for the payment screen. It receives payment data, installment options, the result
 * of paying a reservation, and price items along with a loading toggle. Errors arrive as a
 * DHPaymentException, an API Error model, or as generic failures.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.models.Installment
import br.com.quarira.astro.mvp.entity.payment.PaymentData
import br.com.quarira.astro.mvp.entity.payment.PaymentResult
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentException
import br.com.quarira.astro.mvp.view.BaseView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Error

interface PaymentView : BaseView {
    fun paymentDataGot(paymentData: PaymentData)
    fun installmentsGot(installments: MutableList<Installment>)
    fun paidReservationSuccessfully(paymentResult: PaymentResult)
    fun showErrorOnReservationPayment(error: DHPaymentException)
    fun showGenericError()
    /**
     * Overload that takes the API Error model instead of the payment exception.
     */
    fun showErrorOnReservationPayment(error: Error)
    fun showGenericErrorOnFetchPaymentMethods()
    fun setLoadingPriceItems(hasToShowLoading: Boolean)
    /**
     * The flag tells the view whether the new price items call for fetching installments again.
     */
    fun didFinishLoadingPriceItems(priceItems: PriceItemsObject,
                                   shouldReloadInstallments: Boolean)
}
