/*
 * Lists price items in a RecyclerView, with one item_vet_resume_price row for each entry of a list
 * fixed at construction.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.inflateView
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.PriceItemView

class VetResumeServicesAdapter(private val services: List<PriceItemView>)
	: RecyclerView.Adapter<VetResumeServicesViewHolder>() {

	/**
	 * Each new holder gets a freshly inflated row and does not attach it to the parent.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			VetResumeServicesViewHolder(parent.inflateView(R.layout.item_vet_resume_price))

	override fun onBindViewHolder(holder: VetResumeServicesViewHolder, position: Int) {
		holder.bindView(services[position])
	}

	override fun getItemCount() = services.size

}
