/*
 * Search field callbacks: one before each edit, then one for empty or non-empty text.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

interface OnSearchTextWatcherListener {
    fun onBeforeSearchText()
    fun onSearchEmptyText()
    fun onSearchAnyText(text: String)
}
