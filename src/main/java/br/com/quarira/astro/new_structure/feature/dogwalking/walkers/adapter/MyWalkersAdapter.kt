/*
 * Shows a user's dog walkers in a RecyclerView, split into a favorites section and an "other"
 * section, each led by a Header, with an EmptyState row when no favorite exists. setMyWalkers
 * fills the items list from MyWalkersSections.createList. getItemViewType maps each entry to an
 * enum ordinal, and onCreateViewHolder turns that ordinal back into a holder. After a walker's
 * favorite flag flips, moveWalkerItem moves that row into its new section and then
 * validateWalkersItems inserts or removes the empty state and the other header, so the layout
 * stays in step without rebuilding the list.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolderType
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import br.com.quarira.astro.new_structure.base.adapter.HeaderViewHolder
import br.com.quarira.astro.new_structure.data.model.item.EmptyState
import br.com.quarira.astro.new_structure.data.model.item.Header
import java.util.Collections

/**
 * selectedWalker is handed to each WalkerViewHolder and is called with the walker and its adapter
 * position when its like control is tapped.
 */
class MyWalkersAdapter(private val selectedWalker: (DogWalkingProfile, Int) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<BaseItemViewHolder>>() {

    /**
     * As built by createList, index 0 is the favorites header, followed by the favorites or a
     * single EmptyState, then the other header and the non-favorites when any exist.
     */
    private var items: MutableList<BaseItemViewHolder> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseItemViewHolder> {
        return when (viewType) {
            BaseItemViewHolderType.ITEM_EMPTY_STATE.ordinal -> {
                NoFavoriteWalkerViewHolder(parent)
            }
            BaseItemViewHolderType.ITEM_WALKER.ordinal -> {
                WalkerViewHolder(parent, selectedWalker)
            }
            else -> HeaderViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseItemViewHolder>, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptyState -> BaseItemViewHolderType.ITEM_EMPTY_STATE.ordinal
            is DogWalkingProfile -> BaseItemViewHolderType.ITEM_WALKER.ordinal
            is Header -> BaseItemViewHolderType.ITEM_HEADER.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Rows are replaced only when walkers is non-null; a null list leaves the current rows as they
     * are, even though createList still runs.
     */
    fun setMyWalkers(walkers: ArrayList<BaseItemViewHolder>?) {
        val mixWalkers = MyWalkersSections.createList(walkers)
        walkers?.let {
            items.clear()
            items.addAll(mixWalkers)
        }
    }

    /**
     * The target is index 1, just below the favorites header, for a new favorite, and the last
     * index otherwise. Example: old 4 and favorite swaps 4↔3, 3↔2 and 2↔1, so the row lands at 1.
     * Old 2 and not favorite with 6 rows swaps 2↔3, 3↔4 and 4↔5, so it lands at 5. If old equals
     * the target, nothing is swapped.
     */
    fun moveWalkerItem(oldPosition: Int, favorite: Boolean) {
        var initialPostToMove = 1

        if (favorite) {
            initialPostToMove = 1
        } else {
            initialPostToMove = itemCount - 1
        }

        // Move the item to right position
        if (oldPosition < initialPostToMove) {
            for (i in oldPosition until initialPostToMove) {
                Collections.swap(items, i, i + 1)
            }

        } else if (initialPostToMove + 1 <= oldPosition) {
            for (i in oldPosition downTo initialPostToMove + 1) {
                Collections.swap(items, i, i - 1)
            }
        }

        // Notify adapter the items moved
        notifyItemMoved(oldPosition, initialPostToMove)

        // Validates if the adapter needs to draw headers
        validateWalkersItems()
    }

    /**
     * Runs after every move and reads the rows in their new order. needEmptyState becomes true
     * only when some favorite exists.
     */
    private fun validateWalkersItems() {
        var favoriteCount = 0
        var nonFavoriteCount = 0
        var needEmptyState = false
        var hasEmptyState = false
        var hasOtherWalkers = false
        var hasOtherWalkersSection = false


        items.forEachIndexed { _, item ->
            if (item is DogWalkingProfile) {
                if (!item.isFavorite) {
                    nonFavoriteCount++
                    hasOtherWalkers = true
                } else {
                    favoriteCount++
                    needEmptyState = true
                }
            }

            if (item is Header && item.title == R.string.dog_walking_my_walkers_other) {
                hasOtherWalkersSection = true
            }
            if (item is EmptyState) {
                hasEmptyState = true
            }
        }


        // With no favorites left, the EmptyState goes back to index 1. With exactly one favorite
        // and an EmptyState still present, that favorite was just moved to 1, which pushed the
        // EmptyState to 2.
        if (!needEmptyState) {
            insertEmptyStateFavoriteWalkersItem()
        } else if (favoriteCount == 1 && hasEmptyState) {
            removeItem(2) // position after header favorites
        }

        // With no non-favorites left, the last row is the other header standing alone, so it is
        // dropped. A single non-favorite without that header was just moved to the end, so the
        // header goes in just before it.
        if (!hasOtherWalkers) {
            removeItem(itemCount - 1)
        } else if(nonFavoriteCount == 1 && !hasOtherWalkersSection) {
            insertOtherWalkersHeaderItem()
        }
    }

    private fun insertEmptyStateFavoriteWalkersItem() {
        items.add(1, MyWalkersSections.getEmptyState())
        notifyItemInserted(1)
    }

    private fun insertOtherWalkersHeaderItem() {
        val position = itemCount - 1
        items.add(position, MyWalkersSections.getOtherWalkers())
        notifyItemInserted(position)
    }

    private fun removeItem(currentPosition: Int) {
        items.removeAt(currentPosition)
        notifyItemRemoved(currentPosition)
    }
}
