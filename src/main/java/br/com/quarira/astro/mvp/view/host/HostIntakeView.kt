/*
 * View contract for the host-intake screen: loading success or failure, photo errors, a successful
 * save with its destination, and setup by host locale and accepted banks. @JvmSuppressWildcards
 * keeps the generated Java signatures free of wildcard types.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.hostintake.models.HostListIntake
import br.com.quarira.astro.mvp.entity.host.AcceptedBank
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo
import br.com.quarira.astro.mvp.entity.host.HostLocale
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface HostIntakeView : BaseView {

    fun onHostIntakeLoadingFailure()
    fun onHostIntakeLoadingSuccess(hostIntake: HostListIntake)
    fun onHostIntakePhotosError(errorMessage: String)
    fun onHostIntakeSavedSuccess(hostIntake: HostListIntake, hostIntakeWhereToGo: HostIntakeWhereToGo)
    fun prepareScreenAccordingHostAddress(locale: HostLocale, bunchOfBanks: List<AcceptedBank>)

}
