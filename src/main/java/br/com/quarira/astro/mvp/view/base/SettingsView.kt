/*
 * Settings screen contract covering navigation to pet registration or the main screen, logout menu
 * visibility and a photos test flag.
 */
package br.com.quarira.astro.mvp.view.base

import br.com.quarira.astro.mvp.view.BaseView

interface SettingsView : BaseView {
    fun openPetRegistrationActivity()
    fun hideLogoutMenu()
    fun showLogoutMenu()
    fun openMainActivity()
    fun userIsInPhotosTest(wasInPhotoTest: Boolean)
}
