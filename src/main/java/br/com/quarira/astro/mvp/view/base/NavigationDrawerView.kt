/*
 * Navigation drawer contract that toggles host status, become-host, the walker dashboard and walk
 * entries, without BaseView's loading calls.
 */
package br.com.quarira.astro.mvp.view.base

interface NavigationDrawerView {
    fun setInactiveHost()
    fun setDisapprovedHost()
    fun hideBecomeHost()
    fun showBecomeHost()
    fun hideWalkerDashboard()
    fun showWalkerDashboard()
    fun hideMyWalkings()
    fun showMyWalkings()
}
