/*
 * Reads the ds_mask attribute from a TypedArray and converts it to a mask.
 */
package br.com.qualanix.designsystem.masks

import android.content.res.TypedArray

import br.com.qualanix.designsystem.R

object MaskAttributesHelper {

    fun parseMask(attributes: TypedArray): DesignSystemMask? {
        // The default of -1 matches no entry, so an absent attribute yields null.
        val maskEnumAttr = attributes.getInt(R.styleable.DesignSystemInputText_ds_mask, -1)

        return DesignSystemMask.fromEnumAttr(maskEnumAttr)
    }
}
