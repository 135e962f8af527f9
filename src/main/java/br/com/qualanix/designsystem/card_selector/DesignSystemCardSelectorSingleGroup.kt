/*
 * Renders the items as a vertical stack of cards where at most one stays checked, and reports each
 * change as the item's content plus its new state. `bind` rebuilds the cards. Each card's check
 * listener first unchecks every child card and then restores the state of the card that fired, so
 * selection is exclusive.
 */
package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemCardSelectorSingleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * Removes existing children before adding new ones, and no click listener is set on the cards
     * here.
     */
    fun <T> bind(items: List<CardSelectorModel<T>>, listener: (T, Boolean) -> Unit) {
        removeAllViews()

        items.forEachIndexed { index, item ->
            val cardSelector = DesignSystemCardSelector(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (index != 0) {
                        topMargin = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_3)
                    }
                }

                setLabel(item.label)
                item.subtitle?.let(::setSubtitle)
                item.icon?.let(::setIcon)
                item.thumbImageUrl?.let(::loadThumbImage)
                item.thumbImage?.let(::loadThumbImage)
                // This runs before the check listener is attached, so the model's initial state
                // does not invoke the listener.
                isChecked = item.isChecked
                id = item.id

                // For example, with three cards, checking card 2 sets all three to unchecked, sets
                // card 2 back to checked, and then calls the listener with card 2's content and
                // true. An uncheck leaves every card unchecked.
                setOnCheckedChangeListener { _, isChecked ->
                    removeAllChecks()
                    handleSelectedView(this, isChecked)
                    listener.invoke(item.content, isChecked)
                }

            }

            addView(cardSelector)
        }
    }

    private fun handleSelectedView(v: View, isChecked: Boolean) {
        findViewById<DesignSystemCardSelector>(v.id).isChecked = isChecked
    }

    /**
     * Skips any child that is not a card selector.
     */
    private fun removeAllChecks() {
        val size = childCount

        if (size > 0) {
            (0 until size).forEach { position ->
                val cardSelector = getChildAt(position)
                if (cardSelector is DesignSystemCardSelector) {
                    cardSelector.isChecked = false
                }
            }
        }
    }
}
