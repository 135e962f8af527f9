/*
 * Reads the progress bar's label and initial progress eagerly from a styled array. The label is
 * null when unset, and the progress is 0.
 */
package br.com.qualanix.designsystem.progress_bar

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class DesignSystemLinearProgressBarAttributesHelper(
    array: TypedArray
) {
    val label = array.getString(R.styleable.DesignSystemLinearProgressBar_ds_progress_bar_label)
    val progress = array.getInt(R.styleable.DesignSystemLinearProgressBar_android_progress, 0)
}
