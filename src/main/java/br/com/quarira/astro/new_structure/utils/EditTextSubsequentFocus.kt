/*
 * Chains a list of text fields so that any text change in one moves focus to the next.
 */
package br.com.quarira.astro.new_structure.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class EditTextSubsequentFocus(private val items: List<TextInputEditText>) : SubsequentFocus {

    override fun createRequestSubsequentFocus() {
        // Stops before the last field, which has no successor; for three fields it wires 0 to 1
        // and 1 to 2, and an empty or single-field list wires nothing.
        for (i in 0..< items.lastIndex) {
            addTextChangedAction(items[i], items[i+1])
        }
    }

    fun addTextChangedAction(item: TextInputEditText, subsequentItem: TextInputEditText) {
        item.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /** not used */ }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    subsequentItem.requestFocus()
                }
                override fun afterTextChanged(s: Editable?) { /** not used */ }
            })
        }
    }
}
