/*
 * Builds a header with an icon, a title, a subtitle and a switch above a collapsible section, all
 * styled from XML attributes. Turning the switch on shows the section and turning it off removes
 * it with GONE. Each change is then reported to an optional single listener. Children declared
 * inside this view in XML are moved into the section by addView, while the views of its own layout
 * stay in the header.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R

class ConstraintLayoutSwitchExpandable @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_constraint_switch_expandable, this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayoutSwitchExpandable)
        val headerIcon = typedArray.getDrawable(R.styleable.ConstraintLayoutSwitchExpandable_headerIcon)
        val headerTitle = typedArray.getString(R.styleable.ConstraintLayoutSwitchExpandable_headerTitle)
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX below; without
        // the attribute it falls back to the text_x_large dimension.
        val headerTitleTextSize = typedArray.getDimension(R.styleable.ConstraintLayoutSwitchExpandable_headerTitleTextSize, resources.getDimension(R.dimen.text_x_large))
        val headerSubtitle = typedArray.getString(R.styleable.ConstraintLayoutSwitchExpandable_headerSubTitle)
        val switchChecked = typedArray.getBoolean(R.styleable.ConstraintLayoutSwitchExpandable_switchChecked, false)
        val hiddenViewsBackground = typedArray.getDrawable(R.styleable.ConstraintLayoutSwitchExpandable_hiddenViewsBackground)
        // With no attribute the padding is 0 on all four sides.
        val hiddenViewsPadding = typedArray.getDimensionPixelSize(R.styleable.ConstraintLayoutSwitchExpandable_hiddenViewsPadding, 0)
        typedArray.recycle()

        findViewById<AppCompatImageView>(R.id.img_header).setImageDrawable(headerIcon)
        findViewById<AppCompatTextView>(R.id.text_header_title).apply {
            text = headerTitle
            setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTitleTextSize)
        }
        findViewById<AppCompatTextView>(R.id.text_header_subtitle).text = headerSubtitle

        // The listener is attached before the initial checked state is set at the end of init, so
        // that state also drives the section's visibility.
        findViewById<SwitchCompat>(R.id.switch_header).setOnCheckedChangeListener { _, isChecked ->
            findViewById<ConstraintLayout>(R.id.constraint_hidden_views).visibility = if (isChecked)
                View.VISIBLE
            else
                View.GONE
            // The listener is still null during init, so the initial state is not reported.
            listener?.setOnSwitchChangedListener(isChecked)
        }

        // A true attribute opens the section right away. With false, the switch may already be
        // unchecked and fire no change, which leaves the section's visibility as the layout file
        // sets it.
        findViewById<SwitchCompat>(R.id.switch_header).isChecked = switchChecked
        findViewById<ConstraintLayout>(R.id.constraint_hidden_views).apply {
            background = hiddenViewsBackground
            setPadding(hiddenViewsPadding, hiddenViewsPadding, hiddenViewsPadding, hiddenViewsPadding)
        }
    }

    var isChecked: Boolean
        get() = findViewById<SwitchCompat>(R.id.switch_header).isChecked
        set(isChecked) {
            findViewById<SwitchCompat>(R.id.switch_header).isChecked = isChecked
        }

    // Header views stay in this layout; any other child goes into the expandable section
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Views from the layout inflated in init also pass through here, so every header id and
        // the section itself must be listed; an unlisted id would be moved into the section.
        when (child?.id) {
            R.id.switch_header,
            R.id.img_header,
            R.id.text_header_title,
            R.id.text_header_subtitle,
            R.id.constraint_hidden_views -> {
                super.addView(child, index, params)
            }
            else -> {
                findViewById<ConstraintLayout>(R.id.constraint_hidden_views)
                    .addView(child, index, params)
            }
        }
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setOnSwitchChangedListener(listener: OnSwitchChangedListener) {
        this.listener = listener
    }

    private var listener: OnSwitchChangedListener? = null

    interface OnSwitchChangedListener {
        fun setOnSwitchChangedListener(isChecked: Boolean)
    }
}
