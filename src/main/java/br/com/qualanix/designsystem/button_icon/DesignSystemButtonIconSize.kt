/*
 * Lists the three button icon sizes with their XML enum integers and dimension resources.
 * fromEnumAttr returns the matching constant, or null, which ButtonIconAttributesHelper replaces
 * with Large.
 */
package br.com.qualanix.designsystem.button_icon

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.R

enum class DesignSystemButtonIconSize(
    private val enumAttr: Int,
    @DimenRes val size: Int,
) {
    Large(enumAttr = 0, size = R.dimen._ds_button_icon_size_large),
    Medium(enumAttr = 1, size = R.dimen._ds_button_icon_size_medium),
    Small(enumAttr = 2, size = R.dimen._ds_button_icon_size_small),
    ;

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonIconSize? = values()
            .firstOrNull { it.enumAttr == enumAttr }
    }
}
