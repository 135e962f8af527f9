/*
 * Singleton manager over the app's named private preferences file. It is built on first access, so
 * CoreApplication.appContext must already be set, or the !! throws.
 */
package br.com.quarira.astro.core.data.helper

import android.content.Context
import br.com.quarira.astro.core.CoreApplication

object SharedPreferenceApp : SharedPreferenceManager(
    CoreApplication.appContext!!.getSharedPreferences(PreferencesKeys.ALL_PREFERENCES_ENTIRE_APP, Context.MODE_PRIVATE)
)
