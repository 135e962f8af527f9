/*
 * Declares the two outcomes of fetching reject reasons: a Reason list or a failure.
 */
package br.com.quarira.astro.mvp.view.inbox

import br.com.quarira.astro.mvp.entity.base.Reason
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface RejectReasonsView: BaseView {
    fun onRejectReasonsGot(rejectReasons: List<Reason>)
    fun onRejectReasonsFailure()
}
