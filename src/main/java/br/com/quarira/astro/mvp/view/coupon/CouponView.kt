/*
 * This is the callback contract for adding a coupon: it receives either the added coupon or the
 * error that blocked it.
 */
package br.com.quarira.astro.mvp.view.coupon

import br.com.quarira.astro.core.data.model.payment.Coupon
import br.com.quarira.astro.mvp.exceptions.coupon.CouponErrorException
import br.com.quarira.astro.mvp.view.BaseView

interface CouponView : BaseView {
    fun onCouponAdded(coupon: Coupon)
    fun onFailedToAddCoupon(exception: CouponErrorException)
}
