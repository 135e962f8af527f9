/*
 * Declares Retrofit calls to list nearby pets and to post a like for one. buildService makes a new
 * proxy on each call, and callers execute the Calls.
 */
package br.com.quarira.astro.mvp.model.dao.pets

import br.com.quarira.astro.mvp.entity.pets.PetNearbyLike
import br.com.quarira.astro.mvp.entity.result.PetNearbyResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class PetsNearbyDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)


    interface Service {

        @GET("/api/v4/pets_nearby.json")
        fun getPetsNearby(): Call<PetNearbyResult>

        // Call<Void> means no response body is parsed; only the status tells the outcome.
        @POST("/api/v4/pets_nearby/like.json")
        fun createUserLike(@Body petNearbyLike: PetNearbyLike): Call<Void>

    }
}
