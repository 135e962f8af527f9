/*
 * Lists change requests the current user must answer and sends an answer. It converts enum
 * statuses to their status values and wraps the answer in a request body before calling a DAO that
 * each instance builds itself.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequestsResponse
import br.com.quarira.astro.new_structure.data.dao.DogWalkingChangeRequestNewDAO
import br.com.quarira.astro.new_structure.data.model.request.AcceptedRequest

import io.reactivex.Single

import okhttp3.ResponseBody

class DogWalkingChangeRequestNewBO {

    private val dogWalkingChangeRequestNewDAO = DogWalkingChangeRequestNewDAO().buildService()

    fun getAllAsAnswerer(
        mode: String,
        status: Array<DogWalkingChangeRequest.Companion.Status>?
    ): Single<DogWalkingChangeRequestsResponse> {
        // A null array sends null rather than an empty list. Otherwise each enum is mapped to its
        // status field in the array's order.
        return dogWalkingChangeRequestNewDAO.getAllAsAnswerer(mode, status?.map { it.status })
    }

    fun answer(id: Int, accepted: Boolean): Single<ResponseBody> {
        // Only the accepted flag is set, and the second request field is always left null here.
        val acceptedRequest = AcceptedRequest(accepted, null)
        return dogWalkingChangeRequestNewDAO.answer(id, acceptedRequest)
    }
}
