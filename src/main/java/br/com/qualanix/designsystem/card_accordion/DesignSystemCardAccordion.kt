/*
 * A card that shows and hides a content view supplied by the caller, animating the content with
 * expand/collapse and rotating the header icon to match. The constructor reads the styled
 * attributes into a helper and applies its icon, title and title color. The initial state is only
 * used later, when setViewContent is called. setViewContent must run before the card is clicked,
 * because every click listener toggles the content view.
 */
package br.com.qualanix.designsystem.card_accordion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import br.com.qualanix.designsystem.databinding.DsCardAccordionBinding
import br.com.qualanix.designsystem.utils.collapse
import br.com.qualanix.designsystem.utils.expand
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.rotationAnimate
import br.com.qualanix.designsystem.utils.updateDrawables

class DesignSystemCardAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DesignSystemCardBase(context, attrs) {
    private val binding = DsCardAccordionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by setViewContent; a click before that call reaches updateVisibilityState and
     * throws because this is still uninitialized.
     */
    private lateinit var viewContent: View
    private lateinit var attributes: DesignSystemCardAccordionAttributesHelper

    init {
        orientation = VERTICAL
        handleAttributes(attrs)
        // Default behavior: every click toggles the content, even if no listener is ever set.
        super.setOnClickListener { updateVisibilityState() }
    }

    /**
     * Wraps the caller's listener so the toggle still happens; the caller's code runs before the
     * animation starts.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            listener?.onClick(it)
            updateVisibilityState()
        }
    }

    /**
     * Calls the listener only when the content is hidden at click time, meaning this click opens
     * it. It replaces any listener installed earlier, including one from setOnClickListener.
     */
    fun setOnOpenClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            if (viewContent.isVisible.not()) listener?.onClick(it)
            updateVisibilityState()
        }
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.DesignSystemCardAccordion, 0, 0
        ).run {
            attributes = DesignSystemCardAccordionAttributesHelper(this, context)
            setIcon(attributes.icon)
            setTitle(attributes.title)
            setTitleColor(attributes.titleColor)
            // Safe to recycle here because the helper copies every value from the array in its
            // constructor.
            recycle()
        }
    }

    /**
     * Example: with initial state OPEN, the view is first gone, so the toggle below expands it and
     * the card ends up open.
     */
    fun setViewContent(view: View) {
        // Start in the opposite state so the toggle below animates into the initial state
        view.isGone = attributes.initialState.isVisible
        viewContent = view
        updateVisibilityState()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.expandableTitle.updateDrawables(icon)
    }

    fun setTitle(title: String) {
        binding.expandableTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.expandableTitle.text = context.getText(title)
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.expandableTitle.setTextColor(color)
    }

    fun setTitleColorAttr(@AttrRes attr: Int) {
        binding.expandableTitle.setTextColor(context.resolveColorAttribute(attr))
    }

    private fun updateVisibilityState() {
        // The icon rotates inside the animation callback. For expand it uses viewContent.isVisible
        // as read when the callback runs.
        if (viewContent.isVisible) viewContent.collapse(::rotateIcon)
        else viewContent.expand { rotateIcon() }
    }

    private fun rotateIcon(isVisible: Boolean = viewContent.isVisible) {
        binding.expandableIcon.rotationAnimate(isVisible)
    }
}
