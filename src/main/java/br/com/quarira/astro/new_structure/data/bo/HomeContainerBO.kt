/*
 * Loads home-screen containers, in a general form and a dog-walking form, for an optional
 * location. It uses a DAO that each instance builds for itself.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.HomeContainerDAO
import br.com.quarira.astro.new_structure.data.model.response.DwHomeContainerResponse
import br.com.quarira.astro.new_structure.data.model.response.HomeContainerResponse

import io.reactivex.Single

class HomeContainerBO {

    private val homeContainerNewDAO = HomeContainerDAO().buildService()

    /**
     * Latitude and longitude are nullable and forwarded separately, so one can be null while the
     * other is set.
     */
    fun getHomeContainers(
        latitude: Double?,
        longitude: Double?
    ): Single<HomeContainerResponse> {
        return homeContainerNewDAO.getHomeContainers(latitude, longitude)
    }

    fun getDwHomeContainers(
        latitude: Double?,
        longitude: Double?
    ): Single<DwHomeContainerResponse> {
        return homeContainerNewDAO.getDwHomeContainers(latitude, longitude)
    }

}
