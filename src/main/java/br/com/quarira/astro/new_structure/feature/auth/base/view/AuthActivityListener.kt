/*
 * Lets screens ask the hosting activity for the user path as text.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.view

interface AuthActivityListener {
    fun getUserPath(): String
}
