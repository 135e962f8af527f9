/*
 * Declares a single callback that loads a dialog from a product push.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.mvp.view.BaseView

interface LoadDialogFromProductPushView : BaseView {
    fun loadDialogFromProductPush()
}
