package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder

/**
 * This class extends the {@link Section}
 * The {@code headerTitle} is the title of the header section, and the {@code items} are the
 * itemData to show
 */
class ItemSelectorSection(
    private val headerTitle: String?,
    items: List<ItemSelectorItemDTO>
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.autocomplete_item_selector_item)
        .headerResourceId(R.layout.autocomplete_item_selector_header)
        .build()
) {
    /**
     * Passed to each holder when it is created, so set it before the list is first shown.
     */
    private var itemListener: AutocompleteItemSelectorView? = null
    private var listItems: List<ItemSelectorItemDTO> = listOf()
    /**
     * Holds the same item objects as listItems, so selection flags survive filtering.
     */
    private val filteredList: MutableList<ItemSelectorItemDTO> = mutableListOf()

    data class ItemSelectorItemDTO(val title: String, var isSelected: Boolean = false)

    init {
        listItems = items
        filteredList.addAll(listItems)
    }

    /**
     * Set the item listener
     * @param listener instance of the listener
     */
    fun setItemListener(listener: AutocompleteItemSelectorView?) {
        itemListener = listener
    }

    /**
     * The filter is applied to the option title, and it is case-insensitive
     * @param text value to apply the filter
     */
    fun filter(text: String) {
        val filteredList = mutableListOf<ItemSelectorItemDTO>()
        listItems.forEach {
            // Case-insensitive substring match, so an empty text keeps every item.
            if (it.title.contains(text, true)) filteredList.add(it)
        }
        // Nothing here notifies the adapter, so the caller must refresh the view after filtering.
        onAddList(filteredList)
    }

    /**
     * Update the list with new values
     * @param updatedList new list
     */
    private fun onAddList(updatedList: List<ItemSelectorItemDTO>) {
        filteredList.clear()
        filteredList.addAll(updatedList)
    }

    //region OVERRIDES

    override fun getContentItemsTotal(): Int {
        return filteredList.size
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        // With a null view a placeholder holder is returned, and binding skips it.
        return if (view != null) AutocompleteItemViewHolder(view, itemListener) else EmptyViewHolder(
            view
        )
    }

    /**
     * The position indexes the filtered list, not listItems.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AutocompleteItemViewHolder)?.onBind(filteredList[position])
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return if (view != null) AutocompleteHeaderViewHolder(view) else EmptyViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? AutocompleteHeaderViewHolder)?.onBind(headerTitle.orEmpty())
    }
    //endregion
}
