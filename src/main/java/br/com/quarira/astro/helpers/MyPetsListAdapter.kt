/*
 * Adapts a pet list for a list widget, with a fixed header row at position 0 followed by one row
 * per pet. getView inflates the header layout for row 0. Other rows reuse a recycled view unless
 * it is missing or is the header layout, then fill in avatar, name, gender sign, breed and age.
 */
package br.com.quarira.astro.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet

class MyPetsListAdapter(private val context: Context,
                        private val bunchOfPets: ArrayList<Pet>) : BaseAdapter() {

    override fun getCount(): Int {
        // One extra row for the header, so an empty list still shows one row.
        return bunchOfPets.size + 1
    }

    override fun getItem(position: Int): Pet? {
        // Shifts by one past the header; position 0 has no pet and returns null.
        return if (position > 0) bunchOfPets[position - 1] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) return buildFirstView()

        return buildRegularView(getConvertView(convertView), position)
    }

    private fun buildFirstView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.list_my_pets_item_first, null)
    }

    private fun getConvertView(convertView: View?): View {
        var view = convertView
        // A recycled header row carries my_pets_item_first_container, so it is replaced with a
        // fresh pet row instead of being reused.
        if (view == null || view.findViewById<View>(R.id.my_pets_item_first_container) != null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_my_pets_item, null)
        }
        return view!!
    }

    private fun buildRegularView(convertView: View, position: Int): View {
        // When reached from getView this is already a pet row, so this second pass returns it
        // unchanged.
        val view = getConvertView(convertView)
        val pet = getItem(position) ?: return view

        val petThumb: ImageView = view.findViewById(R.id.pet_avatar)
        val petName: TextView = view.findViewById(R.id.pet_name)

        if (pet.imageUrl != null && !pet.imageUrl!!.contentEquals("")) {
            ImageLoaderHelper.loadImageToImageView(context, pet.imageUrl, petThumb, R.drawable.avatardog_placeholder_100)
        } else {
            petThumb.setImageResource(R.drawable.avatardog_placeholder_100)
        }
        // Reset because a recycled row may still have the thumbnail hidden by an earlier
        // placeholder pet.
        petThumb.visibility = View.VISIBLE
        if (pet.isImagePlaceholder) {
            petThumb.visibility = View.GONE
            val dogAvatar = view.findViewById<ImageView>(R.id.pet_size_avatar)
            // Placeholder pets show a drawable chosen by size instead of the thumbnail; size must
            // be non-null here.
            dogAvatar.setImageResource(getSizeImageResource(pet.size!!))
        }

        petName.text = pet.name

        pet.gender?.let {
            val genderView: TextView = view.findViewById(R.id.pet_gender)
            // A first letter of "M" gives the male sign and any other letter gives the female
            // sign. An empty string defaults to male. A null gender clears the view's
            // text.
            val gender = if (it.isNotEmpty()) {
                if (it.substring(0, 1) == "M") "\u2642" else "\u2640"
            } else {
                "\u2642"
            }
            genderView.text = gender
        } ?: run { view.findViewById<TextView>(R.id.pet_gender).text = "" }

        // A null breed clears the view, so a recycled row shows no stale breed.
        view.findViewById<TextView>(R.id.pet_breed).text = pet.breed ?: ""

        val petAge: TextView = view.findViewById(R.id.pet_age)

        petAge.text = pet.age

        return view
    }

    private fun getSizeImageResource(size: String): Int {
        // Matches exact lowercase strings; both xlarge and ex_large map to the same drawable.
        return when(size) {
            "small" -> R.drawable.dog_small
            "medium" -> R.drawable.dog_medium
            "large" -> R.drawable.dog_large
            "toy" -> R.drawable.dog_toy
            "xlarge", "ex_large" -> R.drawable.dog_xlarge
            else -> -1
        }

    }
}
