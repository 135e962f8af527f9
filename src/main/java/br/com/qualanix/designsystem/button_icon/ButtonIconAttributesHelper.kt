/*
 * Reads a DesignSystemButtonIcon's styled attributes once, during construction, and turns them
 * into values ready to apply: a type and a pixel size, each with a fallback, an icon resource, a
 * content description and an inflated state list animator. The TypedArray is only read here. The
 * caller must recycle it, and only after the helper is built.
 */
package br.com.qualanix.designsystem.button_icon

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.TypedArray

import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import br.com.qualanix.designsystem.R

internal class ButtonIconAttributesHelper(context: Context, attrs: TypedArray) {

    /**
     * A -1 default marks a missing attribute, which makes fromEnumAttr return null, so the size
     * falls back to Large.
     */
    @StyleableRes
    private val sizeEnumAttr = attrs.getInt(R.styleable.DesignSystemButtonIcon_ds_button_icon_size, -1)
    private val sizeEnum = DesignSystemButtonIconSize.fromEnumAttr(sizeEnumAttr)
        ?: DesignSystemButtonIconSize.Large

    /**
     * As with size, a missing or unknown value gives the Primary type.
     */
    @StyleableRes
    private val typeEnumAttr = attrs.getInt(R.styleable.DesignSystemButtonIcon_ds_button_icon_type, -1)
    val type = DesignSystemButtonIconType.fromEnumAttr(typeEnumAttr)
        ?: DesignSystemButtonIconType.Primary

    /**
     * Converts the chosen dimension resource to whole pixels for the current display density.
     */
    val size = context.resources.getDimensionPixelSize(sizeEnum.size)

    @DrawableRes
    val icon = attrs.getResourceId(R.styleable.DesignSystemButtonIcon_ds_button_icon_image, 0)

    val contentDescription: String? = attrs.getString(R.styleable.DesignSystemButtonIcon_ds_button_icon_content_description)

    /**
     * Each helper inflates its own animator instance, so views do not share one.
     */
    val stateListAnimator: StateListAnimator = AnimatorInflater.loadStateListAnimator(
        context,
        R.animator.ds_button_icon_animator
    )
}
