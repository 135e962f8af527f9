/*
 * Lists the product's pets in a nested vertical RecyclerView.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter
import br.com.quarira.astro.new_structure.data.model.Product

internal class PetsViewHolder(val parent: ViewGroup, val product: Product) :
    OrderCheckoutViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_pets, parent, false)
    ) {

    override fun onBind() {

        // Each bind builds a fresh PetsSelectorAdapter and layout manager, replacing what the
        // nested list showed before, so a recycled holder never shows another product's pets.
        val adapter = PetsSelectorAdapter(false)
        adapter.setPetItems(product.pets)
        itemView.findViewById<RecyclerView>(R.id.rv_pets).layoutManager =
            LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_pets).adapter = adapter
    }
}
