/*
 * Lists the alert styles, each pairing a theme attribute for the background, one for text and icon
 * tint, and a default icon drawable.
 */
package br.com.qualanix.designsystem.alert

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemAlertType(
    @AttrRes internal val backgroundColor: Int,
    @AttrRes internal val tintColor: Int,
    @DrawableRes internal val defaultIcon: Int
) {
    /**
     * Neutral's icon is 0, meaning no drawable, and it is the only type whose icon callers can
     * set.
     */
    Neutral(
        R.attr.ds_color_neutral_light,
        R.attr.ds_color_primary_darkest,
        0
    ),
    Info(
        R.attr.ds_color_info_light,
        R.attr.ds_color_info_dark,
        R.drawable.ds_icon_info
    ),
    Success(
        R.attr.ds_color_positive_light,
        R.attr.ds_color_positive_dark,
        R.drawable.ds_icon_check_circle
    ),
    Warning(
        R.attr.ds_color_alert_light,
        R.attr.ds_color_alert_dark,
        R.drawable.ds_icon_alert
    ),
    Error(
        R.attr.ds_color_negative_light,
        R.attr.ds_color_negative_dark,
        R.drawable.ds_icon_error
    );

    companion object {
        fun fromEnumAttr(enumAttr: Int): DesignSystemAlertType? {
            // Maps the XML enum value by declaration position, so 2 gives Success, while
            // out-of-range values such as -1 give null.
            return values().getOrNull(enumAttr)
        }
    }
}
