/*
 * Screen contract for showing or hiding each payment option (manual, bank slip and credit card),
 * plus an error for failing to fetch payment methods.
 */
package br.com.quarira.astro.mvp.view.reservation

import br.com.quarira.astro.models.Installment
import br.com.quarira.astro.mvp.view.BaseView
import java.util.List

interface OldPaymentView : BaseView {
    fun showManualPayment()
    fun hideManualPayment()
    fun showIuguBankSlip()
    fun hideIuguBankSlip()
    /**
     * Only the credit card option takes data: the installment choices to display.
     */
    fun showIuguCreditCard(bunchOfInstallments: List<Installment>)
    fun hideIuguCreditCard()
    fun showGenericErrorOnFetchPaymentMethods()
    fun hideAllPaymentMethods()
}
