/*
 * Reads the slider's styled attributes once, at construction, falling back to a 0..100 range with
 * step 1 and no label.
 */
package br.com.qualanix.designsystem.slider

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class SliderAttributesHelper(array: TypedArray) {

    /**
     * Null when the attribute is absent, so setLabel hides the label.
     */
    val label: String? = array.getString(R.styleable.DesignSystemSlider_ds_slider_label)
    val minValue: Float =
        array.getFloat(R.styleable.DesignSystemSlider_ds_slider_min_value, 0f)
    val maxValue: Float =
        array.getFloat(R.styleable.DesignSystemSlider_ds_slider_max_value, 100f)
    /**
     * The slider divides the range by this value to get the SeekBar's step count.
     */
    val stepValue: Float =
        array.getFloat(R.styleable.DesignSystemSlider_ds_slider_step_value, 1f)
    /**
     * The default is the midpoint of the range, so 0..100 gives 50.
     */
    val currentValue: Float =
        array.getFloat(
            R.styleable.DesignSystemSlider_ds_slider_current_value,
            minValue + (maxValue - minValue) / 2
        )
}
