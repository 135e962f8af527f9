/*
 * Single callback, run when the user chooses to opt out.
 */
package br.com.quarira.astro.mvp.view.base

interface WhatsappOptinView {

    fun userClickedOptOut()

}
