/*
 * Shows one illustration drawable at a fixed square size. Both the drawable and the size come from
 * XML attributes at construction, or can be set later in code. The property setters apply each
 * value when it is assigned.
 */
package br.com.qualanix.designsystem.illustrations

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import br.com.qualanix.designsystem.R

class DesignSystemIllustrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Defaults are declared before init so the XML attributes applied there are kept
    var size: IllustrationSize = IllustrationSize.Size200x200
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var source: IllustrationSource = IllustrationSource.Ball
        set(value) {
            field = value
            setImageResource(value.imageResId)
        }

    init {
        handleAttributes(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the specs given by the parent and measures as an exact square of the chosen
        // size's dimension, so layout_width and layout_height have no effect.
        val size = resources.getDimensionPixelSize(size.dimenResId)
        val modeSize = MeasureSpec.EXACTLY

        val wMeasureSpec = MeasureSpec.makeMeasureSpec(size, modeSize)
        val hMeasureSpec = MeasureSpec.makeMeasureSpec(size, modeSize)

        super.onMeasure(wMeasureSpec, hMeasureSpec)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemIllustrationView)
        val helper = IllustrationAttributesHelper(array)
        // The helper reads both values in its constructor, so the array can be recycled before
        // they are assigned.
        array.recycle()

        size = helper.size
        source = helper.source
    }
}
