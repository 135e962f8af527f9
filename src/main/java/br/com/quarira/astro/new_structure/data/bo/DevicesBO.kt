/*
 * Wraps the devices DAO, passing device parameters through for registration and returning the
 * DAO's Single unchanged.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.DevicesDAO
import br.com.quarira.astro.new_structure.data.model.DeviceParams

import io.reactivex.Single

class DevicesBO(private val devicesDAO: DevicesDAO.Service = DevicesDAO().buildService()) {

    fun registerDevice(deviceParams: DeviceParams): Single<DeviceParams> {
        return devicesDAO.registerDevice(deviceParams)
    }
}
