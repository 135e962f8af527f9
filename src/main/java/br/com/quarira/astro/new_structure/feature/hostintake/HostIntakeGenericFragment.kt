/*
 * Gives host-intake fragments one error callback that passes the error map from HostListIntake on
 * to each subclass's showErrors.
 */
package br.com.quarira.astro.new_structure.feature.hostintake

import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.hostintake.models.HostListIntake
import br.com.quarira.astro.new_structure.helper.FragmentHelper

import java.util.HashMap

abstract class HostIntakeGenericFragment : BaseFragment(), HostListIntake.HostIntakeDelegate {

    override fun hostIntakeError(errors: HashMap<String, String>) {
        // Without a valid activity the errors are dropped, not queued or retried.
        if (!FragmentHelper.hasValidActivity(this)) return
        showErrors(errors)
    }

    abstract fun showErrors(errors: HashMap<String, String>)
}
