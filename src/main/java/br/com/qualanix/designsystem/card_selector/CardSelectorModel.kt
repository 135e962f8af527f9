/*
 * Holds one selector option: a typed payload, its texts and an optional icon or thumbnail.
 */
package br.com.qualanix.designsystem.card_selector

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes

data class CardSelectorModel<T>(
    val content: T,
    val label: String,
    val isChecked: Boolean = false,
    val subtitle: String? = null,
    @DrawableRes val icon: Int? = null,
    val thumbImageUrl: String? = null,
    val thumbImage: Drawable? = null
) {
    /**
     * Declared in the body, so it is left out of equals and copy, and every instance, copies
     * included, gets a fresh view id.
     */
    val id: Int = View.generateViewId()
}
