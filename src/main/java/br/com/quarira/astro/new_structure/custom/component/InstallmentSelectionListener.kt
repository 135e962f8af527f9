/*
 * Forwards spinner selection events to OnInstallmentSelectedListener with the Installment at the
 * selected position and the text of the selected row view. The position is a direct index, so the
 * list must match the adapter's order.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import br.com.quarira.astro.new_structure.data.model.Installment

class InstallmentSelectionListener(
    private val onInstallmentSelectedListener: OnInstallmentSelectedListener,
    private val installments: List<Installment>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val textView = view as? TextView
        val selectedText = textView?.text.toString()
        onInstallmentSelectedListener.onItemSelected(installments[position], selectedText)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
