/*
 * Selection rules for the tracker: the constructor flag decides whether several keys can be
 * selected at once, and every key and position may change state.
 */
package br.com.quarira.astro.new_structure.generic.selection

import androidx.recyclerview.selection.SelectionTracker

class GenericPredicate(private val isMultipleSelect: Boolean = true) : SelectionTracker.SelectionPredicate<Long>() {
    override fun canSelectMultiple(): Boolean {
        return isMultipleSelect
    }

    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
        return true
    }

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
        return true
    }

}
