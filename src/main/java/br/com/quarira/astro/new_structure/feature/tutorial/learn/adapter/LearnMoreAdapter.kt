/*
 * Shows a mixed list of regular and large learn-more cards in a RecyclerView. getItemViewType maps
 * each item's runtime class to an enum ordinal, and onCreateViewHolder turns that ordinal into a
 * layout and a holder. onBindViewHolder then hands the item at the same position to that holder,
 * which casts it back. setLearnMoreItems replaces the whole list at once.
 */
package br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolderType
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfo
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfoLarge

class LearnMoreAdapter : RecyclerView.Adapter<BaseViewHolder<BaseItemViewHolder>>() {

    /**
     * Owned by the adapter and filled only by copying in setLearnMoreItems, so later changes to
     * the caller's list don't reach it.
     */
    private var items: MutableList<BaseItemViewHolder> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseItemViewHolder> {

        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the regular ordinal, including the fallback from
        // getItemViewType, gets the large layout and holder.
        return if (viewType == BaseItemViewHolderType.ITEM_LEARN_MORE.ordinal) {
            val view: View = inflater.inflate(R.layout.viewholder_learn_more_item, parent, false)
            LearnMoreInfoViewHolder(view)
        } else {
            val view: View = inflater.inflate(R.layout.viewholder_learn_more_large_item, parent, false)
            LearnMoreInfoLargeViewHolder(view)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseItemViewHolder>,
        position: Int
    ) = holder.onBindViewHolder(items[position])

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is LearnMoreInfo -> BaseItemViewHolderType.ITEM_LEARN_MORE.ordinal
            is LearnMoreInfoLarge -> BaseItemViewHolderType.ITEM_LEARN_MORE_LARGE.ordinal
            else -> super.getItemViewType(position)
        }
    }

    fun setLearnMoreItems(learnMoreItems: ArrayList<BaseItemViewHolder>) {
        this.items.apply {
            clear()
            addAll(learnMoreItems)
        }
    }

}
