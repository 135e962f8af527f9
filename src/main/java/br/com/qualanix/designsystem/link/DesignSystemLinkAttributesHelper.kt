/*
 * Reads every link attribute eagerly in property initializers, so all values are copied while the
 * array is open and the caller may recycle it right after construction.
 */
package br.com.qualanix.designsystem.link

import android.content.res.TypedArray
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

/**
 * Reads the [DesignSystemLink] styled attributes, falling back to default values.
 */
internal class DesignSystemLinkAttributesHelper(array: TypedArray) {

    /**
     * -1 marks an absent attribute; it and any unmatched number fall back to Primary.
     */
    private val typeAttr = array.getInt(R.styleable.DesignSystemLink_ds_link_type, -1)
    val type = DesignSystemLinkType.fromEnumAttr(typeAttr) ?: DesignSystemLinkType.Primary

    /**
     * Same scheme as the type: an absent or unmatched value falls back to Right.
     */
    private val positionAttr =
        array.getInt(R.styleable.DesignSystemLink_ds_link_icon_position, -1)
    val position = DesignSystemLinkPosition.fromEnumAttr(positionAttr) ?: DesignSystemLinkPosition.Right

    /**
     * 0 means no icon and makes setIcon hide the icon view.
     */
    @DrawableRes
    val icon = array.getResourceId(R.styleable.DesignSystemLink_ds_link_icon, 0)

    val label = array.getString(R.styleable.DesignSystemLink_ds_link_label)

    val hasPadding = array.getBoolean(R.styleable.DesignSystemLink_ds_has_padding, true)
}
