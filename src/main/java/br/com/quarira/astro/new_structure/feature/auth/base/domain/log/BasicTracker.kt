/*
 * Contract for recording login and logout events, with no return values.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.domain.log

interface BasicTracker {
    fun trackLogin()
    fun trackLogout()
}
