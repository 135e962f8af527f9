/*
 * Holds the file name of the app-wide private SharedPreferences store.
 */
package br.com.quarira.astro.core.data.helper

open class PreferencesKeys {
    companion object {
        const val ALL_PREFERENCES_ENTIRE_APP = "All_Preferences_Entire_App"
    }
}
