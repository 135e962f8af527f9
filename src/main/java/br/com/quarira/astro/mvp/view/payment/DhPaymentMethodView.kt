/*
 * View callbacks for listing and deleting saved payment methods. Loading and deletion each have
 * their own failure callback, and there is a tracking hook.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.view.BaseView

interface DhPaymentMethodView : BaseView {
    fun onDhPaymentMethodsGot(paymentMethods: MutableList<DhPaymentMethod>)
    fun onFailure()
    /**
     * Passes back the payment method that was deleted.
     */
    fun onDhPaymentMethodDeleteSuccess(dhPaymentMethod: DhPaymentMethod)
    fun onDhPaymentMethodDeleteFailure()

    //Tracking
    fun trackCreditCardSaved()
}
