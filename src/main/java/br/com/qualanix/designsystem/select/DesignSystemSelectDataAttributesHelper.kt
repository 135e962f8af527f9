/*
 * Reads the placeholder and error strings from a styled attribute array once, at construction.
 */
package br.com.qualanix.designsystem.select

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class DesignSystemSelectDataAttributesHelper(array: TypedArray) {
    /**
     * Null when the attribute isn't set.
     */
    val placeholderText: String? = array.getString(R.styleable.DesignSystemSelect_ds_select_placeholder)
    val errorText: String? = array.getString(R.styleable.DesignSystemSelect_ds_select_error)
}
