/*
 * Builds a dropdown field. The caller hands a list and a listener to setup, which wraps them in a
 * SelectAdapter. A click on the field builds a fresh PopupWindow holding a RecyclerView over that
 * adapter, sized from a measured row. A row tap or setSelection reaches the adapter callback
 * defined here, which closes the popup, writes the item's toString() as the value and, for taps
 * only, forwards the item to the caller. The chevron turns while the popup is open and turns back
 * when it closes.
 */
package br.com.qualanix.designsystem.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsSelectBinding
import br.com.qualanix.designsystem.select.adapter.SelectAdapter
import kotlin.math.roundToInt

class DesignSystemSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DsSelectBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Replaced on every open, and null until the field is first clicked while an adapter is set.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set by setup. While it is null, clicks open nothing and setSelection is ignored.
     */
    private var adapter: SelectAdapter<*>? = null
    private var showError: Boolean = false

    /**
     * Caller-facing callback. Only row taps reach it; setSelection calls do not.
     */
    interface SelectListener<T> {
        fun onItemSelected(item: T)
    }

    init {
        orientation = VERTICAL
        handleAttributes(attrs)
        setClickListener()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling or disabling also clears any error and restores the normal background.
        hideError()
        binding.textPlaceholder.isEnabled = enabled
        binding.textFloatingPlaceholder.isEnabled = enabled
        binding.textValue.isEnabled = enabled
        binding.iconChevron.setImageResource(
            if (enabled) {
                R.drawable.ds_select_chevron_bottom
            } else {
                R.drawable.ds_select_chevron_bottom_disabled
            }
        )
    }

    /**
     * A later call replaces the adapter, so the next popup shows the new list with no row
     * selected.
     */
    fun <T> setup(items: List<T>, listener: SelectListener<T>) {
        adapter = SelectAdapter(
            list = items,
            listener = object : SelectAdapter.SelectItemListener<T> {
                override fun onItemSelected(
                    item: T,
                    suppressListener: Boolean
                ) {
                    // Dismissing runs the popup's dismiss listener, which turns the chevron back
                    // before the value is written.
                    popupWindow?.dismiss()
                    setText(item.toString())
                    if (!suppressListener) {
                        listener.onItemSelected(item)
                    }
                }
            }
        )
    }

    fun setPlaceholder(@StringRes placeholder: Int) {
        setPlaceholder(context.getString(placeholder))
    }

    fun setPlaceholder(placeholder: String?) {
        binding.textPlaceholder.text = placeholder
        binding.textFloatingPlaceholder.text = placeholder
    }

    fun setText(@StringRes text: Int) {
        setText(context.getString(text))
    }

    fun setText(text: String?) {
        binding.textValue.text = text
        togglePlaceholder(text.isNullOrBlank())
    }

    fun setError(@StringRes error: Int) {
        setError(context.getString(error))
    }

    /**
     * Only stores the text. The message stays hidden until showError runs.
     */
    fun setError(text: String?) {
        binding.textError.text = text
    }

    fun showError() {
        showError = true
        // Null or blank error text keeps the message hidden, but the error background below is
        // still applied.
        binding.textError.visibility = if (binding.textError.text.toString().isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setBackground(R.drawable.ds_select_input_error_background)
    }

    fun hideError() {
        showError = false
        binding.textError.visibility = View.GONE
        setBackground(R.drawable.ds_select_input_background)
    }

    fun setSelection(position: Int) {
        // Passing true updates the shown value without calling the caller's listener. Out-of-range
        // positions, or a call made before setup, do nothing.
        adapter?.setSelection(position, true)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemSelect,
            0,
            0
        )
        // The helper copies both strings in its constructor, so it must be built before recycle()
        // releases the array.
        val titleHelper = SelectAttributesHelper(attributes)
        attributes.recycle()
        setBackground(R.drawable.ds_select_input_background)
        setPlaceholder(titleHelper.placeholderText)
        setError(titleHelper.errorText)
    }

    private fun setClickListener() {
        // Clears any error, turns the chevron to 180 degrees, then opens the list.
        setOnClickListener {
            hideError()
            animateChevronIcon(false)
            showPopupWindow()
        }
    }

    private fun animateChevronIcon(initialState: Boolean) {
        val target = if (initialState) 0f else 180f
        binding.iconChevron.animate()
            .rotation(target)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun setBackground(@DrawableRes background: Int) {
        binding.viewBackground.setBackgroundResource(background)
    }

    private fun togglePlaceholder(isEmpty: Boolean) {
        // With an empty value only the inline placeholder shows. Otherwise the value and the
        // floating placeholder show.
        binding.textPlaceholder.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.textFloatingPlaceholder.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.textValue.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun showPopupWindow() {
        // Each open builds a new popup and RecyclerView, so rows are bound from the adapter's
        // current selected position.
        adapter?.let { listAdapter ->

            createPopupWindow(this, listAdapter)
            popupWindow?.showAsDropDown(this)
        }
    }

    private fun <T> createPopupWindow(view: View, adapter: SelectAdapter<T>) {
        val recyclerView = createRecycler(adapter)
        val height = getPopupHeight(adapter.itemCount)

        // The popup takes the field's width, and its height comes from the row count.
        popupWindow = PopupWindow(
            recyclerView,
            view.width,
            height
        ).apply {
            attachPopupWindow(context)
            setOnDismissListener {
                popupDismiss()
            }
        }
    }

    private fun PopupWindow.attachPopupWindow(context: Context) {
        // Being outside-touchable and focusable lets a tap outside or the back key close the
        // popup, which runs the dismiss listener.
        isOutsideTouchable = true
        isFocusable = true
        elevation = 16f
        setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ds_select_dropdown_background
            )
        )
    }

    private fun popupDismiss() {
        animateChevronIcon(true)
    }

    private fun <T> createRecycler(adapter: SelectAdapter<T>) =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
        }

    private fun getPopupHeight(popupItems: Int): Int {
        val itemHeight = getItemHeight()
        // Up to four items the popup fits them exactly, e.g. 3 rows of 48 px give 144. With five
        // or more it stops at 4.5 rows, e.g. 4.5 × 48 = 216, so the list scrolls with a half row
        // showing. Zero items give height 0.
        return if (popupItems > 4) {
            (4.5f * itemHeight.toFloat()).roundToInt()
        } else {
            popupItems * itemHeight
        }
    }

    private fun getItemHeight(): Int {
        // Inflates a throwaway row with no parent and measures it unconstrained to get its natural
        // height. This runs on every open.
        return LayoutInflater.from(context).inflate(R.layout.ds_select_item, null, false).run {
            measureSpec(this)
            measuredHeight
        }
    }

    private fun measureSpec(view: View) {
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
    }

    private companion object {
        /**
         * Chevron rotation time in milliseconds.
         */
        const val ANIMATION_DURATION = 200L
    }
}
