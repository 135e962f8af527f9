/*
 * Declares the host profile screen's callbacks: show host data with pricing or a banner, hide user
 * actions, fail and close, and open message, reservation or complaint screens, each directly or
 * via login first.
 */
package br.com.quarira.astro.new_structure.feature.profile.host

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing

interface HostProfileView : BaseView {
    fun showHostData(hostList: HostList, responsePricing: ResponsePricing)
    fun showSuperHeroBanner()
    fun hideUserActions()
    fun openMessageActivity()
    fun openLoginActivityBeforeOpenMessageActivity()
    fun openReservationActivity()
    fun openLoginActivityBeforeOpenReservationActivity()
    fun openComplaintActivity()
    fun openLoginActivityBeforeOpenComplaintActivity()
    fun showErrorMessageAndFinishActivity()
}
