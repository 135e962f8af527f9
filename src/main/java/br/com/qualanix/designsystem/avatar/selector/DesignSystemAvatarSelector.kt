package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.R

class DesignSystemAvatarSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The mode is read from the XML attributes only once, at construction; later changes go
     * through setSelectionMode.
     */
    private val selectionListener = AvatarSelectorListener(
        parseSelectionMode(context, attrs)
    )

    private val selector = AvatarSelectorAdapter(
        context = context,
        selectionListener = selectionListener
    )

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = this.selector

        // With no item animator, the data set change notified in setItems rebinds rows without change
        // animations.
        itemAnimator = null
        // The view's own size does not depend on adapter contents, so adapter changes skip a
        // layout pass of this view.
        setHasFixedSize(true)
    }

    /**
     * This method receives a list of items that the component must show to the user.
     *
     * Calling this method will override the previous list, if any.
     * Therefore, if you want to add it more items to an existing list,
     * you must send the whole list in one call:
     * ````
     *      // don't do this
     *      setItems(listOf(a, b))
     *      setItems(listOf(c))
     *
     *      // instead, do this
     *      setItems(listOf(a, b, c)
     * ````
     */
    fun setItems(items: List<Item>) {
        // The selection listener and the adapter get the same list, so both work on the same Item
        // instances.
        this.selectionListener.items = items

        this.selector.items = items
        // This rebinds every position, whether or not the item count changed.
        this.selector.notifyDataSetChanged()
    }

    /**
     * Adds a button in the end of the list.
     *
     * If you call this method multiple times, only the latest state will be kept.
     * For example:
     * ````
     * // don't do this:
     * setButton(R.string.label1, R.drawable.icon1, listener1)
     * setButton(R.string.label2, R.drawable.icon2, listener2)
     *
     * // instead, do this:
     * setButton(R.string.label2, R.drawable.icon2, listener2)
     * ````
     *
     * @param label string resource text to be displayed to the user
     * @param icon drawable resource icon to be displayed to the user
     * @param listener click listener to be run when user presses the button
     */
    fun setButton(
        @StringRes label: Int,
        @DrawableRes icon: Int,
        listener: View.OnClickListener
    ) {
        // This is read before showButton is set, so the code below can tell an insert from a
        // change.
        val buttonAlreadyVisible = this.selector.showButton

        this.selector.apply {
            showButton = true
            buttonLabel = label
            buttonIcon = icon
            buttonListener = listener
        }

        if (buttonAlreadyVisible) {
            // The button is the last adapter position: with itemCount 4 it is position 3.
            this.selector.notifyItemChanged(lastPosition())
        } else {
            this.selector.notifyItemInserted(lastPosition())
        }
    }

    fun setSelectionMode(selectionMode: DesignSystemAvatarSelectorMode) {
        this.selectionListener.selectionMode = selectionMode
    }

    fun setSelectionListener(
        singleSelectionListener: ((Item) -> Unit)? = null,
        multipleSelectionListener: ((List<Item>) -> Unit)? = null
    ) {
        // This replaces any earlier callback. A null lambda means that kind of selection event is
        // dropped.
        this.selectionListener.callback =
            object : SelectionCallback {
                override fun onSingleItemSelected(item: Item) {
                    singleSelectionListener?.invoke(item)
                }

                override fun onMultipleItemSelected(items: List<Item>) {
                    multipleSelectionListener?.invoke(items)
                }
            }
    }

    private fun parseSelectionMode(context: Context, attrs: AttributeSet?): DesignSystemAvatarSelectorMode {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemAvatarSelector)

        // A missing attribute reads as 0, which maps to Single.
        val mode = array.getInt(R.styleable.DesignSystemAvatarSelector_ds_avatar_selector_mode, 0)

        // The mode is already copied into a local, so the array can be recycled before it is
        // mapped.
        array.recycle()

        return DesignSystemAvatarSelectorMode.fromAttr(mode)
    }

    /**
     * This is -1 when the adapter has no items.
     */
    private fun lastPosition() = this.selector.itemCount - 1

    /**
     * @property isSelected whether the item is selected
     * @property label label to be displayed above the avatar
     * @property imageUrl image to be loaded inside the avatar
     */
    open class Item(
        var isSelected: Boolean,
        internal val label: String,
        internal val imageUrl: String?,
        internal val isEnabled: Boolean = true
    )

    interface SelectionCallback {
        fun onSingleItemSelected(item: Item)
        fun onMultipleItemSelected(items: List<Item>)
    }
}
