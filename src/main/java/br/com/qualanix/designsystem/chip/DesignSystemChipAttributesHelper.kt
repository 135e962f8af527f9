/*
 * Reads a chip's padding from dimension resources and its icon, label and closable flag from a
 * styled attribute array, all eagerly at construction. The defaults are no icon (0), no label and
 * not closable, and the background is always the same drawable.
 */
package br.com.qualanix.designsystem.chip

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.getDimensionPixelSize

class DesignSystemChipAttributesHelper(
    context: Context,
    array: TypedArray
) {
    val horizontalPadding = context.getDimensionPixelSize(R.dimen._ds_chip_horizontal_padding)
    val verticalPadding = context.getDimensionPixelSize(R.dimen._ds_chip_vertical_padding)
    @DrawableRes
    val icon = array.getResourceId(R.styleable.DesignSystemChip_ds_chip_icon, 0)
    val label = array.getString(R.styleable.DesignSystemChip_ds_chip_label)
    val closableChip = array.getBoolean(R.styleable.DesignSystemChip_ds_chip_closable, false)
    @DrawableRes
    val background = R.drawable.ds_chip_background
}
