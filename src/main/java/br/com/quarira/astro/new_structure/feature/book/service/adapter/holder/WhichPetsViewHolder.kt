/*
 * Lists the user's pets in a vertical RecyclerView and relays selection changes to the booking
 * listener. The holder acts as the PetsSelectorAdapter's listener and maps that adapter's select
 * and unselect callbacks onto onPetSelected and onPetUnSelected.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener

class WhichPetsViewHolder (val parent: ViewGroup, val pets: List<Pet>, val listener: BookServiceListener) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_which_pets, parent, false)
)  , PetsSelectorAdapter.Listener {
    override fun onBind() {
        // Each bind builds a new adapter from the constructor's pets list, so the rows show
        // whatever that list holds at bind time.
        val adapter = PetsSelectorAdapter(this)
        adapter.setPetItems(pets)

        itemView.findViewById<RecyclerView>(R.id.rv_pet_elements).layoutManager = LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_pet_elements).adapter = adapter
    }

    override fun onPetDetailsSelected(pet: Pet) {
    }

    /**
     * Each selection event is passed on at once, and the holder keeps no record of which pets are
     * selected.
     */
    override fun setSelectedPet(pet: Pet) {
        listener.onPetSelected(pet)
    }

    override fun setUnselectedPet(pet: Pet) {
        listener.onPetUnSelected(pet)
    }
}
