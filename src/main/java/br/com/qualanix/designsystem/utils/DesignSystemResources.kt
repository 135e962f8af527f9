/*
 * Fetches drawables and color lists through the compat libraries and applies tints to drawables or
 * image views. getTintDrawable builds on getDrawable and passes its null result through.
 */
package br.com.qualanix.designsystem.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DesignSystemResources {

    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getTintDrawable(context: Context, id: Int, color: Int): Drawable? {
        return getDrawable(context, id)?.let { drawable ->

            val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()

            wrappedDrawable.also { d ->
                d.setTint(color)
                // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint
                // color.
                d.setTintMode(PorterDuff.Mode.SRC_IN)
            }

        }
    }

    fun getColorStateList(context: Context, @ColorRes resId: Int): ColorStateList =
        AppCompatResources.getColorStateList(context, resId)!!

    fun setTint(imageView: ImageView, color: Int) {
        // This tints through a color filter on the view, not through the view's tint list.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
