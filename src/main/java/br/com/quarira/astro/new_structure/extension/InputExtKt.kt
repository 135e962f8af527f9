/*
 * EditText helpers that do nothing on a null receiver: one runs an action on every text change,
 * the other runs an action only for a chosen IME action id.
 */
package br.com.quarira.astro.new_structure.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText?.addOnTextChangedAction(action: () -> Unit) {
    this?.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        // This runs on each change, programmatic edits included.
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = action()
    })
}

fun EditText?.setEditorAction(
    actionId: Int,
    action: () -> Unit
) {
    this?.setOnEditorActionListener { _, currentActionId, _ ->
        runConditionTo(
            currentAction = currentActionId,
            actionId = actionId,
            action = action
        )
    }
}

private fun runConditionTo(
    currentAction: Int,
    actionId: Int,
    action: () -> Unit
): Boolean = if (actionId == currentAction) {
    action()
    true
} else false
