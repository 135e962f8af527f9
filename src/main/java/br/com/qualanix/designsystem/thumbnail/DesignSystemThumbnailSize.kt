/*
 * Thumbnail sizes, each pairing an XML enum value with a dimension resource for the image side
 * and, for the three smaller sizes, one for spacing within a group.
 */
package br.com.qualanix.designsystem.thumbnail

import br.com.qualanix.designsystem.R

enum class DesignSystemThumbnailSize(
    private val enumAttr: Int,
    internal val imageSize: Int,
    internal val groupMargin: Int = 0
) {
    /**
     * Entries without a third argument keep groupMargin at 0.
     */
    GIANT(0, R.dimen._ds_thumbnail_giant_size),
    EXTRA_LARGE(1, R.dimen._ds_thumbnail_extra_large_size),
    LARGE(2, R.dimen._ds_thumbnail_large_size),
    MEDIUM(3, R.dimen._ds_thumbnail_medium_size, R.dimen._ds_thumbnail_group_items_margin_medium),
    SMALL(4, R.dimen._ds_thumbnail_small_size, R.dimen._ds_thumbnail_group_items_margin_small),
    EXTRA_SMALL(
        5,
        R.dimen._ds_thumbnail_extra_small_size,
        R.dimen._ds_thumbnail_group_items_margin_extra_small
    );

    companion object {
        /**
         * Null for unmatched values.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemThumbnailSize? =
            values().find { it.enumAttr == enumAttr }
    }
}
