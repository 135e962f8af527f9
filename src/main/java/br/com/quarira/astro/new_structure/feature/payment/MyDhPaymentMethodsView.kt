/*
 * Callbacks the presenter uses to report back to the screen, with one success and one failure for
 * list loads and for deletions.
 */
package br.com.quarira.astro.new_structure.feature.payment

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.payment.DhPaymentMethod

interface MyDhPaymentMethodsView : BaseView {
    fun onDhPaymentMethodsGotSuccess(paymentMethods: List<DhPaymentMethod>)
    fun onDhPaymentMethodsGotFailure()
    fun onDhPaymentMethodDeleteSuccess(dhPaymentMethod: DhPaymentMethod)
    fun onDhPaymentMethodDeleteFailure()
}
