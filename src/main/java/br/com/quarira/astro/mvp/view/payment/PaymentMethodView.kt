/*
 * View contract that only reports an error loading other payment methods.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.mvp.view.BaseView

interface PaymentMethodView : BaseView {
    fun otherPaymentMethodsError()
}
