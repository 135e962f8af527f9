/*
 * Callback through which the presenter reports whether an answer succeeded.
 */
package br.com.quarira.astro.new_structure.feature.reason.reject

import br.com.quarira.astro.new_structure.data.model.Order

interface RejectReasonView {
    fun didAnswer(order: Order, success: Boolean)
}
