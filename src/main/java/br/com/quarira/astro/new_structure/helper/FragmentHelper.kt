/*
 * Guards fragment toasts against a missing or finishing host activity, and empties a fragment
 * manager's back stack.
 */
package br.com.quarira.astro.new_structure.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.quarira.astro.new_structure.extension.toast

object FragmentHelper {

    fun showToast(fragment: Fragment, message: String) {
        if (hasValidActivity(fragment)) fragment.toast(message)
    }
    fun showToast(fragment: Fragment, message: Int) {
        if (hasValidActivity(fragment)) fragment.toast(message)
    }

    fun hasValidActivity(fragment: Fragment) : Boolean {
        return fragment.activity != null && !fragment.activity!!.isFinishing
    }

    fun clearBackstack(fragmentManager: FragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The pop is
        // asynchronous and runs with the pending transactions.
        fragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
