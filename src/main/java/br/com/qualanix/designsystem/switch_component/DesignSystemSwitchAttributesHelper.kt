/*
 * Reads the switch's XML attributes eagerly in the constructor. It falls back to Medium size,
 * unchecked and null text when attributes are absent or the size value matches nothing.
 */
package br.com.qualanix.designsystem.switch_component

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class DesignSystemSwitchAttributesHelper(array: TypedArray) {

    private val typeAttr = array.getInt(R.styleable.DesignSystemSwitch_ds_switch_size, -1)

    val size = DesignSystemSwitchSize.fromEnumAttr(typeAttr) ?: DesignSystemSwitchSize.Medium
    val isChecked = array.getBoolean(R.styleable.DesignSystemSwitch_android_checked, false)
    val text = array.getString(R.styleable.DesignSystemSwitch_android_text)
}
