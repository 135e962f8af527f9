/*
 * Reads every DesignSystemTag attribute eagerly at construction, so the caller can recycle the
 * TypedArray straight away.
 */
package br.com.qualanix.designsystem.tag

import android.content.Context
import android.content.res.TypedArray

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemTagAttributesHelper(context: Context, array: TypedArray) {
    /**
     * The default of -1 makes getOrNull return null, so a missing or out-of-range value falls back
     * to Neutral.
     */
    val type = DesignSystemTagType.fromEnumAttr(
        array.getInt(
            R.styleable.DesignSystemTag_ds_tag_type,
            -1
        )
    ) ?: DesignSystemTagType.Neutral

    val size = DesignSystemTagSize.fromEnumAttr(
        array.getInt(
            R.styleable.DesignSystemTag_ds_tag_size,
            -1
        )
    ) ?: DesignSystemTagSize.Medium

    /**
     * Returns 0 when the attribute is absent, which setIcon treats as no icon.
     */
    val icon = array.getResourceId(R.styleable.DesignSystemTag_ds_tag_icon, 0)

    val text = array.getString(R.styleable.DesignSystemTag_ds_tag_text)

    /**
     * Read from the theme, not from the TypedArray.
     */
    val horizontalPadding = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_4)
}
