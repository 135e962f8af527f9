/*
 * Callbacks that ChatCardPresenter calls with a fetched order or product plus the caller's userId,
 * or on failure.
 */
package br.com.quarira.astro.new_structure.feature.chat.ui

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.Product

interface ChatCardView : BaseView {
    fun onGetOrderByIdSuccess(order: Order, userId: Int)
    fun onGetOrderByIdFail()
    fun onGetProductByIdSuccess(product: Product, userId: Int)
    fun onGetProductByIdFail()
}
