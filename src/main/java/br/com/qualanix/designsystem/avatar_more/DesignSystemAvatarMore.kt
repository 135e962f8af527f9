/*
 * Shows a "+N" count badge whose background and exact pixel size follow its type and size. Init
 * inflates the layout, then applies the XML attributes through setType, setSize and setAmount.
 * onMeasure looks the type and size pair up in SizeHelper and passes EXACTLY specs, so the
 * parent's measure specs are ignored.
 */
package br.com.qualanix.designsystem.avatar_more

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsAvatarMoreBinding

class DesignSystemAvatarMore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DsAvatarMoreBinding
    private lateinit var type: DesignSystemAvatarMoreType
    private lateinit var size: DesignSystemAvatarMoreSize

    init {
        inflate(context, R.layout.ds_avatar_more, this)
        binding = DsAvatarMoreBinding.bind(this)
        // This runs after binding is assigned because setAmount writes to binding.label, and it
        // sets the lateinit type and size that onMeasure reads.
        handleAttributes(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        SizeHelper.from(this@DesignSystemAvatarMore.type, this@DesignSystemAvatarMore.size).let { size ->
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(size.width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(size.height), View.MeasureSpec.EXACTLY)
            )
        }
    }

    fun setType(type: DesignSystemAvatarMoreType) {
        this.type = type
        setBackgroundResource(type.background)
        requestLayout()
        invalidate()
    }

    fun setSize(size: DesignSystemAvatarMoreSize) {
        this.size = size
        requestLayout()
        invalidate()
    }

    fun setAmount(amount: Int) {
        binding.label.setText(format(amount))
    }

    private fun format(amount: Int): String =
        when {
            // Caps the text, so 150 gives "+99" and 7 gives "+7".
            amount >= 99 -> "+99"
            else -> "+$amount"
        }

    private fun handleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemAvatarMore).let { typedArray ->
            val helper = DesignSystemAvatarMoreAttributesHelper(typedArray)
            // The helper reads every value in its constructor, so the array can be recycled before
            // those values are applied.
            typedArray.recycle()
            setType(helper.type)
            setSize(helper.size)
            setAmount(helper.amount)
        }
    }
}
