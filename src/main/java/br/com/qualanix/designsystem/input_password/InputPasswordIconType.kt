/*
 * Maps the integer values of the icon XML attribute to drawable resources.
 */
package br.com.qualanix.designsystem.input_password

import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class InputPasswordIconType(
    val enumAttr: Int,
    @DrawableRes val iconDrawable: Int
) {
    NONE(0, 0),
    LOCK(1, R.drawable.ds_icon_lock),
    UNLOCK(2, R.drawable.ds_icon_unlock);

    companion object {

        /**
         * Returns null for values no entry has, such as -1.
         */
        fun fromEnumAttr(enumAttr: Int) = values().firstOrNull { it.enumAttr == enumAttr }
    }
}
