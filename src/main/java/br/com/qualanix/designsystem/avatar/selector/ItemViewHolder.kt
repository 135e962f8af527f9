/*
 * Binds one avatar item row and reports taps on the whole row to a callback, passing the item from
 * the latest bind.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemViewHolder(
    itemView: AvatarSelectorItem,
    private val listener: (DesignSystemAvatarSelector.Item) -> Unit
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var item: DesignSystemAvatarSelector.Item? = null

    fun bind(item: DesignSystemAvatarSelector.Item) {
        (itemView as AvatarSelectorItem).bind(item)
        this.item = item

        handleClickListener(item.isEnabled)
    }

    private fun handleClickListener(enabled: Boolean) {
        if (enabled) {
            itemView.setOnClickListener(this)
        } else {
            // Disabled items clear the listener, so a recycled row that was enabled stops
            // reporting taps.
            itemView.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        // Taps are ignored until bind has stored an item.
        this.item?.let(listener)
    }
}
