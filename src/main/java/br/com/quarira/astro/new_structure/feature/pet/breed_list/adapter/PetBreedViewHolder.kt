/*
 * Holds one breed row: bind stores the name, writes it into the row's text view and sets a click
 * that reports it to the listener.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import com.rey.material.widget.TextView

class PetBreedViewHolder(itemView: View, val listener: BreedListAdapter.Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * The click reads this at tap time, so a recycled row reports its latest bound name.
     */
    private lateinit var name: String

    fun bind(name: String) {
        this.name = name
        itemView.let {
            setupClick(it)
            setupText(it)
        }
    }

    private fun setupClick(view: View){
        itemView.setOnClickListener{
            listener.onItemClicked(name)
        }
    }

    private fun setupText(view: View){
        view.findViewById<TextView>(R.id.txt_breed_name).apply {
            text = name
        }
    }


}
