/*
 * Complaint screen contract that toggles the client and host forms, reports an empty category and
 * the send outcome, and can close itself.
 */
package br.com.quarira.astro.mvp.view.base

import br.com.quarira.astro.mvp.view.BaseView

interface ComplaintView : BaseView {
    fun hideClientForm()
    fun showClientForm()
    fun hideHostForm()
    fun showHostForm()
    fun showEmptyCategory()
    fun showSuccessMessageOnSendComplaint()
    fun showErrorOnSendComplaint()
    fun finish()
}
