/*
 * Maps each integer value of the ds_card_base_padding attribute to the theme spacing attributes
 * used for base and footer padding.
 */
package br.com.qualanix.designsystem.card_base

import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R

enum class DesignSystemCardBasePadding(
    private val enumAttr: Int,
    @AttrRes val paddingAttr: Int,
    @AttrRes val footerPaddingAttr: Int
) {
    Default(0, R.attr.ds_spacing_7, R.attr.ds_spacing_5),
    Small(1, R.attr.ds_spacing_5, R.attr.ds_spacing_3);

    companion object {
        /**
         * Returns null for a value that no entry declares. The attributes helper then chooses
         * Default.
         */
        fun fromEnumAttr(enumAttr: Int) =
            values().find { it.enumAttr == enumAttr }
    }
}
