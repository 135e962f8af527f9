/*
 * Holds one price row and copies a PriceItemView's name and price into it as given.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.PriceItemView

class VetResumeServicesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

	/**
	 * Both views are found once, when the holder is created, and are reused on each bind.
	 */
	private val serviceText: TextView = view.findViewById(R.id.itemVetResumeServiceText)
	private val priceText: TextView = view.findViewById(R.id.itemVetResumePriceText)

	fun bindView(data: PriceItemView) {
		this.serviceText.text = data.name
		this.priceText.text = data.price
	}

}
