/*
 * Loads the host intake and adds a locale and the banks accepted there, chaining two requests; the
 * step-2 update passes straight through.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.entity.host.HostLocale
import br.com.quarira.astro.new_structure.data.dao.HostIntakeNewDAO
import br.com.quarira.astro.new_structure.data.model.host.HostIntakeResponse
import br.com.quarira.astro.new_structure.data.model.host.RequestUpdateHostIntakeStep2

import io.reactivex.Single

class HostIntakeNewBO {

  private val hostIntakeDAO: HostIntakeNewDAO.Service = HostIntakeNewDAO().buildService()

  fun getHostIntake(): Single<HostIntakeResponse> {
    return hostIntakeDAO.getHostIntake().flatMap { hostIntake ->
      val locale = when {
        // Any country not recognised as Argentina or Mexico falls back to Brazil.
        CustomAddress.isArgentina(hostIntake.country) -> HostLocale.ARGENTINA
        CustomAddress.isMexico(hostIntake.country) -> HostLocale.MEXICO
        else -> HostLocale.BRAZIL
      }
      hostIntake.locale = locale
      // This runs only after the intake loads; if either request fails, the Single fails, and the
      // same intake object is emitted.
      hostIntakeDAO.getAcceptedBanks(locale.nativeCountry).map {
        hostIntake.bunchOfAcceptedBanks = it.acceptedBanks
        hostIntake
      }
    }
  }

  fun updateHostIntakeStep2(update: RequestUpdateHostIntakeStep2): Single<HostIntakeResponse> {
    return hostIntakeDAO.updateHostIntakeStep2(update)
  }

}
