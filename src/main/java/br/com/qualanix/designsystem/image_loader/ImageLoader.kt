/*
 * Defines the image-loading contract with defaults that make drawables and callbacks optional,
 * plus a shared, replaceable instance that starts as the Glide implementation.
 */
package br.com.qualanix.designsystem.image_loader

import android.widget.ImageView

interface ImageLoader {

    fun load(
        imageView: ImageView,
        url: String?,
        placeholderDrawable: Int? = null,
        errorDrawable: Int? = null,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    )

    companion object {
        var instance: ImageLoader = GlideImageLoader()
            set(value) {
                field = value
            }
    }
}
