/*
 * Defines the two switch sizes, each with its XML enum value and its track and thumb drawables.
 * fromEnumAttr looks a size up by that value rather than by ordinal and returns null for unknown
 * values.
 */
package br.com.qualanix.designsystem.switch_component

import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemSwitchSize(
    internal val enumAttr: Int,
    @DrawableRes internal val trackResource: Int,
    @DrawableRes internal val thumbResource: Int
) {
    Small(0, R.drawable.ds_switch_small_track_selector, R.drawable.ds_switch_small_thumb_selector),
    Medium(1, R.drawable.ds_switch_medium_track_selector, R.drawable.ds_switch_medium_thumb_selector);

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemSwitchSize? = values().find { it.enumAttr == enumAttr }
    }
}
