/*
 * Callback receiving the result of a user check, flagged by removal.
 */
package br.com.quarira.astro.new_structure.splash

interface SplashView {
    fun onUserChecked(isUserRemoved: Boolean)
}
