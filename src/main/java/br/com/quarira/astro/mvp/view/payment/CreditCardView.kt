/*
 * View contract for adding a credit card. It covers the result of tokenizing the card with Iugu,
 * the payment method created on the API, per-field validation errors, a generic error and tracking
 * hooks.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.core.data.model.payment.PaymentMethod
import br.com.quarira.astro.mvp.entity.payment.CreditCard
import br.com.quarira.astro.mvp.view.BaseView

interface CreditCardView : BaseView {
    fun creditCardIuguTokenGenerated(creditCard: CreditCard)
    fun paymentMethodCreatedOnAPI(paymentMethod: PaymentMethod)
    // validations
    fun showCreditCardNameError(error: Int)
    fun showCreditCardNameError(error: String)
    /**
     * The name and number errors come in Int and String overloads. The other field errors take
     * only one of the two kinds.
     */
    fun showCreditCardNumberError(error: Int)
    fun showCreditCardNumberError(error: String)
    fun showCreditCardMonthError(error: String)
    fun showCreditCardYearError(error: String)
    fun showCreditCardVerificationValueError(error: String)
    fun showCreditCardExpirationDatenvalidError(error: Int)
    fun showCreditCardCPFInvalidError(error: String)
    fun showCreditCardDocumentInvalidError(error: Int)
    fun showGenericError()
    //Tracking
    fun trackCreditCardTokenCreated()
    fun trackCreditCardTokenError()
    fun trackCreditCardSaved()
}
