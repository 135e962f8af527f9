/*
 * Callbacks for coupon entry: a code the user submitted and the resulting applied coupon.
 */
package br.com.quarira.astro.mvp.view.payment

import br.com.quarira.astro.core.data.model.payment.Coupon

interface PaymentCouponsView {
    fun couponApplied(coupon: Coupon)
    fun clickToAddCoupon(couponCode: String)
}
