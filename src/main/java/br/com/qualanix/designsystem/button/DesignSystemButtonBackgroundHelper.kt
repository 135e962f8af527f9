/*
 * Maps each pair of button type and size to its background drawable through a fixed table of six
 * entries.
 */
package br.com.qualanix.designsystem.button

import br.com.qualanix.designsystem.R

object DesignSystemButtonBackgroundHelper {

    /**
     * Each Triple holds a type, a size and a drawable. Their order matters only because the first
     * entry serves as the fallback in from.
     */
    private val backgrounds = listOf(
        Triple(
            DesignSystemButtonType.Primary,
            DesignSystemButtonSize.Small,
            R.drawable.ds_button_background_small_primary
        ),
        Triple(
            DesignSystemButtonType.Primary,
            DesignSystemButtonSize.Medium,
            R.drawable.ds_button_background_medium_primary
        ),
        Triple(
            DesignSystemButtonType.Secondary,
            DesignSystemButtonSize.Small,
            R.drawable.ds_button_background_small_secondary
        ),
        Triple(
            DesignSystemButtonType.Secondary,
            DesignSystemButtonSize.Medium,
            R.drawable.ds_button_background_medium_secondary
        ),
        Triple(
            DesignSystemButtonType.Ghost,
            DesignSystemButtonSize.Small,
            R.drawable.ds_button_background_small_ghost
        ),
        Triple(
            DesignSystemButtonType.Ghost,
            DesignSystemButtonSize.Medium,
            R.drawable.ds_button_background_medium_ghost
        )
    )

    /**
     * Searches linearly for the entry that matches both type and size. For example, Ghost with
     * Medium returns ds_button_background_medium_ghost, and when nothing matches it returns the
     * first entry's drawable, the small primary background.
     */
    fun from(type: DesignSystemButtonType, size: DesignSystemButtonSize): Int {
        val (_, _, background) = backgrounds.firstOrNull { it.first == type && it.second == size }
            ?: backgrounds.first()
        return background
    }
}
