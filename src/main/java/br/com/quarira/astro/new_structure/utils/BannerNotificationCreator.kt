/*
 * Template for banners: subclasses choose a BannerNotification, and setBannerNotification resolves
 * its text and background through the given context, applies them to the text view, then makes the
 * view visible.
 */
package br.com.quarira.astro.new_structure.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.new_structure.extension.show

abstract class BannerNotificationCreator {

    fun setBannerNotification(context: Context, bannerTextView: AppCompatTextView) {
        val bannerNotification = createBannerNotification()

        bannerTextView.text = context.getString(bannerNotification.textId)
        bannerTextView.background = ContextCompat.getDrawable(context, bannerNotification.backgroundId)

        bannerTextView.show()
    }

    protected abstract fun createBannerNotification(): BannerNotification
}
