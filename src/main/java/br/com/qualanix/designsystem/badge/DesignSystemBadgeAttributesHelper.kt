/*
 * Copies the badge's styled attributes out of a TypedArray into plain values, so the view can
 * recycle the array during construction.
 */
package br.com.qualanix.designsystem.badge

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

class DesignSystemBadgeAttributesHelper(
    array: TypedArray
) {

    private val typeAttr = array.getInt(R.styleable.DesignSystemBadge_ds_chip_badge_type, 0)
    /**
     * A missing attribute reads as 0, which maps to TEXT, and an unknown value also falls back to
     * TEXT.
     */
    val type = DesignSystemBadgeType.fromEnumAttr(typeAttr) ?: DesignSystemBadgeType.TEXT

    val background = R.drawable.ds_badge_background
    val notificationBackground = R.drawable.ds_badge_notification_background

    val badgeColor = array.getInt(R.styleable.DesignSystemBadge_ds_badge_color, 0)
    val badgeContentColor = array.getInt(R.styleable.DesignSystemBadge_ds_badge_content_color, 0)
}
