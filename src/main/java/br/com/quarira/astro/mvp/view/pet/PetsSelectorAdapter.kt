/*
 * RecyclerView adapter that shows pets as rows. Each row has a name, a species/gender/breed line,
 * a photo or placeholder, optional procedure names with an appointment description, and a
 * selection switch. setPetItems replaces both the pets and their procedures, and procedures are
 * matched to pets by pet id at bind time. Selection lives in each Pet's isSelected flag, which
 * both the switch and setSelectedPet write. The optional Listener hears selection changes and
 * detail taps. setSelectedPet reads the RecyclerView captured in onAttachedToRecyclerView, so it
 * needs the adapter to be attached first.
 */
package br.com.quarira.astro.mvp.view.pet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.data.model.PetProcedure
import br.com.quarira.astro.new_structure.data.model.ProductDetail
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.WhichPetsViewHolder

import kotlinx.android.synthetic.main.item_which_pets.view.*

class PetsSelectorAdapter(val listener: Listener?,
                          val selectableItems: Boolean? = true) : RecyclerView.Adapter<PetsSelectorAdapter.PetsSelectorViewHolder>() {

    // Rows are backed by this list, which the adapter owns. setPetItems refills it in place, so
    // later changes to the caller's list are not seen.
    private var pets: MutableList<Pet> = mutableListOf()
        // Procedure entries looked up by petId during bind. A pet with no entry shows no procedure
        // views.
        private var petsProcedures: MutableList<PetProcedure> = mutableListOf()
    // Set only in onAttachedToRecyclerView. Reading it before attachment throws
    // UninitializedPropertyAccessException.
    private lateinit var recyclerView: RecyclerView

    // With no listener, selection changes and taps are reported nowhere. Only the switch
    // visibility is configurable.
    constructor(selectable: Boolean) : this(null, selectable)
    // The holder is used as the row listener, and rows are selectable.
    constructor(listener: WhichPetsViewHolder) : this(listener, true)

    // Clears and refills both lists, then redraws every row. The procedures default to empty, so
    // no row shows procedures.
    fun setPetItems(pets: List<Pet>, procedures: List<PetProcedure> = listOf()) {
        this.petsProcedures.clear()
        this.petsProcedures.addAll(procedures)
        this.pets.clear()
        this.pets.addAll(pets)
        notifyDataSetChanged()
    }

    // Marks the first pet equal to the given one as selected and ignores pets not in the list. It
    // never clears other pets' flags. The redraw is skipped while the RecyclerView computes
    // layout, because notifying then throws. The flag still changes and shows on the next bind.
    fun setSelectedPet(pet: Pet) {
        val index = pets.indexOf(pet)
        if (index != -1) {
            pets[index].isSelected = true
            if (!recyclerView.isComputingLayout) {
                notifyItemChanged(index)
            }
        }
    }

    // Keeps the RecyclerView so setSelectedPet can check isComputingLayout.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetsSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.item_which_pets, parent, false)
        return PetsSelectorViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return pets.size
    }

    override fun onBindViewHolder(holder: PetsSelectorViewHolder, position: Int) {
        holder.onBind(pets[position])
    }

    inner class PetsSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Rows are recycled, so every branch below sets both visibility and content to avoid
         * showing a previous pet's data.
         */
        fun onBind(pet: Pet) {
            itemView.item_which_pets_txt_name.text = pet.name
            setUpPetDescription(itemView.item_which_pets_txt_breed, pet)
            // A URL loads the photo with the placeholder as a fallback. With no URL, the
            // placeholder is set directly so a recycled row doesn't keep an old image.
            pet.imageUrl?.let {
                ImageLoaderHelper.loadImageToImageView(itemView.context, pet.imageUrl, itemView.item_which_pets_img, R.drawable.avatardog_placeholder_100)
            }
            if (pet.imageUrl == null) {
                itemView.item_which_pets_img.setImageResource(R.drawable.avatardog_placeholder_100)
            }
            // Only the first procedure entry with this pet's id is used.
            val item = petsProcedures.firstOrNull { it.petId == pet.id }
            if (item != null) {
                // Ends up holding the description of the last APPOINTMENT detail in the join. A
                // null description counts as empty.
                var appointmentDescription = ""
                // Joins the translated kind names with the default ", " separator. A detail whose
                // kind doesn't parse adds an empty name but still gets a separator. For example,
                // three details where the middle kind is unknown join as "A, , B".
                val procedureNames = item.productDetails.joinToString(transform = { value ->
                    val kindName = value.parseKind()?.let {
                        if (it == ProductDetail.Kind.APPOINTMENT) {
                            appointmentDescription = value.description ?: ""
                        }
                        val translatedName = itemView.context.getString(it.translationId)
                        value.reason?.let { }
                        translatedName
                    }
                    kindName.orEmpty()
                })

                // The procedure line shows only when the joined names have non-blank text.
                itemView.item_which_pets_txt_procedure.visibility = if (procedureNames.isNotBlank()) View.VISIBLE else View.GONE
                itemView.item_which_pets_txt_procedure.text = procedureNames

                // The appointment container shows only when an appointment description was found
                // and is non-blank.
                itemView.procedures_container.visibility = if (appointmentDescription.isNotBlank()) View.VISIBLE else View.GONE
                itemView.item_which_pets_txt_procedures_description.text = appointmentDescription

            } else {
                // With no procedure entry, both views are hidden and cleared.
                itemView.item_which_pets_txt_procedure.visibility = View.GONE
                itemView.item_which_pets_txt_procedure.text = ""
                itemView.procedures_container.visibility = View.GONE
                itemView.item_which_pets_txt_procedures_description.text = ""
            }

            // Binding a selected pet reports it again, so the listener can hear the same pet each
            // time its row is bound.
            if (pet.isSelected) {
                listener?.setSelectedPet(pet)
            }
            // selectableItems is nullable, and null hides the switch just as false does.
            if (selectableItems == true) {
                itemView.item_which_pets_switch.visibility = View.VISIBLE
            } else {
                itemView.item_which_pets_switch.visibility = View.GONE
            }
            // The old listener is detached first, so restoring this pet's state doesn't fire the
            // callback bound for a previous pet on a recycled row.
            itemView.item_which_pets_switch.setOnCheckedChangeListener(null)
            itemView.item_which_pets_switch.setChecked(pet.isSelected)
            // Toggling writes the flag on the Pet itself, then reports a select or an unselect to
            // the listener.
            itemView.item_which_pets_switch.setOnCheckedChangeListener { _, value ->
                pet.isSelected = value
                itemView.item_which_pets_switch.setChecked(pet.isSelected)
                if (pet.isSelected) {
                    listener?.setSelectedPet(pet)
                } else {
                    listener?.setUnselectedPet(pet)
                }
            }
            // A tap on the button container reports the pet for showing its details.
            itemView.item_which_pets_btn_container.setOnClickListener {
                listener?.onPetDetailsSelected(pet)
            }
        }

        /**
         * Builds the species, gender and breed line. A null breed becomes empty and is skipped.
         */
        private fun setUpPetDescription(textView: TextView, pet: Pet) {
            val breed = if (pet.breed != null) pet.breed else ""
            val gender = pet.getGenderSafely()

            // For example, species DOG, an empty gender and breed Poodle give "Cão, Poodle".
            setUpTextView(textView, buildPetDescription(getPetSpecieTranslated(pet.species), gender, breed))
        }

        /**
         * Hides the text view instead of leaving a blank line when there is nothing to show.
         */
        private fun setUpTextView(textView: TextView, description: kotlin.String) {
            if (description.isNotEmpty()) {
                textView.text = description
                textView.show()
            } else {
                textView.hide()
            }
        }

        /**
         * Appends each non-empty part in species, gender, breed order.
         */
        private fun buildPetDescription(specie: String?, gender: String?, breed: String?): kotlin.String {
            var description = emptyString()
            description = addPetInfoToDescription(description, specie)
            description = addPetInfoToDescription(description, gender)
            description = addPetInfoToDescription(description, breed)
            return description
        }

        /**
         * Skips null or empty info, and adds the ", " separator only after existing text.
         */
        private fun addPetInfoToDescription(description: kotlin.String, infoToAdd: String?): kotlin.String {
            var result = description
            if (!infoToAdd.isNullOrEmpty()) {
                result = if (description.isNotEmpty()) description + ", " + infoToAdd else infoToAdd
            }
            return result
        }

        /**
         * Maps the species key to a hard-coded label. A missing or unknown key yields an empty
         * string, which drops species from the description.
         */
        private fun getPetSpecieTranslated(petSpecies: String?): String {
            return if (petSpecies.isNullOrEmpty())
                emptyString()
            else
                when(petSpecies) {
                    PetSpecies.DOG.key -> "Cão"
                    PetSpecies.CAT.key -> "Gato"
                    else -> emptyString()
                }
        }
    }

    // Row callbacks for switch toggles, selected pets seen at bind time, and taps on the details
    // area.
    interface Listener {
        fun setSelectedPet(pet: Pet)
        fun setUnselectedPet(pet: Pet)
        fun onPetDetailsSelected(pet: Pet)
    }
}
