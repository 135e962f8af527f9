/*
 * Renders the trailing row of the transfer list, where a tap anywhere on the row calls the shared
 * listener's loadMore.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadMoreViewHolder(itemView: View, private val listener: TransferAdapter.Listener):RecyclerView.ViewHolder(itemView) {
    fun bind() {
        val root = itemView
        setupClick(root)
    }

    private fun setupClick(root: View) {
        itemView.setOnClickListener {
            listener.loadMore()
        }
    }
}
