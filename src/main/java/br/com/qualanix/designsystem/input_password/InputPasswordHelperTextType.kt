/*
 * Maps each helper line state to an icon and a theme color attribute, which is resolved against
 * the view's theme when a line is bound.
 */
package br.com.qualanix.designsystem.input_password

import androidx.annotation.AttrRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.icons.IconSource

internal enum class InputPasswordHelperTextType(
    val helperIconSource: IconSource,
    @AttrRes val helperColor: Int
) {

    /**
     * DEFAULT and ERROR share the close icon and differ only in color.
     */
    DEFAULT(IconSource.CloseCircle, R.attr.ds_color_neutral_darkest),
    SUCCESS(IconSource.CheckCircle, R.attr.ds_color_positive_main),
    ERROR(IconSource.CloseCircle, R.attr.ds_color_negative_main)
}
