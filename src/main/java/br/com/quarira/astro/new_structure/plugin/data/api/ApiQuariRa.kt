/*
 * Retrofit interface for the main API: hub, session, user, device registration and pet reads, all
 * as suspend functions run from coroutines. Four calls return a Response so callers can check the
 * status code. The two pet calls return the parsed body directly.
 */
package br.com.quarira.astro.new_structure.plugin.data.api

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.user.UserResult
import br.com.quarira.astro.new_structure.data.model.DeviceParams
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetFormResponse
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.models.PetProfileResponse
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiQuariRa {
    /**
     * The leading slash makes Retrofit resolve this from the host root and drop any path on the
     * base URL.
     */
    @GET("/api/v4/hub/hero_intake")
    suspend fun getHub(): Response<HubResponse>

    @GET("/api/session")
    suspend fun getSession(): Response<Session>

    @GET("/api/user")
    suspend fun getUser(): Response<UserResult>

    @POST("/api/devices")
    suspend fun registerDevice(
        @Body params: DeviceParams
    ): Response<DeviceParams>

    /**
     * Because this returns the bare body, a non-2xx status throws HttpException instead of
     * returning a failed Response.
     */
    @GET("/api/user/pets/{pet}")
    suspend fun getPetProfileById(
        @Path("pet") petId: Long,
    ): PetProfileResponse

    /**
     * The pet id goes in the query string, so id 42 requests /api/v4/pet_checkins?pet_id=42.
     */
    @GET("/api/v4/pet_checkins")
    suspend fun getPetFormById(
        @Query("pet_id") petId: Long,
    ): PetFormResponse
}
