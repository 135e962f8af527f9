/*
 * Declares how a formatted message string is handed back for display.
 */
package br.com.quarira.astro.mvp.view.message

interface MessageFieldView {
    fun showFormattedMessage(result: String)
}
