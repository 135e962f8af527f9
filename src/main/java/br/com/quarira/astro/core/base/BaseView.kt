/*
 * Contract for views that toggle a loading state and show a generic error.
 */
package br.com.quarira.astro.core.base

interface BaseView {
    fun showLoadingNew()
    fun hideLoadingNew()
    fun showGenericError()
}
