/*
 * Reads a counter's size and maximum from its styled attributes. The size integer picks a
 * DesignSystemCounterSize, or Medium when it is missing or unknown, and that size supplies the
 * paddings, resolved to pixels, and the label text size. The max attribute defaults to
 * SIZE_DEFAULT, and maxInput caps it there, so 1500 becomes 999 while 20 stays 20.
 */
package br.com.qualanix.designsystem.counter

import android.content.Context
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.TextSize
import br.com.qualanix.designsystem.utils.getDimensionPixelSize

private const val SIZE_DEFAULT = 999

class DesignSystemCounterHelper(context: Context, array: TypedArray) {

    private val sizeAttr: Int = array.getInt(R.styleable.DesignSystemCounter_ds_counter_size, -1)
    private val size: DesignSystemCounterSize = DesignSystemCounterSize.fromEnumAttr(
        sizeAttr
    ) ?: DesignSystemCounterSize.Medium

    val horizontalPadding: Int = context.getDimensionPixelSize(size.horizontalPadding)
    val verticalPadding: Int = context.getDimensionPixelSize(size.verticalPadding)
    val labelTextSize: TextSize = size.labelSize

    private val max: Int = array.getInt(R.styleable.DesignSystemCounter_ds_counter_max, SIZE_DEFAULT)

    val maxInput: Int
        get(){
            return if(max > SIZE_DEFAULT) SIZE_DEFAULT
            else max
        }

}
