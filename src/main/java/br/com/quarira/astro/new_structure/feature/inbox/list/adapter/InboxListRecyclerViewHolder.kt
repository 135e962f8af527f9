/*
 * Base holder whose subclasses bind an untyped model at its adapter position.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class InboxListRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(model: Any, position: Int)

}
