/*
 * Reads the hint and icon attributes once, at construction, from a styled array that the caller
 * recycles afterwards.
 */
package br.com.qualanix.designsystem.input_password

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class InputPasswordAttributesHelper(
    attributes: TypedArray
) {

    val hint = attributes.getString(R.styleable.DesignSystemInputPassword_ds_input_password_hint)

    /**
     * A missing attribute yields -1, which matches no icon type, so NONE is used.
     */
    val iconType = attributes.getInt(
        R.styleable.DesignSystemInputPassword_ds_input_password_icon,
        -1
    ).let { InputPasswordIconType.fromEnumAttr(it) } ?: InputPasswordIconType.NONE
}
