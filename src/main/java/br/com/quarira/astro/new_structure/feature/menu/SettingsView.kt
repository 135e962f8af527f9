/*
 * Callbacks that SettingsPresenter uses to show or hide the logout entry.
 */
package br.com.quarira.astro.new_structure.feature.menu

import br.com.quarira.astro.mvp.view.BaseView

interface SettingsView : BaseView {
    fun showLogoutMenu()
    fun hideLogoutMenu()
}
