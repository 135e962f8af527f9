/*
 * Wraps a chip's content, label and optional icon, with a view id generated once per instance.
 */
package br.com.qualanix.designsystem.chip

import android.view.View
import androidx.annotation.DrawableRes

class DesignSystemChipModel<T>(
    internal val content: T,
    internal val label: String,
    @DrawableRes internal val icon: Int? = null
) {
    internal val id = View.generateViewId()
}
