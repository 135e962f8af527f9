/*
 * Renders the items as a vertical stack of cards where any number can be checked at once, and
 * reports the contents of the checked items after each change. `bind` rebuilds every card, and all
 * cards from one bind share a single list of selected contents. Each card's check listener updates
 * that list and passes it to the caller.
 */
package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemCardSelectorMultipleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * Clears the old cards first, so calling bind again replaces the group rather than appending
     * to it. Item ids should be distinct, because `handleSelectedView` finds cards by id.
     */
    fun <T> bind(items: List<CardSelectorModel<T>>, listener: (List<T>) -> Unit) {
        removeAllViews()

        // Shared by every card's callback. It is reset on each bind and seeded with the contents
        // of items that start checked.
        val contents = mutableListOf<T>()

        items.forEachIndexed { index, item ->
            val cardSelector = DesignSystemCardSelector(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only cards after the first get a top margin, so the spacing falls between
                    // cards and not above the stack.
                    if (index != 0) {
                        topMargin = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_3)
                    }
                }

                setLabel(item.label)
                item.subtitle?.let(::setSubtitle)
                item.icon?.let(::setIcon)
                item.thumbImageUrl?.let(::loadThumbImage)
                item.thumbImage?.let(::loadThumbImage)
                id = item.id
                isChecked = item.isChecked
                // The check listener is not attached yet, so setting `isChecked` from the model
                // does not update `contents`. Checked items are therefore added to the list by
                // hand here.
                if (item.isChecked) contents.add(item.content)
                // A click on a checked card unchecks it, so an item can leave the selection.
                setOnClickListener { isChecked = !isChecked }

                setOnCheckedChangeListener { _, isChecked ->
                    handleSelectedView(this, isChecked)
                    val content = item.content

                    // The list keeps the order in which items were checked, not the order of
                    // `items`. `remove` drops only the first equal element, so items with equal
                    // content share entries.
                    if (isChecked) contents.add(content)
                    else contents.remove(content)

                    // The same mutable list is passed on every call, so a caller that keeps the
                    // reference will see later changes to it.
                    listener.invoke(contents)
                }

            }

            addView(cardSelector)
        }
    }

    /**
     * Looks the card up again by its id within this group and sets its checked state.
     */
    private fun handleSelectedView(v: View, isChecked: Boolean) {
        findViewById<DesignSystemCardSelector>(v.id).isChecked = isChecked
    }
}
