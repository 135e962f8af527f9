package br.com.quarira.astro.new_structure.common.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.new_structure.generic.selection.ItemDetailsGenericLookup

/**
 * This Class is base for the view holders used by the selector adapter
 * @param itemView The root view of the item
 */
abstract class SelectorViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!),
  ItemDetailsGenericLookup {

  /**
   * Called to bind the given item to this view holder
   *
   */
  abstract fun bind(item: TextItem)
}
