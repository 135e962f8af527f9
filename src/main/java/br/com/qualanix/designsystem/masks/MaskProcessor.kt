/*
 * Reformats EditText input against a pattern in which '#' takes one input character and every
 * other character is a literal. applyMask strips the literals and, when the input grew, rebuilds
 * the text. It then writes the result back with the cursor at the end.
 */
package br.com.qualanix.designsystem.masks

import android.widget.EditText

class MaskProcessor(private val pattern: String, private val editText: EditText) {
    private var isUpdating: Boolean = false
    private var oldText: String = ""

    private val maskSymbols: List<String> =
        pattern.replace("#", "")
            .toCharArray()
            .distinct()
            .map { character ->
                character.toString()
            }

    fun applyMask(text: String) {
        var textWithoutMask = text

        maskSymbols.forEach { maskSymbol ->
            textWithoutMask = textWithoutMask.replace(maskSymbol, "")
        }

        if (isUpdating) {
            oldText = textWithoutMask
            isUpdating = false
            return
        }

        var formattedText = text

        // Only growth triggers reformatting. With pattern "##/##", input "123" gives "12/3", and
        // "12" gives "12/" because literals are emitted before the next '#' is reached. Deletions
        // keep the text as typed.
        if (textWithoutMask.length > oldText.length) {
            var textIndex = 0
            formattedText = ""

            for (patternCharacter in pattern) {
                if (patternCharacter == '#') {
                    if (textIndex + 1 > textWithoutMask.length) {
                        break
                    }

                    formattedText += textWithoutMask[textIndex++]
                } else {
                    formattedText += patternCharacter
                }
            }
        }

        // The flag is set before setText so that the next call only records oldText instead of
        // reformatting again.
        isUpdating = true
        editText.setText(formattedText)
        editText.setSelection(formattedText.length)
    }
}
