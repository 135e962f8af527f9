/*
 * Looks up the available service at a latitude and longitude by delegating to a new
 * AvailableServiceDAO on every call.
 */
package br.com.quarira.astro.mvp.model.business.base

import br.com.quarira.astro.mvp.entity.base.AvailableService
import br.com.quarira.astro.mvp.model.dao.base.AvailableServiceDAO

class AvailableServiceBO {

  fun getByPosition(latitude: Double, longitude: Double): AvailableService? {
    return AvailableServiceDAO().getByPosition(latitude, longitude)
  }

}
