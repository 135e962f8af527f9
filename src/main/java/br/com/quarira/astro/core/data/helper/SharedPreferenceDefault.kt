/*
 * Singleton manager over the app's default SharedPreferences, built from
 * CoreApplication.appContext on first access.
 */
package br.com.quarira.astro.core.data.helper

import android.preference.PreferenceManager
import br.com.quarira.astro.core.CoreApplication

object SharedPreferenceDefault : SharedPreferenceManager(
    PreferenceManager.getDefaultSharedPreferences(CoreApplication.appContext)
)
