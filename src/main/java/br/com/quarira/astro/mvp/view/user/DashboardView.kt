/*
 * Screen contract that receives a host dashboard and can show an explanation of it.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.mvp.entity.user.HostDashboard
import br.com.quarira.astro.mvp.view.BaseView

interface DashboardView : BaseView {
    fun onDashboardGot(hostDashboard: HostDashboard)
    fun showDashboardExplanation()
}
