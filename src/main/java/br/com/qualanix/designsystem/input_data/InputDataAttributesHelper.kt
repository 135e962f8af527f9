/*
 * Copies the input field's styled attributes out of a TypedArray at construction so the values
 * outlive the array's recycling. A missing icon yields 0 and missing strings yield null.
 */
package br.com.qualanix.designsystem.input_data

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class InputDataAttributesHelper(array: TypedArray) {
    val icon = array.getResourceId(R.styleable.DesignSystemInputData_ds_input_data_icon, 0)
    val iconContentDescription = array.getString(R.styleable.DesignSystemInputData_ds_input_data_icon_content_description)
    val placeholderText = array.getString(R.styleable.DesignSystemInputData_ds_input_data_placeholder)
    val helperText = array.getString(R.styleable.DesignSystemInputData_ds_input_data_helper)
    val errorText = array.getString(R.styleable.DesignSystemInputData_ds_input_data_error)
}
