/*
 * Animates the hint as focus changes. On gaining focus it moves the hint to the floating position.
 * On losing focus it returns the hint to the default position only if the field is empty. It then
 * forwards the event to an optional wrapped listener.
 */
package br.com.qualanix.designsystem.input_text

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import br.com.qualanix.designsystem.utils.isEmpty

private const val TRANSITION_DURATION = 100L

internal class InputTextHintFocusChangeListener(
    private val container: ViewGroup,
    private val editText: EditText,
    private val listener: View.OnFocusChangeListener?,
    private val onShowFloatingHint: () -> Unit,
    private val onShowDefaultHint: () -> Unit
) : View.OnFocusChangeListener {

    private val transition = ChangeBounds().setDuration(TRANSITION_DURATION)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Must come before the callbacks change constraints, so ChangeBounds captures the start
        // bounds and animates over 100 ms.
        TransitionManager.beginDelayedTransition(container, transition)
        when {
            hasFocus -> onShowFloatingHint()
            // Losing focus with text present keeps the hint floating above it.
            editText.isEmpty() -> onShowDefaultHint()
        }
        listener?.onFocusChange(v, hasFocus)
    }
}
