/*
 * Registers the device by sending the parameters held by the shared Session's connector to the
 * API, wrapped by the base Repository's onExecute.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.plugin.data.Repository
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa

class DevicesRepositoryImpl(
    private val service: ApiQuariRa
) : Repository(), DevicesRepository {

    override suspend fun registerDevice() =
        onExecute {
            val deviceParams = Session.getInstance().apiConector.deviceParams
            service.registerDevice(deviceParams)
        }
}
