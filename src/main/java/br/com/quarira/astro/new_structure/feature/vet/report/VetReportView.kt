/*
 * Callbacks for the result of sending the report, plus BaseView behaviour.
 */
package br.com.quarira.astro.new_structure.feature.vet.report

import br.com.quarira.astro.core.base.BaseView

interface VetReportView : BaseView {
    fun onSendReportSuccess()

    fun onSendReportError()
}
