/*
 * Adapts an Android TextWatcher to OnSearchTextWatcherListener. Each edit first calls
 * onBeforeSearchText. After the edit, the full text goes to onSearchEmptyText or to
 * onSearchAnyText.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.helper

import android.text.Editable
import android.text.TextWatcher

import br.com.quarira.astro.new_structure.feature.vet.medication.OnSearchTextWatcherListener

class AddMedicationTextWatcher(private val onSearchTextListener: OnSearchTextWatcherListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        onSearchTextListener.onBeforeSearchText()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Null and zero-length text both count as empty, while a single space goes to
        // onSearchAnyText.
        if (s.isNullOrEmpty()) {
            setUpEmptyText()
        } else {
            setUpFilledText(s.toString())
        }
    }

    private fun setUpEmptyText() {
        onSearchTextListener.onSearchEmptyText()
    }

    private fun setUpFilledText(text: String) {
        onSearchTextListener.onSearchAnyText(text)
    }
}
