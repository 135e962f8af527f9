/*
 * Exposes dog-walking profile reads and photo updates through an injectable DAO service. It can
 * list all profiles, fetch one by id, fetch the current one, and set a profile photo. Every method
 * is a direct pass-through returning the DAO's Single, with no mapping or state kept here.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.new_structure.data.dao.DogWalkingProfileDAO
import br.com.quarira.astro.new_structure.data.model.request.DogWalkingPhotoProfileRequest
import br.com.quarira.astro.new_structure.data.model.response.DogWalkingProfileResponse
import br.com.quarira.astro.new_structure.data.model.response.DogWalkingProfilesResponse

import io.reactivex.Single

import okhttp3.ResponseBody

class DogWalkingProfileBO(
    private val dogWalkingProfileNewDAO: DogWalkingProfileDAO.Service = DogWalkingProfileDAO().buildService()
) {

    fun getDogWalkingProfiles(): Single<DogWalkingProfilesResponse> {
        return dogWalkingProfileNewDAO.getDogWalkingProfiles()
    }

    fun getProfile(profileId: Int): Single<DogWalkingProfileResponse> {
        return dogWalkingProfileNewDAO.getProfile(profileId)
    }

    /**
     * Unlike getProfile, this returns the profile entity directly rather than a response wrapper.
     */
    fun getCurrentProfile(): Single<DogWalkingProfile> {
        return dogWalkingProfileNewDAO.getCurrentProfile()
    }

    /**
     * Delegates to the DAO's setPhotoProfile. The caller builds the photo request, and the result
     * is a raw response body.
     */
    fun changePhotoProfile(
        profileId: Int,
        dogWalkingPhotoProfileRequest: DogWalkingPhotoProfileRequest
    ): Single<ResponseBody> {
        return dogWalkingProfileNewDAO.setPhotoProfile(profileId, dogWalkingPhotoProfileRequest)
    }
}
