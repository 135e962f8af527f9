/*
 * Exposes one Retrofit GET for the user's pets; callers build the service with buildService and
 * run the returned Call themselves.
 */
package br.com.quarira.astro.mvp.model.dao.pet

import br.com.quarira.astro.mvp.entity.pets.PetsResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET

class PetDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/user/pets.json")
        fun getUserPets(): Call<PetsResult>
    }
}
