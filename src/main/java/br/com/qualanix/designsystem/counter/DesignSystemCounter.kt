/*
 * A quantity stepper view in which the plus and minus buttons change an integer counter. Every
 * change goes through updateCounter, which refreshes the text and button states and then calls the
 * registered callback. The counter and maximum both start at 1 until the attributes read through
 * DesignSystemCounterHelper set the maximum. setInitialValue clamps its input into 1..max, and
 * setMinValueDeleteAction shows a trash button in place of minus while the counter is 1.
 */
package br.com.qualanix.designsystem.counter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsCounterBinding
import br.com.qualanix.designsystem.text_view.TextSize

private const val MINUS_DEFAULT = 1

class DesignSystemCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: DsCounterBinding
    private var maxCounter = MINUS_DEFAULT
    private var counter = MINUS_DEFAULT
    private var callback: (counter: Int) -> Unit = {}
    private var showMinValueTrash = false

    init {

        val inflater = LayoutInflater.from(context)
        binding = DsCounterBinding.inflate(inflater, this)

        this.gravity = Gravity.CENTER_VERTICAL
        this.setBackgroundResource(R.drawable.ds_counter_background)

        handleAttributes(attrs)
        setClickListener()
        // This runs after handleAttributes has set maxCounter, so the plus button state uses the
        // real maximum; it calls the empty default callback.
        updateCounter()
    }

    override fun setEnabled(enabled: Boolean) {
        binding.apply {
            textCounter.isEnabled = enabled
            handleMinusButton()
            // handleMinusButton above sets minusButton.isEnabled without checking the enabled
            // flag, so this line must follow it to keep a disabled counter's minus button off.
            minusButton.isEnabled = enabled && counter > 1
            plusButton.isEnabled = enabled && counter < maxCounter
            trashButton.isEnabled = enabled
            setBackgroundResource(
                if (enabled) {
                    R.drawable.ds_counter_background
                } else {
                    R.drawable.ds_counter_background_disabled
                }
            )
        }
        super.setEnabled(enabled)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DesignSystemCounter, 0, 0)

        val helper = DesignSystemCounterHelper(context, typedArray)
        maxCounter = helper.maxInput
        handleSize(
            helper.horizontalPadding,
            helper.verticalPadding,
            helper.labelTextSize
        )
        typedArray.recycle()
    }

    private fun handleSize(
        paddingHorizontal: Int,
        paddingVertical: Int,
        textSize: TextSize
    ) {
        binding.run {
            textCounter.setTextSize(textSize)
        }

        setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
    }

    private fun setClickListener() {
        binding.run {
            plusButton.setOnClickListener {
                plusCounter()
            }
            minusButton.setOnClickListener {
                minusCounter()
            }
        }
    }

    private fun plusCounter() {
        counter++
        updateCounter()
    }

    private fun minusCounter() {
        counter--
        updateCounter()
    }

    /**
     * Plus stays enabled only below maxCounter: with a max of 3, a counter of 3 turns plus off and
     * the callback receives 3.
     */
    private fun updateCounter() {
        binding.run {
            textCounter.text = counter.toString()
            plusButton.isEnabled = counter < maxCounter
        }
        handleMinusButton()
        callback(counter)
    }

    /**
     * Minus is enabled only above 1. When the trash option is set, a counter of 1 shows trash and
     * hides minus, and a counter of 2 does the opposite; otherwise visibility is left as the
     * layout sets it.
     */
    private fun handleMinusButton(){
        if (showMinValueTrash) {
            binding.minusButton.isVisible = counter > 1
            binding.trashButton.isVisible = counter == 1
        }
        binding.minusButton.isEnabled = counter > 1
    }

    /**
     * Example: with a max of 10, 15 becomes 10, 0 becomes 1 and 4 stays 4, and the callback fires
     * with the clamped value.
     */
    fun setInitialValue(initialCounter: Int) {
        this.counter = when {
            initialCounter > maxCounter -> maxCounter
            initialCounter < 1 -> 1
            else -> initialCounter
        }

        updateCounter()
    }

    fun setMinValueDeleteAction(callback: OnClickListener) {
        showMinValueTrash = true
        binding.trashButton.setOnClickListener(callback)
        updateCounter()
    }

    fun getCounterValue() = counter

    /**
     * This only stores the new maximum; the plus button's state is not updated until the next
     * updateCounter.
     */
    fun setMax(max: Int) {
        maxCounter = max
    }

    fun setCallback(callback: (counter: Int) -> Unit) {
        this.callback = callback
    }
}
