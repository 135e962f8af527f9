/*
 * Produces the two vertical positions of the hint label as ConstraintSets for the caller to apply.
 * Each call clones the layout's current constraints and re-links only text_hint's top and bottom.
 * The default set centres it on the input container, and the floating set aligns it with
 * text_hint_floating. Because every call clones afresh, a set reflects the layout as it is at call
 * time.
 */
package br.com.qualanix.designsystem.input_text

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import br.com.qualanix.designsystem.R

class InputTextHintConstraints(
    private val constraintLayout: ConstraintLayout
) {

    fun defaultConstraintSet(): ConstraintSet {
        val constraintSet = ConstraintSet()
        // Cloning keeps every other view's constraints, so applying the set moves only the hint.
        constraintSet.clone(constraintLayout)

        constraintSet.connect(
            R.id.text_hint,
            ConstraintSet.TOP,
            R.id.container_input,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            R.id.text_hint,
            ConstraintSet.BOTTOM,
            R.id.container_input,
            ConstraintSet.BOTTOM
        )

        return constraintSet
    }

    fun floatingConstraintSet(): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Linking both top and bottom to text_hint_floating overlays the hint exactly on the
        // floating label's vertical slot.
        constraintSet.connect(
            R.id.text_hint,
            ConstraintSet.TOP,
            R.id.text_hint_floating,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            R.id.text_hint,
            ConstraintSet.BOTTOM,
            R.id.text_hint_floating,
            ConstraintSet.BOTTOM
        )

        return constraintSet
    }
}
