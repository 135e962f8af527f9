/*
 * Receives the loaded discounts as an array, or a bare error signal.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.view.BaseView

interface DogWalkingDiscountView : BaseView {
    fun onDiscountsLoadSuccess(discounts: Array<DogWalkingDiscount>)
    fun onDiscountsLoadError()
}
