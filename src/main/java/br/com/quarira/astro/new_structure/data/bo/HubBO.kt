/*
 * Exposes the hub request as an RxJava Single by handing it straight to the injected HubDAO
 * service.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.HubDAO
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import io.reactivex.Single

class HubBO(
    private val hubDAO: HubDAO.Service = HubDAO().buildService()
) {

    fun getHub(): Single<HubResponse> {
        return hubDAO.getHub()
    }
}
