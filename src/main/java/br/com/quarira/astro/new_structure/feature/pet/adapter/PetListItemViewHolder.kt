/*
 * Binds one pet to a list row, filling in its name, optional breed and image. It also sets click
 * handlers for delete, edit and the row itself, which report the pet to the adapter's Listener.
 */
package br.com.quarira.astro.new_structure.feature.pet.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.helpers.ImageLoaderHelper
import de.hdodenhof.circleimageview.CircleImageView

class PetListItemViewHolder(itemView: View, val listener: PetListAdapter.Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Click handlers read this field when tapped, so a recycled holder reports the pet it was
     * bound to last.
     */
    private lateinit var pet: Pet

    fun bind(pet: Pet) {
        this.pet = pet
        setupClicks(itemView)
        setupTexts(itemView)
        setupImage(itemView)
    }

    private fun setupClicks(view: View) {
        view.findViewById<AppCompatImageView>(R.id.delete_button).setOnClickListener {
            listener.deletePet(pet)
        }
        view.findViewById<AppCompatImageView>(R.id.edit_button).setOnClickListener {
            listener.editPet(pet)
        }
        view.setOnClickListener {
            listener.petProfile(pet)
        }
    }

    private fun setupTexts(view: View) {
        view.findViewById<AppCompatTextView>(R.id.pet_name_text).text = pet.name
        // Breed is optional. Without one, the breed text view is left empty.
        view.findViewById<AppCompatTextView>(R.id.pet_breed_text).text = null
        pet.breed?.let {
            view.findViewById<AppCompatTextView>(R.id.pet_breed_text).text = it
        }
    }

    private fun setupImage(view: View) {
        // This runs on every bind, so a reused row requests the new pet's image.
        ImageLoaderHelper.loadImageToImageView(view.context, pet.imageUrl, view.findViewById<CircleImageView>(R.id.pet_image))
    }
}
