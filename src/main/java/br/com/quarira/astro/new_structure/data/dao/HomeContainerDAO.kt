/*
 * Loads home containers, either the general set or the dog walking set. The two sibling routes
 * take the same optional coordinates and differ only in path and response type.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.response.DwHomeContainerResponse
import br.com.quarira.astro.new_structure.data.model.response.HomeContainerResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class HomeContainerDAO : BaseDAO() {
    fun buildService(): Service =
        retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/home_containers")
        fun getHomeContainers(
            @Query("lat") latitude: Double?,
            @Query("lng") longitude: Double?
        ): Single<HomeContainerResponse>

        @GET("/api/v4/home_containers/dog_walking")
        fun getDwHomeContainers(
            @Query("lat") latitude: Double?,
            @Query("lng") longitude: Double?
        ): Single<DwHomeContainerResponse>
    }
}
