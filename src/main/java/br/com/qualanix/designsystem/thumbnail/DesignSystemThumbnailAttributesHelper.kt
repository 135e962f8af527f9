/*
 * Reads every thumbnail attribute eagerly and supplies a fallback wherever the XML leaves one
 * unset.
 */
package br.com.qualanix.designsystem.thumbnail

import android.content.res.TypedArray

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.tag.DesignSystemTagType

internal class DesignSystemThumbnailAttributesHelper(array: TypedArray) {
    val image = array.getResourceId(R.styleable.DesignSystemThumbnail_ds_thumbnail_image, R.drawable.ds_thumbnail_imagem_default)
    private val sizeAttr = array.getInt(R.styleable.DesignSystemThumbnail_ds_thumbnail_size, -1)
    /**
     * Unknown or missing values fall back to GIANT.
     */
    val size = DesignSystemThumbnailSize.fromEnumAttr(sizeAttr) ?: DesignSystemThumbnailSize.GIANT
    val outline = array.getBoolean(R.styleable.DesignSystemThumbnail_ds_thumbnail_outline, false)
    /**
     * -1 when unset, which applyBadge treats as no badge.
     */
    val badge = array.getInt(R.styleable.DesignSystemThumbnail_ds_thumbnail_badge, -1)
    /**
     * getResourceId returns -1 when no icon is set; the thumbnail checks for that value to fall
     * back to the badge.
     */
    val icon = array.getResourceId(R.styleable.DesignSystemThumbnail_ds_thumbnail_tag_icon, -1)
    val type = DesignSystemTagType.fromEnumAttr(array.getInt(R.styleable.DesignSystemThumbnail_ds_thumbnail_tag_type, -1)) ?: DesignSystemTagType.Neutral
}
