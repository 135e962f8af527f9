/*
 * Decides whether the settings screen shows its logout entry by asking UserBO if a user is logged
 * in and passing the answer to SettingsView.
 */
package br.com.quarira.astro.new_structure.feature.menu

import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.new_structure.data.bo.UserBO
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

class SettingsPresenter(
    private val view: SettingsView,
    private val hostBO: UserBO = UserBO()
) : BasePresenter() {

    fun validateLoggedUserToShowLogoutMenu() {
        // No scheduler is applied, so the check runs on the calling thread, and any error hides
        // the logout entry.
        Single.fromCallable { hostBO.validateIfUserIsLogged() }
            .subscribe(
                {
                    if (it) {
                        view.showLogoutMenu()
                    } else {
                        view.hideLogoutMenu()
                    }
                },
                { view.hideLogoutMenu() }
            ).addTo(compositeDisposable)
    }
}
