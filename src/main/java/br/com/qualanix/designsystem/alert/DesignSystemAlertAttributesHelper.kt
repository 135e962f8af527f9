/*
 * Reads the alert's styled attributes into plain values once, at construction, so the TypedArray
 * can be recycled right afterwards.
 */
package br.com.qualanix.designsystem.alert

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class DesignSystemAlertAttributesHelper(array: TypedArray) {

    /**
     * A missing attribute yields -1, which fromEnumAttr turns into null, and that falls back to
     * Neutral.
     */
    val type = DesignSystemAlertType.fromEnumAttr(
        array.getInt(R.styleable.DesignSystemAlert_ds_alert_type, -1)
    ) ?: DesignSystemAlertType.Neutral

    private val attrIcon =
        array.getResourceId(R.styleable.DesignSystemAlert_ds_alert_icon, 0)

    /**
     * Any non-Neutral type replaces the XML icon with its own default icon.
     */
    val icon = if (type != DesignSystemAlertType.Neutral) {
        type.defaultIcon
    } else {
        attrIcon
    }

    val title = array.getString(R.styleable.DesignSystemAlert_ds_alert_title)

    val description = array.getString(R.styleable.DesignSystemAlert_ds_alert_description)

    val showClose =
        array.getBoolean(R.styleable.DesignSystemAlert_ds_alert_show_close, false)
}
