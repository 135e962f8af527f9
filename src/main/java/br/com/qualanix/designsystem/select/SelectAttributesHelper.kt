/*
 * Reads the placeholder and error strings once, at construction, so the array may be recycled
 * afterwards.
 */
package br.com.qualanix.designsystem.select

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class SelectAttributesHelper(array: TypedArray) {

    val placeholderText = array.getString(R.styleable.DesignSystemSelect_ds_select_placeholder)
    val errorText = array.getString(R.styleable.DesignSystemSelect_ds_select_error)
}
