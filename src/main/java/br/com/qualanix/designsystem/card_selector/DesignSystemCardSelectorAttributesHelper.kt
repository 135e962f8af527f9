/*
 * Reads the card selector's XML attributes into plain properties at construction, letting the
 * caller recycle the TypedArray once they are applied.
 */
package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.DesignSystemResources

class DesignSystemCardSelectorAttributesHelper(
    context: Context,
    array: TypedArray
) {
    private val sizeAttr = array
        .getInt(R.styleable.DesignSystemCardSelector_ds_card_selector_size, -1)

    /**
     * An absent size attribute reads as -1; when fromEnumAttr returns null, the card falls back to
     * Medium.
     */
    val size = DesignSystemCardSelectorSize.fromEnumAttr(sizeAttr)
        ?: DesignSystemCardSelectorSize.Medium

    /**
     * This value is not read from the attributes, so every card gets the same background drawable.
     */
    val background: Drawable? = DesignSystemResources.getDrawable(context, R.drawable.ds_card_selector_background)

    val label: String? = array
        .getString(R.styleable.DesignSystemCardSelector_ds_card_selector_label)

    val subtitle: String? = array
        .getString(R.styleable.DesignSystemCardSelector_ds_card_selector_subtitle)

    val icon: Drawable? = array
        .getDrawable(R.styleable.DesignSystemCardSelector_ds_card_selector_icon)

    val thumb: Drawable? = array
        .getDrawable(R.styleable.DesignSystemCardSelector_ds_card_selector_thumb)
}
