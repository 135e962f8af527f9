/*
 * Declares the pet create, read, update and delete calls plus the breed lookup, through a Retrofit
 * proxy that buildService builds from BaseDAO's instance. createPet, deletePet and updatePet
 * decode their replies as the same PetListResponse that getPets returns.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.pet.PetBreedsResponse
import br.com.quarira.astro.new_structure.data.model.pet.PetListResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class PetsDAO : BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        @POST("/api/user/pets")
        fun createPet(@Body pet: Pet): Single<PetListResponse>

        @DELETE("/api/user/pets/{pet}")
        fun deletePet(@Path("pet") petId: Long): Single<PetListResponse>

        /**
         * species is always sent, because its type is non-null and Retrofit omits a query
         * parameter only when the value is null.
         */
        @GET("/api/v4/breeds")
        fun getBreeds(@Query("species") species: String): Single<PetBreedsResponse>

        @GET("/api/user/pets")
        fun getPets(): Single<PetListResponse>

        /**
         * Unlike deletePet, the body comes first and the id second, which matters to positional
         * calls.
         */
        @PATCH("/api/user/pets/{pet}")
        fun updatePet(@Body pet: Pet, @Path("pet") petId: Long): Single<PetListResponse>
    }
}
