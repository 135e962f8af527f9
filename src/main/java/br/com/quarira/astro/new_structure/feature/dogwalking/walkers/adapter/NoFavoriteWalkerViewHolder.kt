/*
 * Shows the empty-state row in the favorites section.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent

class NoFavoriteWalkerViewHolder(parent: ViewGroup) :
    BaseViewHolder<BaseItemViewHolder>(
        LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_no_favorite_walker,
            parent, false
        )
    ) {

    /**
     * The bound item's contents are not read. Each bind fills the layout's EmptyViewComponent with
     * the fixed title and info strings and passes null for the DTO's other three fields.
     */
    override fun onBindViewHolder(item: BaseItemViewHolder) {
        super.onBindViewHolder(item)

        with(itemView) {
            val emptyView = findViewById<EmptyViewComponent>(R.id.empty_view)

            val title = context.getString(R.string.dog_walking_my_walkers_empty)
            val info = context.getString(R.string.dog_walking_my_walkers_empty_info)

            val dtoMyBookings = EmptyViewComponent.EmptyViewDTO(null, title, info, null, null)
            emptyView.setupWithDTO(dtoMyBookings)
        }
    }
}
