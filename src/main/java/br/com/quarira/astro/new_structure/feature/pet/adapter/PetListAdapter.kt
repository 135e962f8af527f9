/*
 * Backs the pet RecyclerView with one row type. It inflates item_pet_list and binds the pet at
 * each position into a PetListItemViewHolder, which forwards clicks to the shared Listener.
 */
package br.com.quarira.astro.new_structure.feature.pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet

class PetListAdapter(
    private var pets: List<Pet> = mutableListOf(),
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PetListItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_pet_list, parent, false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this check always passes.
        if (holder is PetListItemViewHolder) {
            holder.bind(pets[position])
        }
    }

    fun setPets(pets: List<Pet>) {
        // The list is swapped by reference rather than copied, and every row is redrawn.
        this.pets = pets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pets.size
    }

    /**
     * Implemented by the screen, and each method receives the pet of the tapped row.
     */
    interface Listener {
        fun editPet(pet: Pet)
        fun deletePet(pet: Pet)
        fun petProfile(pet: Pet)
    }
}
