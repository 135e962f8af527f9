/*
 * Custom ConstraintLayout for one service option, inflated with itself as root, holding enabled
 * and disabled copies of its label and icon. setUpServiceType must run first, because it fills the
 * lateinit field that toggleSelectionItem and callers read. A toggle flips the view's selected
 * flag, copies it onto the attached ServiceTypes and animates the enabled container open or
 * closed. isAnimationEnded stays false until the animation callback runs, and clicks that arrive
 * meanwhile are dropped.
 */
package br.com.quarira.astro.new_structure.custom.component.service_selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.animateCloseViewToCenter
import br.com.quarira.astro.new_structure.extension.animateOpenViewFromCenter
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import de.hdodenhof.circleimageview.CircleImageView

class ServiceSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Reading this before setUpServiceType throws UninitializedPropertyAccessException.
     */
    lateinit var serviceTypeAttached: ServiceTypes
    /**
     * Gate for clicks: true when idle, false from a toggle until its animation callback runs.
     */
    private var isAnimationEnded = true

    init {
        LayoutInflater.from(context).inflate(R.layout.component_service_selector_item, this, true)
    }

    fun setUpServiceType(serviceType: ServiceTypes) {
        serviceTypeAttached = serviceType
        setSelectorText(serviceTypeAttached.titleRes)
        setSelectorImage(serviceTypeAttached.iconRes)
        setSelectorMainColor(serviceTypeAttached.colorRes)
    }

    fun toggleSelectionItem() {
        isAnimationEnded = false
        isSelected = !isSelected
        serviceTypeAttached.apply {
            // Inside apply, a plain isSelected names the ServiceTypes property, so the view's own
            // flag needs the labelled this.
            this.isSelected = this@ServiceSelectorItem.isSelected
        }
        updateLayout()
    }

    fun setOnSelectedListener(action: () -> Unit) {
        // The listener is attached to the inner container view rather than to this layout, and the
        // action is skipped while isAnimationEnded is false.
        findViewById<ConstraintLayout>(R.id.componentServiceSelectorContainer).setOnClickListener {
            when (isAnimationEnded) {
                true -> action()
                false -> return@setOnClickListener
            }
        }
    }

    private fun setSelectorText(text: Int) {
        findViewById<TextView>(R.id.componentServiceSelectorEnabledText).text = context.getString(text)
        findViewById<TextView>(R.id.componentServiceSelectorDisabledText).text = context.getString(text)
    }

    private fun setSelectorImage(drawableRes: Int) {
        findViewById<CircleImageView>(R.id.componentServiceSelectorEnabledImage).setImageResource(drawableRes)
        findViewById<CircleImageView>(R.id.componentServiceSelectorDisabledImage).setImageResource(drawableRes)
    }

    private fun setSelectorMainColor(colorRes: Int) {
        // Only the enabled container is tinted; the disabled variant keeps the colors from its
        // layout.
        findViewById<ConstraintLayout>(R.id.componentServiceSelectorEnabledContainer)
            .backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
    }

    private fun updateLayout() {
        when {
            isSelected -> setSelectedState()
            else -> setUnSelectedState()
        }
    }

    private fun setSelectedState() {
        findViewById<ConstraintLayout>(R.id.componentServiceSelectorEnabledContainer).animateOpenViewFromCenter {
            isAnimationEnded = true
        }
    }

    private fun setUnSelectedState() {
        // When closing finishes, the disabled container is shown in its place, and then the gate
        // reopens.
        findViewById<ConstraintLayout>(R.id.componentServiceSelectorEnabledContainer).animateCloseViewToCenter {
            findViewById<ConstraintLayout>(R.id.componentServiceSelectorDisabledContainer).show()
            findViewById<ConstraintLayout>(R.id.componentServiceSelectorEnabledContainer).hide(true)
            isAnimationEnded = true
        }
    }
}
