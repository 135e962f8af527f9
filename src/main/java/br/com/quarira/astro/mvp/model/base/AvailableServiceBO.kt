package br.com.quarira.astro.mvp.model.base

import br.com.quarira.astro.mvp.entity.base.AvailableService
import br.com.quarira.astro.mvp.model.dao.base.AvailableServiceDAO

/**
 * Business Object class related to AvailableService entity.
 */
class AvailableServiceBO {

    /**
     * Looks up the AvailableService for the given position.
     *
     * @param latitude the latitude
     * @param longitude the longitude
     * @return AvailableService the result of searching for an AvailableService based on given position (latitude, longitude)
     */
    fun getByPosition(latitude: Double, longitude: Double): AvailableService {
        // A new DAO is built on every call, so this object keeps no state between lookups.
        val availableServiceDAO = AvailableServiceDAO()
        // Coordinates are passed through unchecked, and any exception from the DAO reaches the
        // caller.
        return availableServiceDAO.getByPosition(latitude, longitude)
    }
}
