/*
 * Loads an image into an ImageView with Glide. The request is bound to the view's lifecycle, takes
 * the optional placeholder and error drawables, and reports the outcome through the caller's
 * callbacks before the load starts into the view.
 */
package br.com.qualanix.designsystem.image_loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageLoader : ImageLoader {

    override fun load(
        imageView: ImageView,
        url: String?,
        placeholderDrawable: Int?,
        errorDrawable: Int?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        with(Glide.with(imageView).load(url)) {
            // Only non-null resource ids are applied, so a null leaves the request without that
            // drawable.
            placeholderDrawable?.let(::placeholder)
            errorDrawable?.let(::error)
            addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onError.invoke()
                    // Returning false lets Glide carry on with its normal handling, so the error
                    // drawable or the loaded image still reaches the view and the callbacks only
                    // observe the outcome.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess.invoke()
                    return false
                }
            }).into(imageView)
        }
    }
}
