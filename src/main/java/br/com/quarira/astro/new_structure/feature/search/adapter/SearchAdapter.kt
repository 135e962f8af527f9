/*
 * Drives a RecyclerView search list that mixes host rows, trust banners and a loading footer, all
 * kept in one shared item list. Pages arrive through addSearch, which also inserts a banner into
 * each non-empty page. getItemViewType maps each item's class to a view-type constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item back by
 * holder type. Banner text rotates through a string array, and the loading footer is added and
 * removed around page loads.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.host.Host

class SearchAdapter(
    context: Context,
    private val items: ArrayList<SearchItem> = ArrayList(),
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEWHOLDER_HOST = 0
        private const val VIEWHOLDER_BANNER = 1
        private const val VIEWHOLDER_LOADING = 2
    }

    private val bannersMessage by lazy {
        context.resources.getStringArray(R.array.trust_messages)
    }

    private val bannerMessageSuperHero by lazy {
        context.getString(R.string.trust_messages_superhero)
    }

    /**
     * Index of the next banner message; clear() does not reset it, so the rotation carries on
     * across searches.
     */
    private var bannerCounter = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEWHOLDER_HOST -> {
                SearchHostViewHolder(
                    inflate(parent, R.layout.item_search_host),
                    listener
                )
            }
            VIEWHOLDER_BANNER -> {
                BannerViewHolder(
                    inflate(
                        parent,
                        R.layout.list_trust_banner
                    )
                )
            }
            VIEWHOLDER_LOADING -> {
                LoadingViewHolder(
                    inflate(parent, R.layout.item_loading)
                )
            }
            else ->
                throw IllegalArgumentException("Unmapped view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchHostViewHolder)
            // These casts rely on getItemViewType having chosen the holder from the same item's
            // class; loading holders are never bound.
            holder.bind(items[position] as HostItem, position)
        else if (holder is BannerViewHolder)
            holder.bind(items[position] as BannerItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HostItem -> VIEWHOLDER_HOST
            is BannerItem -> VIEWHOLDER_BANNER
            is LoadingItem -> VIEWHOLDER_LOADING
            else ->
                throw IllegalArgumentException("Unmapped view holder type for item = ${items[position]}")
        }
    }

    private fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    fun addSearch(hosts: List<HostItem>) {
        val start = itemCount
        items.addAll(hosts)

        // A trust banner goes in the middle of each new page of hosts
        if (hosts.isNotEmpty()) {
            // Example: with start 10 and 5 hosts, the hosts land at 10..14 and the banner is
            // inserted at 10 + 5/2 = 12, shifting the last three hosts down; the range notified
            // then covers 6 rows from 10.
            items.add((hosts.size / 2) + start, createBanner())
        }

        notifyItemRangeInserted(start, itemCount - start)
    }

    private fun createBanner(): BannerItem {
        // The wrap is checked before reading, so the index stays inside the array even after the
        // previous post-increment.
        if (bannerCounter >= bannersMessage.size)
            bannerCounter = 0


        // Only the message equal to the superhero string gets a color and a badge icon; every
        // other message uses BannerItem's defaults.
        return if (bannersMessage[bannerCounter] == bannerMessageSuperHero) {
            BannerItem(
                bannersMessage[bannerCounter++],
                R.color.dh_primary,
                R.drawable.host_list_icon_badge_trust_banner
            )
        } else {
            BannerItem(
                bannersMessage[bannerCounter++]
            )
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun showLoadingMore() {
        items.add(LoadingItem())
        notifyItemInserted(itemCount - 1)
    }

    fun hideLoadingMore() {
        // Only the first loading item is removed; calling this with no footer present does
        // nothing.
        val index = items.indexOfFirst { it is LoadingItem }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    interface Listener {

        fun onItemClicked(host: Host)
        fun onFavoriteClicked(isFavorite: Boolean, host: Host)
        fun onStoriesClicked(host: Host)
    }
}
