/*
 * Callbacks the presenter invokes once each request completes. Most carry only a success flag, and
 * failures carry no error detail.
 */
package br.com.quarira.astro.new_structure.feature.inbox.product

import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.new_structure.data.model.Order

interface InboxProductView {

    fun didLoadProductSuccess(product: Product, userId: Int)
    fun didLoadProductError()

    fun didPreApprove(success: Boolean)
    /**
     * order is null when the answer comes from clientRefuseOrder.
     */
    fun didAnswer(order: Order?, success: Boolean)

    fun didStart(success: Boolean)
    fun didFinish(success: Boolean)

    fun didAnswerPlan(success: Boolean)
}
