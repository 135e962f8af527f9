/*
 * Screen contract reporting success or failure for loading and for updating user settings; both
 * success callbacks carry the settings.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.mvp.entity.user.UserSettings
import br.com.quarira.astro.mvp.view.BaseView

interface UserSettingsView : BaseView {
    fun onUserSettingsGotSuccess(userSettings: UserSettings)
    fun onUserSettingsGotFailure()
    fun onSettingsUpdatedSuccess(userSettings: UserSettings)
    fun onSettingsUpdatedError()
}
