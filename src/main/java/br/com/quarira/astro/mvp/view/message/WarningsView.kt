/*
 * Declares how a Warning is shown, in a dialog or on a list, and how the view continues after
 * warnings.
 */
package br.com.quarira.astro.mvp.view.message

import br.com.quarira.astro.mvp.entity.reservation.Warning
import br.com.quarira.astro.mvp.view.BaseView

interface WarningsView : BaseView {
    fun showWarningDialog(warning: Warning)
    fun checkWarningsProceed()
    fun showWarningOnList(warning: Warning)
}
