/*
 * Feeds a RecyclerView with avatar rows followed, when showButton is set, by one trailing button
 * row. Item clicks go to the shared AvatarSelectorListener, which changes selection state and
 * calls back into this adapter to refresh the affected rows. The public vars are only read when
 * rows are bound, and setting them does not notify the RecyclerView.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.Item
import br.com.qualanix.designsystem.databinding.DsAvatarSelectorButtonItemBinding
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

internal class AvatarSelectorAdapter(
    context: Context,
    private val selectionListener: AvatarSelectorListener
) : RecyclerView.Adapter<ViewHolder>() {

    var items: List<Item> = emptyList()
    var showButton: Boolean = false
    var buttonLabel: Int = 0
    var buttonIcon: Int = 0
    var buttonListener: View.OnClickListener? = null

    /**
     * Resolved once from the theme and used as the start and end margin of every avatar row.
     */
    private val itemMargin = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_3)
    /**
     * Passes this adapter along so the listener can notify the rows it changes.
     */
    private val itemClickListener: (Item) -> Unit = {
        selectionListener.onItemSelected(it, this)
    }

    /**
     * The button sits one past the last avatar. With 3 items and showButton true, positions 0 to 2
     * are avatars and position 3 is the button.
     */
    override fun getItemViewType(position: Int): Int = when {
        showButton && position == items.size -> TYPE_BUTTON_ITEM
        else -> TYPE_AVATAR_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == TYPE_AVATAR_ITEM) {
            ItemViewHolder(
                AvatarSelectorItem(parent.context).apply {
                    layoutParams = generateItemLayoutParams()
                },
                itemClickListener
            )
        } else {
            ButtonViewHolder(
                DsAvatarSelectorButtonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    private fun generateItemLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            marginStart = itemMargin
            marginEnd = itemMargin
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(items[position])
            is ButtonViewHolder -> holder.bind(buttonLabel, buttonIcon, buttonListener)
        }
    }

    /**
     * Adds one for the trailing button, matching the position that getItemViewType reports as the
     * button.
     */
    override fun getItemCount(): Int = items.size + if (showButton) 1 else 0
}

private const val TYPE_AVATAR_ITEM = 0
private const val TYPE_BUTTON_ITEM = 1
