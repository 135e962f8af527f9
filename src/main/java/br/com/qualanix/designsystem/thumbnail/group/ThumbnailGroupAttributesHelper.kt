/*
 * Reads the thumbnail group's size and outline attributes from a TypedArray once. A missing or
 * unknown size falls back to MEDIUM, and outline defaults to false.
 */
package br.com.qualanix.designsystem.thumbnail.group

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnailSize

class ThumbnailGroupAttributesHelper(array: TypedArray) {
  private val sizeAttr = array.getInt(R.styleable.DesignSystemThumbnailGroup_ds_thumbnail_group_size, -1)
  var size = DesignSystemThumbnailSize.fromEnumAttr(sizeAttr)
    ?: DesignSystemThumbnailSize.MEDIUM

  var outline = array.getBoolean(R.styleable.DesignSystemThumbnailGroup_ds_thumbnail_group_outline, false)
}
