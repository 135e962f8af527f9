/*
 * A GridView whose cells show a SelectorItem's label, optional icon and summary, with selections
 * reported as item keys. The row height is read from the SelectorView styleable. Whenever an
 * adapter is set or the choice mode changes, the row height and choice mode are copied into the
 * nested Adapter. Callers load items with setItems, preselect with checkItemsByKey and read the
 * selection with getCheckedItemsKey. When the height is WRAP_CONTENT, onMeasure lets the grid grow
 * to its full content height.
 */
package br.com.quarira.astro.new_structure.custom.component.selector

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ListAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.gridViewStyle) : GridView(context, attrs, defStyle) {
    private var rowHeight = RowHeight.MEDIUM

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorView)
        try {
            // Styleable index 0 with default 1 picks MEDIUM. Values 0, 1 and 2 map by ordinal to
            // SMALL, MEDIUM and LARGE. Any other value throws ArrayIndexOutOfBoundsException.
            val rowHeightId = typedArray.getInt(0, 1)
            rowHeight = RowHeight.values()[rowHeightId]
        } finally {
            typedArray.recycle()
        }

        disableStraightRippleEffect()
    }

    private fun disableStraightRippleEffect() {
        // An empty StateListDrawable replaces the grid's default selector, so selection shows only
        // through the cell backgrounds set by Adapter.
        selector = StateListDrawable()
    }

    fun <T> getCheckedItemsKey(): Set<T> {
        val checkedItems = HashSet<T>()

        val size = count
        for (i in 0 until size) {
            // checkedItemPositions returns false for positions that were never checked.
            if (checkedItemPositions[i]) {
                // The unchecked cast assumes T matches the adapter's key type. Equal keys collapse
                // into one entry of the returned set.
                val item = adapter.getItem(i) as SelectorItem<T>
                checkedItems.add(item.key)
            }
        }

        return checkedItems
    }

    fun <T> setItems(selectorItems: List<SelectorItem<T>>) {
        this.adapter = Adapter(context, selectorItems)
    }

    fun <T> checkItemsByKey(keyList: Set<T>?) {
        // A null or empty set returns early and leaves the current selection untouched.
        if (keyList.isNullOrEmpty()) {
            return
        }

        val adapter = if (this.adapter is Adapter<*>) {
            this.adapter as Adapter<T>
        } else {
            throw IllegalArgumentException("SelectorView.Adapter must be used with SelectorView")
        }

        keyList.forEach {
            for (i in 0 until adapter.count) {
                val itemKey = adapter.getItem(i)?.key
                if (it == itemKey) {
                    // performItemClick checks the item the way a tap does, including firing the
                    // click listener. In multiple-choice mode, an item that is already checked
                    // toggles off. break means only the first item with a matching key is clicked.
                    performItemClick(getChildAt(i), i, getAdapter().getItemId(i))
                    break
                }
            }
        }
    }

    override fun setAdapter(adapter: ListAdapter?) {
        super.setAdapter(adapter)

        if (adapter is Adapter<*>) {
            // The adapter takes the view's row height and choice mode, so its cells are sized and
            // styled to match.
            adapter.rowHeight = rowHeight
            adapter.choiceMode = choiceMode
        }
    }

    override fun setChoiceMode(choiceMode: Int) {
        super.setChoiceMode(choiceMode)

        // With no adapter there is nothing to update. Any adapter other than SelectorView.Adapter
        // throws.
        if (this.adapter != null) {
			val adapter = if (this.adapter is Adapter<*>) {
				this.adapter as Adapter<*>
			} else {
				throw IllegalArgumentException("SelectorView.Adapter must be used with SelectorView")
			}

			adapter.choiceMode = choiceMode
            // Rebinding redraws every cell so its background switches between the square and
            // rounded drawables.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            val heightSpec = MeasureSpec.AT_MOST
            // Integer.MAX_VALUE shr 2 is the largest size a MeasureSpec can hold. With AT_MOST,
            // GridView measures every row instead of one, so the grid's height covers all of its
            // items.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, heightSpec)
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Resource 0 is passed because getView inflates its own layout.
     */
    class Adapter<T> constructor(context: Context, items: List<SelectorItem<T>>): ArrayAdapter<SelectorItem<T>>(context, 0, items) {
        var rowHeight = RowHeight.MEDIUM
        var choiceMode = GridView.CHOICE_MODE_SINGLE

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled cells are reused, so initRootBackground and setItemData reset every field a
            // previous item could have set.
            val view = convertView ?: inflateFilterLayout(parent)
            val item = getItem(position)!!

            initRootBackground(view)
            setItemData(view, item)

            return view
        }

        private fun inflateFilterLayout(parent: ViewGroup): View {
            return LayoutInflater.from(context).inflate(R.layout.item_checkable_text, parent, false)
        }

        private fun initRootBackground(root: View) {
            // The cast holds because inflating with the GridView as parent gives the view
            // AbsListView.LayoutParams.
            val layoutParams = root.layoutParams as AbsListView.LayoutParams

            layoutParams.height = root.context.resources.getDimensionPixelSize(rowHeight.heightValue)
            root.layoutParams = layoutParams

            // Single choice uses button_secondary_selectable; every other mode uses the rounded
            // variant.
            root.background = if (choiceMode == GridView.CHOICE_MODE_SINGLE) {
                ContextCompat.getDrawable(root.context, R.drawable.button_secondary_selectable)
            } else {
                ContextCompat.getDrawable(root.context, R.drawable.button_secondary_selectable_rounded)
            }
        }

        private fun setItemData(root: View, item: SelectorItem<*>) {
            root.findViewById<AppCompatCheckedTextView>(R.id.txt_text).text = root.context.getString(item.displayableText)

            // Each branch sets both visibility and content, so a recycled cell never keeps the
            // previous item's icon; the summary below follows the same rule.
            item.icon?.let {
                val icon = ContextCompat.getDrawable(root.context, it)
                root.findViewById<AppCompatImageView>(R.id.img_icon).apply {
                    visibility = View.VISIBLE
                    setImageDrawable(icon)
                }
            } ?: root.findViewById<AppCompatImageView>(R.id.img_icon).apply {
                visibility = View.GONE
                setImageDrawable(null)
            }

            item.summary?.let {
                root.findViewById<AppCompatCheckedTextView>(R.id.txt_summary).apply {
                    visibility = View.VISIBLE
                    text = it
                }
            } ?: root.findViewById<AppCompatCheckedTextView>(R.id.txt_summary).apply {
                visibility = View.GONE
                text = null
            }
        }
    }

    enum class RowHeight(val heightValue: Int) {
        /**
         * Ordinal order must follow the styleable values read in init; each entry holds a
         * dimension resource id, not pixels.
         */
        SMALL(R.dimen.height_component_small),
        MEDIUM(R.dimen.height_component_medium),
        LARGE(R.dimen.height_component_large)
    }
}
