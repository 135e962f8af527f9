/*
 * Callback receiving the index and text of a single-choice dialog selection.
 */
package br.com.quarira.astro.mvp.view.helper

interface AlertDialogHelperView {

    fun onSingleSelectionItemSelected(which: Int, selectedOption: String?)
}
