/*
 * Callbacks for choosing how to pay: bank slip, an installment plan, a saved method, or a flag for
 * paying by credit card.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.models.Installment

interface PaymentPaymentMethodsView {
    fun selectedIuguBankSlip()
    fun selectedInstallments(installment: Installment)
    fun chooseDhPaymentMethodClicked()
    fun payingByCreditCard(value: Boolean)
}
