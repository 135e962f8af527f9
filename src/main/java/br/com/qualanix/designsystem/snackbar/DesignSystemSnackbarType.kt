/*
 * Pairs each snackbar style with a theme color attribute for the icon tint and an icon drawable,
 * where 0 means none.
 */
package br.com.qualanix.designsystem.snackbar

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemSnackbarType(@AttrRes internal val tintColor: Int, @DrawableRes internal val icon: Int) {
    Neutral(R.attr.ds_color_neutral_lightest, 0),
    Info(R.attr.ds_color_info_medium, R.drawable.ds_icon_info),
    Success(R.attr.ds_color_positive_medium, R.drawable.ds_icon_check_circle),
    Warning(R.attr.ds_color_alert_medium, R.drawable.ds_icon_alert),
    Error(R.attr.ds_color_negative_medium, R.drawable.ds_icon_error);

    companion object {
        /**
         * Maps an XML enum value by declaration index, so 0 is Neutral and 4 is Error; any other
         * value gives null.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemSnackbarType? = values().getOrNull(enumAttr)
    }
}
