/*
 * Callback that receives the chosen Installment and its displayed label text.
 */
package br.com.quarira.astro.new_structure.custom.component

import br.com.quarira.astro.new_structure.data.model.Installment

interface OnInstallmentSelectedListener {
    fun onItemSelected(installment: Installment, item: String)
}
