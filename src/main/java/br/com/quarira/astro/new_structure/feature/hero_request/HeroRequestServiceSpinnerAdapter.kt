/*
 * Turns the hero's service list into spinner rows, each showing the label and icon of a
 * HeroRequestServiceType. The list is built once in init, in the order of the user's services, and
 * a null list leaves the spinner empty.
 */
package br.com.quarira.astro.new_structure.feature.hero_request

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.new_structure.custom.component.spinner.GenericSpinnerWithIconViewHolder

class HeroRequestServiceSpinnerAdapter(heroRequestUser: HeroRequestUser) : BaseAdapter() {
    val list = arrayListOf<HeroRequestServiceType>()

    init {
        // Only pet_sitting and day_care are matched by name, so every other name, including
        // unknown ones, becomes boarding.
        heroRequestUser.hero.services?.forEach {
            list.add(
                when(it.name){
                    "pet_sitting" -> HeroRequestServiceType.PetSitterServiceType
                    "day_care" -> HeroRequestServiceType.DayCareServiceType
                    else -> HeroRequestServiceType.BoardingServiceType
                }
            )
        }
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): HeroRequestServiceType = list[position]

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new holder is built on every call and convertView is not reused. If bindView returns
        // null, a blank View is returned instead.
        val holder = GenericSpinnerWithIconViewHolder(parent)

        return holder.bindView(
            getItem(position).stringRes,
            getItem(position).drawableRes
        ) ?: View(parent?.context)
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
