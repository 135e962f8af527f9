/*
 * Pair of loading-state callbacks shared by the view contracts that extend it.
 */
package br.com.quarira.astro.mvp.view

interface BaseView {

    fun showLoading()

    fun hideLoading()
}
