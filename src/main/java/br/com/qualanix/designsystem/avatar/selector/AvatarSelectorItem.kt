/*
 * Renders one selectable avatar: an image with placeholder text, a label and a check badge. Their
 * colors, greyscale and badge visibility follow the item's enabled and selected flags. bind sets
 * the content first and applies state afterwards, since the enabled path checks whether the
 * placeholder is showing.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.avatar.AvatarBorderHelper
import br.com.qualanix.designsystem.avatar.AvatarBorderHelper.Color.Default
import br.com.qualanix.designsystem.avatar.AvatarBorderHelper.Color.Disabled
import br.com.qualanix.designsystem.avatar.AvatarBorderHelper.Color.Selected
import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector.Item
import br.com.qualanix.designsystem.databinding.DsAvatarSelectorItemBinding
import br.com.qualanix.designsystem.utils.resolveColorAttribute

internal class AvatarSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout's views directly into this ConstraintLayout.
     */
    private val binding = DsAvatarSelectorItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun bind(item: Item) {
        binding.avatarSelectorImage.apply {
            setPlaceholder(item.label)
            loadImage(item.imageUrl, false)
        }
        binding.avatarSelectorLabel.setText(item.label)
        binding.avatarSelectorBadge.setIcon(R.drawable.ds_icon_check)
        handleItemState(item)
    }

    private fun handleItemState(item: Item) {
        if (item.isEnabled) bindEnabledItem(item)
        else bindDisabledItem(item)
    }

    private fun bindEnabledItem(item: Item) {
        // Greyscale is cleared explicitly because a recycled view may still carry it from a
        // disabled item.
        binding.avatarSelectorImage.removeImageGreyscale()
        if (item.isSelected) {
            binding.avatarSelectorBadge.visibility = VISIBLE
            bindColor(Selected)
        } else {
            binding.avatarSelectorBadge.visibility = GONE
            // An unselected enabled item gets a Disabled border and badge color when only the
            // placeholder shows, and Default otherwise. In both cases its label uses the neutral
            // color.
            bindColor(
                if (binding.avatarSelectorImage.isPlaceholderDisplayed()) Disabled
                else Default,
                R.attr.ds_color_neutral_main
            )
        }
    }

    private fun bindDisabledItem(item: Item) {
        binding.avatarSelectorImage.applyImageGreyscale()
        // A disabled item still shows the badge if it is selected, but every part takes the
        // Disabled color.
        binding.avatarSelectorBadge.visibility = if(item.isSelected) VISIBLE else GONE
        bindColor(Disabled)
    }

    /**
     * textColor defaults to the color's own attribute, and only the unselected enabled case
     * overrides it. The border and badge always use the given color.
     */
    private fun bindColor(color: AvatarBorderHelper.Color, @AttrRes textColor: Int = color.colorAttr) {
        binding.avatarSelectorImage.setBorderColor(color)
        binding.avatarSelectorLabel.setTextColor(context.resolveColorAttribute(textColor))
        binding.avatarSelectorBadge.setBadgeColor(color.colorAttr)
    }
}
