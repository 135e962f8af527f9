/*
 * Reads the size and source attribute integers from a TypedArray during construction and converts
 * them, so the array can be recycled right after.
 */
package br.com.qualanix.designsystem.icons

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class IconAttributesHelper(array: TypedArray) {

	private val sizeAttr = array.getInt(
		R.styleable.DesignSystemIconView_ds_icon_size, IconSize.Size20x20.enumAttr)
	val size = IconSize.from(sizeAttr)

	private val sourceAttr = array.getInt(
		R.styleable.DesignSystemIconView_ds_icon_source, -1)
	val source = IconSource.from(sourceAttr)
}
