/*
 * Callbacks the payment selection presenter uses to report fetched methods, failure, a picked
 * method or an empty selection.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.payment

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.payment.DhPaymentMethod

interface SelectDhPaymentMethodView: BaseView {
    fun onDhPaymentMethodsGot(paymentMethods: List<DhPaymentMethod>)
    fun onSelectedPaymentMethod(paymentMethod: DhPaymentMethod)
    fun onFailure()
    fun showEmptyPaymentMethodMessage()
}
