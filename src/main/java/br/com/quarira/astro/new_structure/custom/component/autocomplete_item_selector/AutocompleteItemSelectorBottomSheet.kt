/*
 * Shows a full-height bottom sheet where the user searches a list of labels and picks several of
 * them. The caller sets metadata with setConfig before the view is created. onViewCreated then
 * fills the titles, builds ItemSelectorItemDTO rows from the metadata items, connects the search
 * field to the adapter's filter and sets up the buttons. Rows toggle picks through itemSelected,
 * which keeps selectedItems up to date. The Add button sends the picked titles to the listener and
 * closes the sheet.
 */
package br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.ItemSelectorSection.ItemSelectorItemDTO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutocompleteItemSelectorBottomSheet: BottomSheetDialogFragment(), AutocompleteItemSelectorView {

    var autocompleteItemSelectorListener: AutocompleteItemSelectorListener? = null

    private var metadata: AutoCompleteMetadata? = null
    private lateinit var sectionAdapter: AutocompleteItemAdapter
    /**
     * Starts as the getMockedList entries and is replaced by the list built from metadata in
     * setSections.
     */
    private var sectionsList: List<ItemSelectorItemDTO> = getMockedList()

    /**
     * Holds picks in the order they were made, with preselected items first, and the titles are
     * sent in this order.
     */
    private val selectedItems: MutableList<ItemSelectorItemDTO> = mutableListOf()

    companion object {
        fun newInstance(): AutocompleteItemSelectorBottomSheet {
            return AutocompleteItemSelectorBottomSheet()
        }
    }

    /**
     * Must be called before the view is created, because initUI reads metadata only once.
     */
    fun setConfig(metadata: AutoCompleteMetadata) {
        this.metadata = metadata
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup ?: return).apply {
            // The fragment view's parent is the sheet container. Making it match its parent,
            // setting the peek height to the screen height and expanding it opens the sheet at
            // full height at once. If the parent is not a ViewGroup, onStart leaves the sheet as
            // it is.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(this).apply {
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.autocomplete_item_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        setTitles()
        setSections()
        setSearchViewListener()
        setUpButtons()
    }

    private fun setUpButtons() {
        requireView().findViewById<Button>(R.id.button_add).setOnClickListener {
            prepareSelectedItems()
        }
        requireView().findViewById<ImageView>(R.id.autoCompleteCloseView).setOnClickListener {
            dismiss()
        }
    }

    private fun prepareSelectedItems() {
        // Sends titles rather than items, and with nothing picked the listener gets an empty list.
        val selectedArray = selectedItems.map { it.title }
        autocompleteItemSelectorListener?.notifySelectedItems(selectedArray)
        dismiss()
    }

    private fun setTitles() {
        requireView().findViewById<TextView>(R.id.autoCompleteScreenTitle).text = metadata?.title ?: ""
        requireView().findViewById<TextView>(R.id.txt_title).text = metadata?.title ?: ""
        requireView().findViewById<TextView>(R.id.txt_description).text = metadata?.description ?: ""
        // The sheet closes when there is no title or no item to pick from.
        if (metadata?.title.isNullOrBlank() || metadata?.items.isNullOrEmpty()) {
            dismiss()
        }
    }

    private fun setSections() {
        sectionsList = fillList()
        sectionAdapter = AutocompleteItemAdapter(sectionsList, this)
        requireView().findViewById<RecyclerView>(R.id.items_list_recycler_view).adapter = sectionAdapter
    }

    private fun fillList(): List<ItemSelectorItemDTO> {
        val items = mutableListOf<ItemSelectorItemDTO>()
        // Rows keep the metadata order, and a label is preselected when selectedItems holds the
        // same string. For example, items [A, B] with selectedItems [B] gives A unpicked and B
        // picked, with B already in selectedItems.
        metadata?.items?.map {
            val isSelected = metadata?.selectedItems?.contains(it) ?: false
            val item = ItemSelectorItemDTO(it, isSelected)
            if (isSelected) {
                selectedItems.add(item)
            }
            items.add(item)
        }
        return items
    }

    private fun setSearchViewListener() {
        // The object implements both the framework and the AppCompat query listener interfaces,
        // and it is given to the AppCompat SearchView found below.
        val searchListener = object: android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                sectionAdapter.filter(newText)
                return true
            }
        }
        requireView().findViewById<SearchView>(R.id.search_text_view).setOnQueryTextListener(searchListener)
    }

    /**
     * Toggles the item with contains and remove, so matching follows the item's equals. It returns
     * true when the item is now picked. For example, tapping an unpicked row adds it and returns
     * true, and tapping it again removes it and returns false.
     */
    override fun itemSelected(item: ItemSelectorItemDTO): Boolean {
        val isSelected = selectedItems.contains(item)
        if (isSelected) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        return !isSelected
    }
}

/**
 * Gives three items with fixed titles, used only as the starting value of sectionsList.
 */
fun getMockedList(): List<ItemSelectorItemDTO> = listOf(
        ItemSelectorItemDTO("item 1-1"),
        ItemSelectorItemDTO("item 2-1"),
        ItemSelectorItemDTO("item 3-1")
)
