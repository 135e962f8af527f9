/*
 * A ConstraintLayout that shows a label, a SeekBar and a floating value text, mapping a float
 * range with a step size onto the SeekBar's integer progress. Every public setter stores state and
 * calls update(), which hands the real setup to onGlobalLayout and requests layout. Setup detaches
 * the seek listener, recomputes max and progress, writes the formatted value, then attaches the
 * listeners again. Each progress change goes through formatValueText, which rewrites
 * values.current, the text and the update listener; each text change repositions the value text
 * over the thumb.
 */
package br.com.qualanix.designsystem.slider

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsSliderBinding
import br.com.qualanix.designsystem.utils.OnSeekBarChangeListenerAdapter
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.onGlobalLayout
import kotlin.math.abs

class DesignSystemSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: DsSliderBinding
    /**
     * Assigned by handleAttributes during init, so it is set before any public setter runs;
     * setCurrentValue and formatValueText change this object in place.
     */
    private lateinit var values: DesignSystemSliderValues
    private var valueUpdateListener: OnUpdateValueListener? = null
    private var formatter: DesignSystemSliderFormatter = DefaultFormatter()
    /**
     * The setup block runs again on every update, so this flag stops a second TextWatcher from
     * being added.
     */
    private var valueTextListenerAdded = false

    init {
        val inflater = LayoutInflater.from(context)
        // Must come before handleAttributes, because setLabel writes to these views.
        binding = DsSliderBinding.inflate(inflater, this)
        handleAttributes(attrs)
    }

    /**
     * Also sets the three child views, because View.setEnabled does not pass the state down to
     * children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.sliderValueText.isEnabled = enabled
        binding.sliderSeekBar.isEnabled = enabled
        binding.sliderLabelText.isEnabled = enabled
    }

    /**
     * Always shows the label, unlike the String overload, which hides a null or blank label.
     */
    fun setLabel(@StringRes label: Int) {
        binding.sliderLabelText.setText(label)
        binding.sliderLabelText.visibility = View.VISIBLE
        update()
    }

    fun setLabel(label: String?) {
        binding.sliderLabelText.text = label
        binding.sliderLabelText.isVisible = !label.isNullOrBlank()
        update()
    }

    fun setValues(values: DesignSystemSliderValues) {
        this.values = values
        update()
    }

    /**
     * The next setup pass snaps this to a step: 0..10 with step 1 and 3.7 gives progress 3, and
     * current becomes 3.0.
     */
    fun setCurrentValue(value: Float) {
        this.values.current = value
        update()
    }

    fun setFormatter(formatter: DesignSystemSliderFormatter) {
        this.formatter = formatter
        update()
    }

    fun setValueUpdateListener(listener: OnUpdateValueListener) {
        this.valueUpdateListener = listener
    }

    /**
     * Right after a setter this is the raw value passed in, until the setup pass snaps it.
     */
    fun getCurrentValue() = values.current

    private fun handleAttributes(attrs: AttributeSet?) {
        val typedAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemSlider,
            0,
            0
        )
        val attributesHelper = SliderAttributesHelper(typedAttrs)
        // The helper reads every attribute in its property initializers, so the array can be
        // recycled right away.
        typedAttrs.recycle()
        this.values = DesignSystemSliderValues(
            min = attributesHelper.minValue,
            max = attributesHelper.maxValue,
            step = attributesHelper.stepValue,
            current = attributesHelper.currentValue
        )
        // setLabel calls update(), which schedules the first setup pass.
        setLabel(attributesHelper.label)
    }

    private fun update() {
        setupAfterOnGlobalLayout()
        requestLayout()
    }

    private fun setupAfterOnGlobalLayout() {
        onGlobalLayout {
            // With no listener attached, the progress set below fires no callback, so setup never
            // notifies valueUpdateListener.
            binding.sliderSeekBar.setOnSeekBarChangeListener(null)
            setSeekBarMaxValue()
            setupCurrentValue()
            setupValueTextChangeListener()
            setupSeekBarChangeListener()
        }
    }

    /**
     * The SeekBar counts steps: 0..100 with step 5 gives max 20, and 0..10 with step 3 truncates
     * to 3.
     */
    private fun setSeekBarMaxValue() {
        binding.sliderSeekBar.max =
            (values.max - values.min).div(values.step).toInt()
    }

    private fun setupCurrentValue() {
        // Current as a fraction of the range, scaled to steps: 50 in 0..100 with max 20 gives
        // progress 10, truncated downward.
        val progress = (values.current - values.min) / (values.max - values.min)
        binding.sliderSeekBar.progress = (progress * binding.sliderSeekBar.max).toInt()
        formatValueText(false)
        updateValueTextPosition()
    }

    /**
     * The value text changes width with its content, so each text change repositions it.
     */
    private fun setupValueTextChangeListener() {
        if (valueTextListenerAdded) return
        valueTextListenerAdded = true
        binding.sliderValueText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateValueTextPosition()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupSeekBarChangeListener() {
        binding.sliderSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListenerAdapter() {
            // fromUser is ignored, so every progress change while attached recomputes the value
            // and notifies.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                formatValueText(true)
            }
        })
    }

    private fun formatValueText(notifyListener: Boolean) {
        // The value is rebuilt from progress, so it always falls on a step: progress 7 of 20 on
        // 0..100 gives 35.0.
        val percentage = binding.sliderSeekBar.progress / binding.sliderSeekBar.max.toFloat()
        val newValue = values.min + ((values.max - values.min) * percentage)
        val formattedValue = formatter.format(newValue)
        values.current = newValue
        binding.sliderValueText.text = formattedValue
        if (notifyListener) {
            valueUpdateListener?.onValueUpdated(newValue, formattedValue)
        }
    }

    private fun updateValueTextPosition() {
        // Posted, so the widths are read after the new text has been measured.
        binding.sliderValueText.post {
            val dimen = context.getDimensionPixelSize(R.dimen._ds_slider_thumb_size)
            val halfThumbSize = dimen / 2f
            val offset = binding.sliderSeekBar.width
            val textWidth = binding.sliderValueText.width
            val halfTextSize = textWidth.toFloat()
            val percentage: Float =
                (binding.sliderSeekBar.progress.toFloat() / binding.sliderSeekBar.max)
            // For a 40px thumb (half 20) this is 20 at percentage 0, 0 at 0.5 and 20 at 1; it is
            // added below the middle and subtracted above, which pulls the text toward the centre.
            val correction = abs(percentage * halfThumbSize / 0.5f - halfThumbSize)
            // Width 400, text 40, percentage 0.25: correction 10, so x = 100 - 20 + 10 = 90.
            var x =
                (percentage * (offset)) - halfTextSize / 2 + (if (percentage > 0.5f) correction * -1 else correction)
            // Clamps the text between the SeekBar's left and right edges in parent coordinates.
            if (x < binding.sliderSeekBar.left)
                x = binding.sliderSeekBar.left.toFloat()
            else if (x + textWidth > binding.sliderSeekBar.right)
                x = (binding.sliderSeekBar.right - textWidth).toFloat()
            binding.sliderValueText.x = x
        }
    }

    /**
     * Receives only changes made while the seek listener is attached; setup passes do not notify
     * it.
     */
    interface OnUpdateValueListener {
        fun onValueUpdated(value: Float, formattedValue: String)
    }
}
