/*
 * Fetches the hero intake hub with a single GET that takes no parameters, parsed into HubResponse,
 * through a Service created by buildService.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import io.reactivex.Single
import retrofit2.http.GET

class HubDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/hub/hero_intake")
        fun getHub(): Single<HubResponse>
    }
}
