/*
 * Defines the two counter sizes, each pairing the integer stored by the size attribute with
 * padding dimension resources and a label text size. fromEnumAttr returns the matching size or
 * null, and DesignSystemCounterHelper replaces null with Medium.
 */
package br.com.qualanix.designsystem.counter

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize

enum class DesignSystemCounterSize(
    private val enumAttr: Int,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val labelSize: TextSize
) {
    Small(
        enumAttr = 0,
        horizontalPadding = R.dimen._ds_counter_small_horizontal_padding,
        verticalPadding = R.dimen._ds_counter_small_vertical_padding,
        labelSize = TextSize.Body
    ),
    Medium(
        enumAttr = 1,
        horizontalPadding = R.dimen._ds_counter_medium_horizontal_padding,
        verticalPadding = R.dimen._ds_counter_medium_vertical_padding,
        labelSize = TextSize.ExtraSmallTitle
    );

    companion object {
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
