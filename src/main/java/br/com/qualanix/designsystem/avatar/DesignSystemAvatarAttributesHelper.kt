/*
 * Reads the avatar's styled attributes from a TypedArray once, at construction, falling back to
 * Square, Small and CENTER_CROP when an attribute is absent.
 */
package br.com.qualanix.designsystem.avatar

import android.content.res.TypedArray
import android.widget.ImageView

import br.com.qualanix.designsystem.R

/**
 * Helper to resolve style attributes
 */
internal class DesignSystemAvatarAttributesHelper(array: TypedArray) {

    /**
     * -1 is the default when the attribute is missing, so fromEnumAttr returns null and Square is
     * used.
     */
    val type = DesignSystemAvatarType
        .fromEnumAttr(array.getInt(R.styleable.DesignSystemAvatar_ds_avatar_type, -1))
        ?: DesignSystemAvatarType.Square

    val size = DesignSystemAvatarSize
        .fromEnumAttr(array.getInt(R.styleable.DesignSystemAvatar_ds_avatar_size, -1))
        ?: DesignSystemAvatarSize.Small

    private val scaleTypeAttr = array.getInt(R.styleable.DesignSystemAvatar_android_scaleType, -1)
    /**
     * Any non-negative value is used directly as an index into ScaleType.values().
     */
    val scaleType = if (scaleTypeAttr > -1) ImageView.ScaleType.values()[scaleTypeAttr]
    else ImageView.ScaleType.CENTER_CROP
}
