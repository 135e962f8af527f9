/*
 * Lists the tag color schemes. Each one holds two theme attributes: the tint for the tag's
 * background shape and the tint shared by the icon and the text. They are attribute ids, not
 * colors, so the tag resolves them against its context's theme when a type is applied.
 */
package br.com.qualanix.designsystem.tag

import androidx.annotation.AttrRes

import br.com.qualanix.designsystem.R

enum class DesignSystemTagType(
    @AttrRes internal val backgroundColor: Int,
    @AttrRes internal val tintColor: Int
) {
    Neutral(
        backgroundColor = R.attr.ds_color_neutral_light,
        tintColor = R.attr.ds_color_primary_darkest
    ),
    Positive(
        backgroundColor = R.attr.ds_color_positive_light,
        tintColor = R.attr.ds_color_positive_dark
    ),
    Negative(
        backgroundColor = R.attr.ds_color_negative_light,
        tintColor = R.attr.ds_color_negative_dark
    ),
    Alert(
        backgroundColor = R.attr.ds_color_alert_light,
        tintColor = R.attr.ds_color_alert_dark
    ),
    Info(
        backgroundColor = R.attr.ds_color_info_light,
        tintColor = R.attr.ds_color_info_dark
    ),
    Primary(
        backgroundColor = R.attr.ds_color_primary_lightest,
        tintColor = R.attr.ds_color_primary_main
    );

    companion object {
        /**
         * Maps an XML enum value by ordinal. For example, 0 gives Neutral and 5 gives Primary,
         * while any other value gives null and the helper falls back to Neutral.
         */
        fun fromEnumAttr(enumAttr: Int) = values().getOrNull(enumAttr)
    }
}
