/*
 * Copies the card image's styled attributes out of a TypedArray at construction, so the caller can
 * recycle the array right afterwards.
 */
package br.com.qualanix.designsystem.card_image

import android.content.res.TypedArray
import android.widget.ImageView
import br.com.qualanix.designsystem.R

class DesignSystemCardImageAttributesHelper(
    array: TypedArray
) {
    val title: String? = array
        .getString(R.styleable.DesignSystemCardImage_ds_card_image_title)

    val description: String? = array
        .getString(R.styleable.DesignSystemCardImage_ds_card_image_description)

    /**
     * A value of -1 marks an absent attribute, and without android:scaleType the card uses
     * CENTER_CROP.
     */
    private val scaleTypeAttr = array
        .getInt(R.styleable.DesignSystemCardImage_android_scaleType, -1)

    // android:scaleType values follow the order of ImageView.ScaleType
    val scaleType = if (scaleTypeAttr > -1) {
        ImageView.ScaleType.values()[scaleTypeAttr]
    } else {
        ImageView.ScaleType.CENTER_CROP
    }
}
