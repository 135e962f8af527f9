package br.com.qualanix.designsystem.icons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import br.com.qualanix.designsystem.R

/**
 * The size and source attributes are applied during construction, after the superclass constructor
 * has run.
 */
class DesignSystemIconView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

	var size: IconSize? = null
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}
	var source: IconSource? = null
		set(value) {
			field = value
			// A null source keeps the current drawable.
			value?.imageResId?.let(::setImageResource)
		}

	init {
		handleAttributes(attrs)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// With a size, both sides are forced to its pixel dimension, whatever the parent's measure
		// specs or layout size allow; without one, the parent's specs are measured as given.
		size?.let { iconSize ->
			val dimen = resources.getDimensionPixelSize(iconSize.dimenResId)
			val widthSpec = MeasureSpec.makeMeasureSpec(dimen, MeasureSpec.EXACTLY)
			val heightSpec = MeasureSpec.makeMeasureSpec(dimen, MeasureSpec.EXACTLY)
			super.onMeasure(widthSpec, heightSpec)
		} ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

	// region Private methods

	private fun handleAttributes(attrs: AttributeSet?) {
		val styledAttributes: TypedArray =
			context.obtainStyledAttributes(attrs, R.styleable.DesignSystemIconView)
		val attributesHelper = IconAttributesHelper(styledAttributes)
		// This must stay after the helper is built, because the helper reads every value in its
		// initializers.
		styledAttributes.recycle()

		size = attributesHelper.size
		// Without ds_icon_source, any drawable the superclass constructor already applied is kept.
		attributesHelper.source?.let {
			source = it
		}
	}

	// endregion
}
