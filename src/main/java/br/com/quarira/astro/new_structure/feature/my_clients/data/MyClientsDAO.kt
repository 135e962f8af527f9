/*
 * Declares the HTTP endpoints for listing clients page by page, searching clients by name and
 * fetching one client, and builds their implementation from the retrofit instance that BaseDAO
 * supplies.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.data

import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsResponse
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsSearchResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MyClientsDAO : BaseDAO() {

    /**
     * Each call creates a new proxy, so callers such as MyClientsBO build it once and keep it.
     */
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/v4/hero/hero_request/clients")
        fun loadClients(@Query("page") page: Int): Single<MyClientsResponse>

        @GET("/api/v4/hero/hero_request/clients_search")
        fun search(@Query("name") name: String): Single<MyClientsSearchResponse>

        // The id fills the {userId} path segment, so an id of 42 requests /client/42.
        @GET("/api/v4/hero/hero_request/client/{userId}")
        fun getClient(@Path("userId") userId: Long): Single<HeroRequestUser>
    }

}
