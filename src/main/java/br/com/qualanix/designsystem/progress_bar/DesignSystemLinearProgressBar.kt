/*
 * A vertical LinearLayout that inflates a label and a progress bar into itself, binds them, and
 * then applies its XML attributes during construction. The label can be set from a string resource
 * or a plain string, and it is hidden when empty. Every progress change goes through one animator
 * helper, whether it comes from the property or from the increment and decrement calls. Each
 * change therefore runs a short linear animation from the bar's current value instead of jumping
 * straight to the new one.
 */
package br.com.qualanix.designsystem.progress_bar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsLinearProgressBarBinding

class DesignSystemLinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Assigned in init only after the layout has been inflated into this view, because bind looks
     * the child views up inside it.
     */
    private val binding: DsLinearProgressBarBinding

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.ds_linear_progress_bar, this)
        binding = DsLinearProgressBarBinding.bind(this)
        handleStyleAttributes(attrs)
    }

    fun setLabel(@StringRes label: Int) {
        binding.label.isVisible = label != 0
        // 0 means "no label"; resolving it as a resource would throw
        if (label != 0) binding.label.setText(label)
    }

    /**
     * An empty string hides the label, but it is still assigned as the text.
     */
    fun setLabel(label: String) {
        binding.label.isVisible = label.isNotEmpty()
        binding.label.text = label
    }

    /**
     * Reading gives the bar's value at that moment, which is an in-between number while an
     * animation runs. Writing starts an animation instead of setting the value directly.
     */
    var progress: Int
        get() = binding.progressBar.progress
        set(value) = animateProgressChange(value)

    /**
     * The target comes from the value shown right now. For example, a shown 20 plus an increment
     * of 10 animates to 30.
     */
    fun incrementProgress(increment: Int) {
        val progress = binding.progressBar.progress
        animateProgressChange(progress + increment)
    }

    fun decrementProgress(decrement: Int) {
        val progress = binding.progressBar.progress
        animateProgressChange(progress - decrement)
    }

    private fun animateProgressChange(endProgress: Int) {
        // Drives the bar's "progress" property by name, so the animator calls its progress setter
        // on each frame.
        val progressAnimator = ObjectAnimator.ofInt(
            binding.progressBar,
            PROGRESS_ATTRIBUTE_NAME,
            binding.progressBar.progress,
            endProgress
        )
        progressAnimator.duration = PROGRESS_ANIMATION_DURATION
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.start()
    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemLinearProgressBar,
            0,
            0
        ).run {
            val helper = DesignSystemLinearProgressBarAttributesHelper(this)

            helper.label?.let { setLabel(it) }
            // This uses the animating setter, so an XML progress value animates in when the view
            // is created.
            progress = helper.progress
            recycle()
        }
    }
}
