/*
 * Formats a card number in an EditText as four dash-separated groups of four digits, using the
 * same strip-mask-rewrite watcher as the CPF/CNPJ mask but with one fixed mask.
 */
package br.com.quarira.astro.mvp.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object CreditCardMask {

    internal val MASK = "####-####-####-####"

    fun insert(editText: EditText): TextWatcher {

        return object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                var cardNumberText = charSequence.toString()
                cardNumberText = NumberMask.unmask(cardNumberText)
                cardNumberText = NumberMask.mask(CreditCardMask.MASK, cardNumberText)

                editText.removeTextChangedListener(this)
                editText.setText(cardNumberText)
                // The cursor is always moved to the end, even after an edit in the middle.
                editText.setSelection(cardNumberText.length)
                editText.addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    fun isFilled(editText: EditText): Boolean {
        // The mask is 19 characters long, so only a full 16-digit number counts as filled.
        return editText.length() == MASK.length
    }
}
