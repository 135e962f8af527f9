/*
 * Lists selector items and narrows them by search text. list holds every item and never changes,
 * while filteredList holds the rows on screen and is rebuilt from list by filter. Each row's
 * holder gets the selector view, so taps can report selections.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.inflateView

class AutocompleteItemAdapter(private val list: List<ItemSelectorSection.ItemSelectorItemDTO>,
                              private val autocompleteItemSelectorView: AutocompleteItemSelectorView): RecyclerView.Adapter<AutocompleteItemViewHolder>() {

    /**
     * Starts as a copy of all items, so every row shows before any search.
     */
    private val filteredList = ArrayList<ItemSelectorSection.ItemSelectorItemDTO>()

    init {
        filteredList.addAll(list)
    }

    /**
     * Keeps the items whose title contains text, ignoring case. For example, "ITEM 2" keeps only
     * "item 2-1", and an empty text keeps all items.
     */
    fun filter(text: String) {
        val filteredList = mutableListOf<ItemSelectorSection.ItemSelectorItemDTO>()
        for (item in list) {
            if (item.title.contains(text, true)) {
                filteredList.add(item)
            }
        }
        onAddList(filteredList)
    }

    private fun onAddList(list: List<ItemSelectorSection.ItemSelectorItemDTO>) {
        // The list is cleared and refilled in place, then notifyDataSetChanged makes every visible
        // row rebind to its new position.
        filteredList.clear()
        filteredList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteItemViewHolder {
        return AutocompleteItemViewHolder(parent.inflateView(R.layout.autocomplete_item_selector_item), autocompleteItemSelectorView)
    }

    override fun onBindViewHolder(holder: AutocompleteItemViewHolder, position: Int) {
        val item = filteredList[position]
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }
}
