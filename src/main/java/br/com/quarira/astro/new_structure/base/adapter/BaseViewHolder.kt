package br.com.quarira.astro.new_structure.base.adapter

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

/**
 * All view holder for mergerAdapter should extend this class, so, how much is required field, we make
 * available here.
 */
open class BaseViewHolder<BaseItemViewHolder>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Here BaseItemViewHolder is the class's type parameter, not the interface of that name, so
     * any type can be bound.
     */
    private var item: BaseItemViewHolder? = null

    /**
     * Called when view holder is create, here the name is self-explained, we draw
     * the view holder with data arrives.
     * @param item BaseItemViewHolder
     */
    @CallSuper
    open fun onBindViewHolder(item: BaseItemViewHolder) {
        // Subclasses must call super first so the bound item is kept.
        this.item = item
    }
}
