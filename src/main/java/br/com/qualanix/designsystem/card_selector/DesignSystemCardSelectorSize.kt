/*
 * Maps an integer from an XML enum attribute to a card size, along with the theme attribute for
 * that size's padding.
 */
package br.com.qualanix.designsystem.card_selector

import br.com.qualanix.designsystem.R

enum class DesignSystemCardSelectorSize(private val enumAttr: Int, val paddingAttr: Int) {
    Medium(0, R.attr.ds_spacing_5),
    Large(1, R.attr.ds_spacing_8);

    companion object {
        /**
         * Returns null when no entry has that value, for example 2.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemCardSelectorSize? =
            values().firstOrNull { it.enumAttr == enumAttr }
    }
}
