/*
 * Turns the button's XML attributes into ready-to-use values. It resolves the type and size with
 * fallbacks and then derives dimensions, colors, the state animator and the background from them.
 * Every value is computed eagerly in the constructor, so the TypedArray can be recycled as soon as
 * this object exists.
 */
package br.com.qualanix.designsystem.button

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute

class DesignSystemButtonAttributesHelper(
    context: Context,
    array: TypedArray
) {

    /**
     * A value of -1 stands for an absent attribute. Whenever fromEnumAttr returns null, the type
     * falls back to Primary, and the size below falls back to Small.
     */
    private val typeAttr = array.getInt(R.styleable.DesignSystemButton_ds_button_type, -1)
    private val type = DesignSystemButtonType.fromEnumAttr(typeAttr) ?: DesignSystemButtonType.Primary

    private val sizeAttr = array.getInt(R.styleable.DesignSystemButton_ds_button_size, -1)
    private val size = DesignSystemButtonSize.fromEnumAttr(sizeAttr) ?: DesignSystemButtonSize.Small

    val stateListAnimator: StateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.ds_button_animator)
    val buttonHeight = context.getDimensionPixelSize(size.buttonHeight)
    val buttonPadding = context.getDimensionPixelSize(R.dimen._ds_button_padding)

    val colorSelector: ColorStateList = DesignSystemResources.getColorStateList(context, type.textColorSelector)
    val labelTextSize: TextSize = size.labelSize

    val iconSize = context.getDimensionPixelSize(size.iconSize)
    /**
     * The loading indicator takes the icon's size so both occupy the same space.
     */
    val loadingSize = iconSize

    val loadingColor = context.resolveColorAttribute(type.loadingColorAttr)

    val background = DesignSystemButtonBackgroundHelper.from(type, size)

    /**
     * The value is 0 when no icon is given, and DesignSystemButton.setIcon treats 0 as hidden.
     */
    val icon = array.getResourceId(R.styleable.DesignSystemButton_ds_button_icon, 0)
    val label = array.getString(R.styleable.DesignSystemButton_ds_button_label)
}
