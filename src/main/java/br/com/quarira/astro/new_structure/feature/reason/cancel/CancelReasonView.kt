/*
 * Declares the callbacks a cancel-reason screen receives when cancelling a product or a plan
 * succeeds or fails.
 */
package br.com.quarira.astro.new_structure.feature.reason.cancel

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.Error

interface CancelReasonView: BaseView {

    fun onCancelProductSuccess()
    fun onCancelProductFailed(errors: List<Error>)

    fun onCancelPlanSuccess()
    fun onCancelPlanFailed(errors: List<Error>)
}
