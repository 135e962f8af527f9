/*
 * Asks the server which service is available at a coordinate pair, sending lat and lon as query
 * values, then parses the JSON answer with Gson into an AvailableService.
 */
package br.com.quarira.astro.mvp.model.dao.base

import br.com.quarira.astro.QuariRaApplication
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.NetworkHelper
import br.com.quarira.astro.mvp.entity.base.AvailableService
import com.google.gson.Gson

class AvailableServiceDAO {

    fun getByPosition(latitude: Double, longitude: Double): AvailableService {
        val params = HashMap<String, String>()
        // Double.toString is used, so a very small value such as 0.00001 is sent as 1.0E-5.
        params.put("lat", latitude.toString())
        params.put("lon", longitude.toString())

        val networkHelper = NetworkHelper.publicNetwork()
        val result = networkHelper.GET(QuariRaApplication.getPathURL(R.string.api_available_service_v4), params)
        return Gson().fromJson(result.toString(), AvailableService::class.java)
    }

}
