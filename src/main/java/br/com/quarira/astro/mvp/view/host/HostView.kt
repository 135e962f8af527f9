/*
 * Base view that can show a modal announcing a removed host.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.core.base.BaseView

interface HostView : BaseView {

    fun showRemovedHostModal()
}
