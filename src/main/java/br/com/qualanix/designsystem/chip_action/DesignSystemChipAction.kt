/*
 * A horizontal, centred chip view that inflates its layout into itself, reads its styled
 * attributes through DesignSystemChipActionAttributesHelper, and then lets callers change the
 * label, icon or thumbnail. The chipActionType setter decides which of icon and thumbnail is
 * visible. setOnActivatedListener toggles the activated state on each click before reporting it,
 * and setEnabled copies the enabled flag to every child view.
 */
package br.com.qualanix.designsystem.chip_action

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsChipActionBinding

class DesignSystemChipAction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: DsChipActionBinding

    var chipActionType: DesignSystemChipActionType = DesignSystemChipActionType.TEXT
        set(type) {
            field = type
            handleType(type)
        }

    init {

        // The layout is attached to this view itself, and bind must come after it because it looks
        // up the children this call adds.
        inflate(context, R.layout.ds_chip_action, this)
        binding = DsChipActionBinding.bind(this) // Binding usando a View como param

        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        handleStyleAttributes(attrs)

    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DesignSystemChipAction, 0, 0)

        DesignSystemChipActionAttributesHelper(context, typedArray).run {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            minimumWidth = minWidth
            setBackgroundResource(background)
            // Assigning through the property setter, not the field, also runs handleType, so the
            // image views match the attribute from the start.
            this@DesignSystemChipAction.chipActionType = type
            handleBadge(showBadge)
            showChevron(showChevron)
        }.also {
            // Recycling inside also runs after every value is read; the helper reads all of its
            // values when it is constructed.
            typedArray.recycle()
        }
    }

    private fun handleBadge(showBadge: Boolean){

    }

    fun showChevron(show: Boolean) {
        binding.chevron.visibility = if(show) VISIBLE else GONE
    }

    /**
     * TEXT hides both image views, while ICON and THUMB each show only their own.
     */
    private fun handleType(type: DesignSystemChipActionType) {
        when(type) {
            DesignSystemChipActionType.TEXT -> {
                binding.icon.visibility = GONE
                binding.thumbnail.visibility = GONE
            }
            DesignSystemChipActionType.ICON -> {
                binding.icon.visibility = VISIBLE
                binding.thumbnail.visibility = GONE
            }
            DesignSystemChipActionType.THUMB -> {
                binding.icon.visibility = GONE
                binding.thumbnail.visibility = VISIBLE
            }
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setIcon(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
    }

    fun loadThumbImage(@DrawableRes image: Int) {
        binding.thumbnail.loadImage(image)
    }

    fun loadThumbImage(imageUrl: String) {
        binding.thumbnail.loadImage(imageUrl)
    }

    fun setLabel(@StringRes label: Int) {
        binding.label.setText(label)
    }

    fun setLabel(label: String) {
        binding.label.setText(label)
    }

    /**
     * Each click flips isActivated first and then passes the new value, so a chip that starts
     * inactive reports true on its first click.
     */
    fun setOnActivatedListener(listener: (activated: Boolean) -> Unit) {
        setOnClickListener {
            isActivated = !isActivated
            listener.invoke(isActivated)
        }
    }

    /**
     * The children receive the same flag because View.setEnabled on a layout does not pass it down
     * to them.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.icon.isEnabled = enabled
        binding.label.isEnabled = enabled
        binding.chevron.isEnabled = enabled
        binding.thumbnail.isEnabled = enabled

    }
}
