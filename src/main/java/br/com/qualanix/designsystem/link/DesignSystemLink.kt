/*
 * A compound view that shows a text label and an optional icon, colored by a link type and laid
 * out by an icon position. The constructor inflates the child layout, then reads styled attributes
 * through DesignSystemLinkAttributesHelper and applies type, position, label, icon and horizontal
 * padding in that order. The chosen type is kept in currentType and shared by setType,
 * setColorDisabled and the enabled and pressed overrides, so a type must exist before any of them
 * recolors. Each position clones the current constraints, rewires label and icon, and applies the
 * result back to this view.
 */
package br.com.qualanix.designsystem.link

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsLinkBinding
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned only through setType with a non-null type; the helper always supplies one, so it is
     * set before any later recolor reads it.
     */
    private lateinit var currentType: DesignSystemLinkType

    /**
     * Theme spacing in pixels: the default margin keeps the label off the parent edges and
     * separates the pair when side by side, while the small margin is the gap when they are
     * stacked.
     */
    private val marginDefault: Int = resolveDimensionPixelAttribute(context, R.attr.ds_spacing_3)

    private val marginSmall: Int = resolveDimensionPixelAttribute(context, R.attr.ds_spacing_2)

    /**
     * Inflating into this view attaches the child layout to it, so the binding is bound to this
     * view itself.
     */
    private val binding = inflate(context, R.layout.ds_link, this)
        .let { DsLinkBinding.bind(this) }

    /**
     * Runs after binding and both margins are initialized because it follows them in declaration
     * order; moving it above them would touch uninitialized properties.
     */
    init {
        handleStyleAttributes(attrs)
    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        // There is no default style attribute or resource; the array is recycled only after the
        // helper has copied every value.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemLink, 0, 0)
            .apply {
                val attrsHelper = DesignSystemLinkAttributesHelper(this)
                setType(attrsHelper.type)
                applyPosition(attrsHelper.position)
                setLabel(attrsHelper.label)
                setIcon(attrsHelper.icon)
                applyPadding(attrsHelper.hasPadding)
                recycle()
            }
    }

    /**
     * A null type keeps currentType and only recolors, which is how setEnabled and setPressed
     * repaint; a null pressed counts as not pressed.
     */
    fun setType(
        type: DesignSystemLinkType? = null,
        pressed: Boolean? = false
    ) {
        type?.let {
            currentType = it
        }

        // For example, with Accent and pressed true the color comes from ds_color_accent_dark;
        // label text and icon tint always get the same color.
        val color = if (pressed == true) {
            context.resolveColorAttribute(currentType.pressedColor)
        } else {
            context.resolveColorAttribute(currentType.color)
        }

        binding.label.setTextColor(color)
        binding.icon.imageTintList = color
            .let { ColorStateList.valueOf(it) }
    }

    /**
     * Every branch reconnects the START, END, TOP and BOTTOM sides of both label and icon, so
     * switching position later leaves no earlier connection in place.
     */
    fun applyPosition(position: DesignSystemLinkPosition) {
        when (position) {
            DesignSystemLinkPosition.Right -> applyPositionRight()
            DesignSystemLinkPosition.Left -> applyPositionLeft()
            DesignSystemLinkPosition.Bottom -> applyPositionBottom()
            DesignSystemLinkPosition.Top -> applyPositionTop()
        }
    }

    /**
     * Label and icon link to each other's facing sides, forming a horizontal chain with
     * marginDefault between them; only the label gets vertical margins, and the icon is centered
     * over the full height.
     */
    private fun applyPositionRight() {
        val dsLabel = binding.label.id
        val dsIcon = binding.icon.id

        ConstraintSet().apply {
            clone(this@DesignSystemLink)

            connect(dsLabel, TOP, PARENT_ID, TOP, marginDefault)
            connect(dsLabel, BOTTOM, PARENT_ID, BOTTOM, marginDefault)
            connect(dsLabel, START, PARENT_ID, START, 0)
            connect(dsLabel, END, dsIcon, START, 0)

            connect(dsIcon, TOP, PARENT_ID, TOP, 0)
            connect(dsIcon, BOTTOM, PARENT_ID, BOTTOM, 0)
            connect(dsIcon, END, PARENT_ID, END, 0)
            connect(dsIcon, START, dsLabel, END, marginDefault)

            applyTo(this@DesignSystemLink)
        }
    }

    /**
     * Mirror of the right layout, with the icon chained before the label at the start edge.
     */
    private fun applyPositionLeft() {
        val dsLabel = binding.label.id
        val dsIcon = binding.icon.id

        ConstraintSet().apply {
            clone(this@DesignSystemLink)

            connect(dsLabel, TOP, PARENT_ID, TOP, marginDefault)
            connect(dsLabel, BOTTOM, PARENT_ID, BOTTOM, marginDefault)
            connect(dsLabel, END, PARENT_ID, END, 0)
            connect(dsLabel, START, dsIcon, END, 0)

            connect(dsIcon, TOP, PARENT_ID, TOP, 0)
            connect(dsIcon, BOTTOM, PARENT_ID, BOTTOM, 0)
            connect(dsIcon, START, PARENT_ID, START, 0)
            connect(dsIcon, END, dsLabel, START, marginDefault)

            applyTo(this@DesignSystemLink)
        }
    }

    /**
     * Vertical chain with the label above the icon, both centered horizontally; marginDefault is
     * used at the outer top and bottom and marginSmall between them.
     */
    private fun applyPositionBottom() {
        val dsLabel = binding.label.id
        val dsIcon = binding.icon.id

        ConstraintSet().apply {
            clone(this@DesignSystemLink)

            connect(dsLabel, START, PARENT_ID, START, 0)
            connect(dsLabel, END, PARENT_ID, END, 0)
            connect(dsLabel, TOP, PARENT_ID, TOP, marginDefault)
            connect(dsLabel, BOTTOM, dsIcon, TOP, 0)

            connect(dsIcon, START, PARENT_ID, START, 0)
            connect(dsIcon, END, PARENT_ID, END, 0)
            connect(dsIcon, BOTTOM, PARENT_ID, BOTTOM, marginDefault)
            connect(dsIcon, TOP, dsLabel, BOTTOM, marginSmall)

            applyTo(this@DesignSystemLink)
        }
    }

    /**
     * Mirror of the bottom layout, with the icon above the label.
     */
    private fun applyPositionTop() {
        val dsLabel = binding.label.id
        val dsIcon = binding.icon.id

        ConstraintSet().apply {
            clone(this@DesignSystemLink)

            connect(dsLabel, START, PARENT_ID, START, 0)
            connect(dsLabel, END, PARENT_ID, END, 0)
            connect(dsLabel, BOTTOM, PARENT_ID, BOTTOM, marginDefault)
            connect(dsLabel, TOP, dsIcon, BOTTOM, 0)

            connect(dsIcon, START, PARENT_ID, START, 0)
            connect(dsIcon, END, PARENT_ID, END, 0)
            connect(dsIcon, TOP, PARENT_ID, TOP, marginDefault)
            connect(dsIcon, BOTTOM, dsLabel, TOP, marginSmall)

            applyTo(this@DesignSystemLink)
        }
    }

    /**
     * Resource id 0, the helper's default when no icon attribute is set, makes the icon GONE so it
     * takes no space.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.apply {
            setImageResource(icon)
            visibility = if (icon != 0) VISIBLE else GONE
        }
    }

    /**
     * A null drawable hides the icon the same way as resource id 0.
     */
    fun setIcon(icon: Drawable?) {
        binding.icon.apply {
            setImageDrawable(icon)
            visibility = if (icon != null) VISIBLE else GONE
        }
    }

    fun setLabel(@StringRes label: Int) {
        binding.label.setText(label)
    }

    fun setLabel(label: String?) {
        binding.label.setText(label)
    }

    /**
     * Only the horizontal padding changes; top and bottom keep their current values.
     */
    fun applyPadding(hasPadding: Boolean) {
        val padding = if (hasPadding) {
            context.getDimensionPixelSize(R.dimen._ds_link_padding)
        } else {
            context.getDimensionPixelSize(R.dimen._ds_link_without_padding)
        }

        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    /**
     * Re-enabling repaints with currentType's normal color rather than its pressed color;
     * disabling switches to the type's disabled color.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            setType()
        } else {
            setColorDisabled()
        }
    }

    private fun setColorDisabled() {
        val color = context.resolveColorAttribute(currentType.disabledColor)
        binding.label.setTextColor(color)
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Every change in pressed state repaints with the current type's pressed or normal color,
     * or with its disabled color while the link is disabled.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)

        if (isEnabled) {
            setType(pressed = pressed)
        } else {
            setColorDisabled()
        }
    }
}
