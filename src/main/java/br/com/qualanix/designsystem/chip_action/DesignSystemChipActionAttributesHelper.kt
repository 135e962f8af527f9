/*
 * Reads the chip's styled attributes once, at construction, into read-only values. Padding and
 * minimum width come from theme spacing attributes, the chevron and badge flags default to false,
 * and the type falls back to TEXT when the stored integer matches no DesignSystemChipActionType.
 * The caller may recycle the TypedArray only after constructing this helper.
 */
package br.com.qualanix.designsystem.chip_action

import android.content.Context
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemChipActionAttributesHelper(context: Context, array: TypedArray) {

    val horizontalPadding: Int = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_5)
    val verticalPadding: Int = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_4)
    val minWidth: Int = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_14)
    val background = R.drawable.ds_chip_action_background
    val showChevron = array.getBoolean(R.styleable.DesignSystemChipAction_ds_chip_action_chevron, false)
    val showBadge = array.getBoolean(R.styleable.DesignSystemChipAction_ds_chip_action_badge, false)

    private val typeAttr: Int = array.getInt(R.styleable.DesignSystemChipAction_ds_chip_action_type, 0)
    val type: DesignSystemChipActionType = DesignSystemChipActionType.fromEnumAttr(
        typeAttr
    ) ?: DesignSystemChipActionType.TEXT

}
