/*
 * Callbacks through which the presenter reports the reactivation outcome.
 */
package br.com.quarira.astro.new_structure.feature.unavailable_host

import br.com.quarira.astro.core.base.BaseView

interface InactiveHostView : BaseView {

    fun profileReactivated()

    fun profileReactivationError()
}
