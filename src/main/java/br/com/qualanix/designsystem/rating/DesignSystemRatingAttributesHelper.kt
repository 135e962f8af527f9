/*
 * Reads the rating's XML attributes once from a styled array. Type and size indexes are mapped by
 * ordinal, and a missing or out-of-range value (the default is -1) falls back to Stars and Medium.
 * Value defaults to 5.0, highlight color to 0, and highlight to off. The background is always the
 * fixed highlight drawable rather than an attribute.
 */
package br.com.qualanix.designsystem.rating

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class DesignSystemRatingAttributesHelper(array: TypedArray) {
    val type =
        DesignSystemRatingType.fromEnumAttr(
            array.getInt(
                R.styleable.DesignSystemRating_ds_rating_type,
                -1
            )
        )
            ?: DesignSystemRatingType.Stars
    val size =
        DesignSystemRatingSize
            .fromEnumAttr(
                array.getInt(
                    R.styleable.DesignSystemRating_ds_rating_size,
                    -1
                )
            ) ?: DesignSystemRatingSize.Medium
    val background = R.drawable.ds_rating_highlight_background
    val value = array.getFloat(
        R.styleable.DesignSystemRating_ds_rating_value,
        DEFAULT_VALUE
    )
    val highlightBackground = array.getInt(
        R.styleable.DesignSystemRating_ds_rating_highlight_color,
        0
    )
    val highlightEnable =
        array.getBoolean(
            R.styleable.DesignSystemRating_ds_rating_highlight_enable,
            false
        )
}
