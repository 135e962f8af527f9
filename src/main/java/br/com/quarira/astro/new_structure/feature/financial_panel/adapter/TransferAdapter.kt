/*
 * Feeds a RecyclerView a growing list of transfers, followed by one extra row that triggers
 * loading while more can be fetched. addResults appends a batch and records whether another fetch
 * is possible. getItemCount then adds one slot, and getItemViewType marks every position at or
 * past content.size as that row, so onCreateViewHolder inflates the load-more layout for it. Both
 * holder kinds share the one Listener, which receives item taps and load requests.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.financial_panel.Transfer

class TransferAdapter(
    private var content: ArrayList<Transfer> = arrayListOf(),
    private var listener: Listener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_HOLDER_TRANSFER = 0
        private const val VIEW_HOLDER_LOAD_MORE = 1
    }

    interface Listener {
        fun onItemClicked(position: Int)
        fun loadMore()
    }

    /**
     * Stays false until the first addResults, so a new adapter shows no rows at all.
     */
    private var canLoadMore:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEW_HOLDER_LOAD_MORE) {
            LoadMoreViewHolder(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.load_more_view, parent, false),
                listener = listener
            )
        }
        else {
            TransferViewHolder(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.financial_transfer_view, parent, false),
                listener = listener
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so any other holder type is left unbound.
        when(holder) {
            is TransferViewHolder -> {
                holder.bind(item = content[position], position = position)
            }
            is LoadMoreViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Appends rather than replaces, so call clear to start over. notifyDataSetChanged redraws
     * every row, including a load-more row that appears or disappears.
     */
    fun addResults(transfers: List<Transfer>, canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
        content.addAll(transfers)
        notifyDataSetChanged()
    }

    /**
     * For example, 10 transfers with canLoadMore true give a count of 11, and position 10 is the
     * load-more row.
     */
    override fun getItemCount(): Int =
        if(canLoadMore)
                content.size+1
            else
                content.size

    // Any position past the loaded transfers is the trailing "load more" row
    override fun getItemViewType(position: Int): Int {
        return if(position+1 > content.size)
            VIEW_HOLDER_LOAD_MORE
        else
            VIEW_HOLDER_TRANSFER
    }

    /**
     * Only the list is emptied; canLoadMore keeps its last value, so a load-more row that was
     * shown stays as the only row.
     */
    fun clear() {
        content.clear()
        notifyDataSetChanged()
    }

}
