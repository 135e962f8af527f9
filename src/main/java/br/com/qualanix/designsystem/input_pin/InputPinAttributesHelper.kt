/*
 * Reads the PIN view's optional error message out of its styled attributes once, at construction.
 */
package br.com.qualanix.designsystem.input_pin

import android.content.res.TypedArray

import br.com.qualanix.designsystem.R

internal class InputPinAttributesHelper(attributes: TypedArray) {
    val error: String? = attributes.getString(R.styleable.DesignSystemInputPin_ds_input_pin_error)
}
