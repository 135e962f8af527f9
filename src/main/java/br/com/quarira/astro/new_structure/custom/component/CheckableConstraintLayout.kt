package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Row of a choice list (GridView/ListView in a choice mode): the list checks the row, and the row
 * passes the state on to its background (state_checked) and to its Checkable children.
 */
class CheckableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Checkable {

    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        setCheckedOnChildren(this, checked)
        refreshDrawableState()
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }

    private fun setCheckedOnChildren(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is Checkable -> child.isChecked = checked
                is ViewGroup -> setCheckedOnChildren(child, checked)
            }
        }
    }
}
