/*
 * Adapter for the clients list, which shows client rows plus an optional trailing loading row.
 * isLoading adds one to the item count, and getItemViewType maps any position at or past
 * clients.size to the loading type, so the extra row is always last. Client rows use
 * SimpleMyClientViewHolder and report taps through Listener. addClients replaces the whole list
 * rather than appending to it.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient
import br.com.quarira.astro.new_structure.feature.search.adapter.LoadingViewHolder

class MyClientsAdapter(
    private var clients: ArrayList<MyClient> = ArrayList(),
    private val listener: Listener,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_HOLDER_CLIENT = 0
        private const val VIEW_HOLDER_LOAD_MORE = 1
    }

    private var isLoading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_HOLDER_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.full_my_client_view_holder, parent, false)
                SimpleMyClientViewHolder(view, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data, so only client holders are bound.
        when(holder) {
            is SimpleMyClientViewHolder -> holder.bind(clients[position], position)
        }
    }

    // Positions past the end of the client list belong to the loading row
    override fun getItemViewType(position: Int) = if (position + 1 > clients.size) VIEW_HOLDER_LOAD_MORE else VIEW_HOLDER_CLIENT

    /**
     * With 3 clients and loading on, the count is 4, and position 3 becomes the loading row.
     */
    override fun getItemCount(): Int = if (isLoading) clients.size + 1 else clients.size

    fun addClients(clients: List<MyClient>) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        this.clients = ArrayList(clients)
        notifyDataSetChanged()
    }

    fun clear() {
        clients.clear()
        notifyDataSetChanged()
    }

    fun getClientFromPosition(position: Int): MyClient {
        return clients[position]
    }

    fun showLoadingMore() {
        isLoading = true
        // itemCount already includes the loading row once isLoading is set, so itemCount - 1 is
        // that row's index, one past the last client.
        notifyItemInserted(itemCount - 1)
    }

    fun hideLoadingMore() {
        isLoading = false
        notifyDataSetChanged()
    }

    interface Listener {
        fun onClientSelected(position: Int)
    }
}
