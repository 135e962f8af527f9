/*
 * Binds one medication row in a RecyclerView. It shows the item's display name and passes taps on
 * the whole row, with that item, to the supplied click listener.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationItemModel

class MedicationsViewHolder(
        view: View,
        private val onMedicationItemClickListener: OnMedicationItemClickListener
) : RecyclerView.ViewHolder(view) {

    private val medicationItemText: TextView = view.findViewById(R.id.addMedicationItemText)

    fun bindView(data: MedicationItemModel) {
        medicationItemText.text = data.displayName
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener {
            onMedicationItemClickListener.onClick(data)
        }
    }
}
