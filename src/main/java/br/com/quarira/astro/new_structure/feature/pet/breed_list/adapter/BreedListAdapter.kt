/*
 * Shows a list of breed-name strings as rows, each bound by a PetBreedViewHolder that reports taps
 * to the given Listener. setNames replaces the whole list at once.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R

class BreedListAdapter(
        context: Context,
        private var names: List<String> = ArrayList(),
        private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PetBreedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.pet_breed_name_item,
                        parent,
                        false
                ),listener
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PetBreedViewHolder is bound, and onCreateViewHolder creates no other type.
        when (holder) {
            is PetBreedViewHolder -> holder.bind(names[position])
        }
    }

    override fun getItemCount(): Int = names.size

    fun setNames(names: List<String>) {
        this.names = names
        // A full refresh is needed because the list reference is swapped rather than edited item
        // by item.
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClicked(name: String)
    }
}
