/*
 * Groups the dog walking profile endpoints: the client-side list and single-profile reads, the
 * current-profile read, and a walker-side PATCH that sends a DogWalkingPhotoProfileRequest. The
 * list and single reads return response wrappers, while getCurrentProfile parses straight into a
 * DogWalkingProfile.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.DogWalkingPhotoProfileRequest
import br.com.quarira.astro.new_structure.data.model.response.DogWalkingProfileResponse
import br.com.quarira.astro.new_structure.data.model.response.DogWalkingProfilesResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

class DogWalkingProfileDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/v4/dog_walking/clients/dog_walking_profiles")
        fun getDogWalkingProfiles(): Single<DogWalkingProfilesResponse>

        @GET("/api/v4/dog_walking/clients/dog_walking_profiles/{id}")
        fun getProfile(@Path("id") profileId: Int): Single<DogWalkingProfileResponse>

        @GET("/api/v4/dog_walking_profiles/current")
        fun getCurrentProfile(): Single<DogWalkingProfile>

        @PATCH("/api/v4/dog_walking/walkers/dog_walking_profiles/{id}")
        fun setPhotoProfile(
                @Path("id") profileId: Int,
                @Body dogWalkingPhotoProfileRequest: DogWalkingPhotoProfileRequest
        ): Single<ResponseBody>
    }
}
