package br.com.quarira.astro.new_structure.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R

/**
 * Adapter for a list of selectable text items, shown in rounded or square layout
 * depending on the given type.
 */
class SelectorAdapter(val type: Type) : RecyclerView.Adapter<SelectorViewHolder>() {

    private val items = mutableListOf<TextItem>()

    /**
     * Must be set before view holders are created, since each holder keeps the tracker it was
     * given. Holders created while this is null never show selection.
     */
    var tracker: SelectionTracker<Long>? = null

    enum class Type {
        ROUNDED,
        SQUARE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        return if (type == Type.ROUNDED) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_rounded_button, parent, false)
            TextRoundedViewHolder(view, tracker)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_button, parent, false)
            TextSquareViewHolder(view, tracker)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Reads the adapter's own backing list, not a copy. Setting replaces the list in place without
     * notifying observers.
     */
    var textItems: List<TextItem>
        get() = items
        set(value) {
            this.items.clear()
            this.items.addAll(value)
        }
}
