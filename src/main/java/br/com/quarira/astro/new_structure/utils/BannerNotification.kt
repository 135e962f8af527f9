/*
 * Pairs a string resource id with a drawable resource id to describe one banner.
 */
package br.com.quarira.astro.new_structure.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface BannerNotification {

    @get:StringRes
    val textId: Int

    @get:DrawableRes
    val backgroundId: Int
}
