/*
 * Declares how fetched dialogs are shown, with separate outcomes for a failed fetch and an empty
 * result.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.models.Dialog
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface DialogsView : BaseView {
    fun showDialogs(bunchOfDialogs: List<Dialog>)
    fun showErrorMessageOnFetchDialogs()
    fun showEmptyResultMessageOnFetchDialogs()
}
