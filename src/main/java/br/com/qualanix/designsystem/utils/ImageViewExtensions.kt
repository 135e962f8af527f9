/*
 * Greys out image views or restores them, and passes image loading to the shared ImageLoader
 * instance.
 */
package br.com.qualanix.designsystem.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import br.com.qualanix.designsystem.image_loader.ImageLoader

fun ImageView.applyGreyscale() {
    val matrix = ColorMatrix()
    // A saturation of 0 turns every color into grey, and the alpha of 0.5 also dims the image.
    matrix.setSaturation(0f)

    val colorFilter = ColorMatrixColorFilter(matrix)
    alpha = 0.5f
    this.colorFilter = colorFilter
}

fun ImageView.removeGreyscale() {
    alpha = 1f
    // This clears any color filter on the view, not only the one that applyGreyscale set.
    colorFilter = null
}

fun ImageView.load(
    url: String?,
    placeholderDrawable: Int? = null,
    errorDrawable: Int? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    // Every argument is forwarded unchanged, with this view as the target.
    ImageLoader.instance
        .load(
            imageView = this,
            url = url,
            placeholderDrawable = placeholderDrawable,
            errorDrawable = errorDrawable,
            onSuccess = onSuccess,
            onError = onError
        )
}
