/*
 * Fetches dog walking request settings for a location. Both coordinates are nullable, and Retrofit
 * drops a null lat or lng from the query, so the request may carry neither.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class DogWalkingNewDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/v4/dog_walking_request_settings")
        fun getWalkingRequestSettings(@Query("lat") latitude: Double?, @Query("lng") longitude: Double?): Single<DogWalkingRequestSettingsResult>

    }
}
