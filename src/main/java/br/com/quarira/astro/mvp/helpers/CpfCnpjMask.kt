/*
 * Formats digits typed into an EditText as a CPF or CNPJ by attaching a TextWatcher that, on every
 * change, strips non-digits, picks a mask, re-applies it and writes the text back. The mask is
 * either the caller's defaultMask or chosen by getMask from the digit count.
 */
package br.com.quarira.astro.mvp.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object CpfCnpjMask {

    val maskCNPJ = "##.###.###/####-##"
    val maskCPF = "###.###.###-##"

    private val CPFSize = 11
    private val CNPJSize = 14

    fun insert(editText: EditText, defaultMask: String? = null): TextWatcher {

        return object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                var textCPFCNPJ = charSequence.toString()
                textCPFCNPJ = NumberMask.unmask(textCPFCNPJ)
                // Without defaultMask, 11 or fewer digits get the CPF mask and 12 or more get the
                // CNPJ mask; for example, 12 digits go through getDefaultMask and get maskCNPJ.
                val mask = defaultMask ?: getMask(textCPFCNPJ.length)
                textCPFCNPJ = NumberMask.mask(mask, textCPFCNPJ)

                // The watcher detaches itself before setText so that the rewrite does not re-enter
                // onTextChanged, then re-attaches afterwards.
                editText.removeTextChangedListener(this)
                editText.setText(textCPFCNPJ)
                editText.setSelection(textCPFCNPJ.length)
                editText.addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    internal fun getMask(textSize: Int): String {
        return when (textSize) {
            CPFSize -> maskCPF
            CNPJSize -> maskCNPJ
            else -> getDefaultMask(textSize)
        }
    }

    private fun getDefaultMask(textSize: Int): String {
        return if (textSize > CPFSize) maskCNPJ else maskCPF
    }
}
