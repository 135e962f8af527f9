/*
 * Link color themes: each maps an attribute integer to three theme color attributes for the
 * normal, pressed and disabled states, which DesignSystemLink resolves whenever it repaints.
 */
package br.com.qualanix.designsystem.link

import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R

enum class DesignSystemLinkType(
    private val enumAttr: Int,
    @AttrRes internal val color: Int,
    @AttrRes internal val pressedColor: Int,
    @AttrRes internal val disabledColor: Int
) {
    Primary(
        enumAttr = 0,
        color = R.attr.ds_color_primary_main,
        pressedColor = R.attr.ds_color_primary_dark,
        disabledColor = R.attr.ds_color_neutral_main
    ),
    Accent(
        enumAttr = 1,
        color = R.attr.ds_color_accent_main,
        pressedColor = R.attr.ds_color_accent_dark,
        disabledColor = R.attr.ds_color_neutral_main
    ),
    /**
     * Unlike the other two types, which share ds_color_neutral_main when disabled, Inversed pairs
     * white with neutral tones.
     */
    Inversed(
        enumAttr = 2,
        color = R.attr.ds_color_white,
        pressedColor = R.attr.ds_color_neutral_bg,
        disabledColor = R.attr.ds_color_neutral_medium
    );

    companion object {
        /**
         * Linear search; an unmatched value, including the helper's -1 default, yields null so the
         * caller picks its own fallback.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemLinkType? {
            DesignSystemLinkType.values().forEach {
                if (it.enumAttr == enumAttr) return it
            }
            return null
        }
    }
}
