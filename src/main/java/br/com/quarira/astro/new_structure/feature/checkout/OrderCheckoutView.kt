/*
 * Callbacks that OrderCheckoutPresenter calls with each request's result: the success methods
 * receive the fetched Order, price items or installments, and the fail methods take no argument.
 */
package br.com.quarira.astro.new_structure.feature.checkout

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installments
import br.com.quarira.astro.new_structure.data.model.Order

interface OrderCheckoutView : BaseView {
    fun onGetOrderByIdSuccess(order: Order)
    fun onGetOrderByIdFail()

    fun onGetPriceObjectSuccess(priceItemsObject: PriceItemsObject)
    fun onGetPriceObjectFail()

    fun onFillInstallments(installments: Installments)
    fun onUpdateOrderSuccess(order: Order)
    fun onUpdateOrderFail()
}
