/*
 * Badge variants keyed by the integer read from the XML type attribute, each carrying the theme
 * spacing attribute used for its padding.
 */
package br.com.qualanix.designsystem.badge

import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R

enum class DesignSystemBadgeType(
    private val enumAttr: Int,
    @AttrRes internal val padding: Int = R.attr.ds_spacing_2
) {
    TEXT(0),
    ICON(1, R.attr.ds_spacing_1),
    TEXT_ICON(2),
    NOTIFICATION(3);

    companion object {
        /**
         * Does a linear scan over the values: 1 gives ICON, and an unmatched value such as 7 gives
         * null.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemBadgeType? {
            values().forEach { enum ->
                if (enum.enumAttr == enumAttr) return enum
            }
            return null
        }
    }
}
