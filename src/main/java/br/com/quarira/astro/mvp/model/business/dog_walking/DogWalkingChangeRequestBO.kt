/*
 * Wraps the dog-walking change-request service calls. Each method runs its call through
 * BaseDAO.execute, casts the result to the expected Response type and unwraps the body. The two
 * getAll overloads choose an endpoint by ROLE: ANSWERER and REQUESTER have their own endpoints,
 * and any other role uses the generic one. answer sends the accepted flag and turns any non-200
 * code into an exception. The service is built once, when the instance is created, and all methods
 * share it.
 */
package br.com.quarira.astro.mvp.model.business.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequestsResponse
import br.com.quarira.astro.mvp.exceptions.dog_walking.DogWalkingChangeRequestNotAnsweredException
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingChangeRequestDAO
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingChangeRequestPresenter.Companion.ROLE
import com.google.gson.JsonObject
import retrofit2.Response
import java.net.HttpURLConnection

class DogWalkingChangeRequestBO {
    private val mDogWalkingChangeRequestDAO = DogWalkingChangeRequestDAO().buildService()

    fun getAll(
        modePath: String,
        asRole: ROLE
    ): ArrayList<DogWalkingChangeRequest> {
        // A ROLE other than ANSWERER or REQUESTER falls through to the generic listing.
        val response = when (asRole) {
            ROLE.ANSWERER -> BaseDAO.execute(mDogWalkingChangeRequestDAO.getAllAsAnswerer(modePath))
            ROLE.REQUESTER -> BaseDAO.execute(mDogWalkingChangeRequestDAO.getAllAsRequester(modePath))
            else -> BaseDAO.execute(mDogWalkingChangeRequestDAO.getAll(modePath))
        } as Response<DogWalkingChangeRequestsResponse>
        // body()!! throws a NullPointerException when the response carries no body.
        return response.body()!!.changeRequests
    }

    fun getAll(
        modePath: String,
        statuses: Array<DogWalkingChangeRequest.Companion.Status>,
        asRole: ROLE
    ): ArrayList<DogWalkingChangeRequest> {
        // Only the status strings are sent. An empty statuses array is sent as an empty list.
        val statusStringArray = statuses.map { it.status }
        val response = when (asRole) {
            ROLE.ANSWERER -> BaseDAO.execute(
                mDogWalkingChangeRequestDAO.getAllAsAnswerer(
                    modePath,
                    statusStringArray
                )
            )
            ROLE.REQUESTER -> BaseDAO.execute(
                mDogWalkingChangeRequestDAO.getAllAsRequester(
                    modePath,
                    statusStringArray
                )
            )
            else -> BaseDAO.execute(mDogWalkingChangeRequestDAO.getAll(modePath, statusStringArray))
        } as Response<DogWalkingChangeRequestsResponse>
        return response.body()!!.changeRequests
    }

    fun get(id: Int): DogWalkingChangeRequest {
        val response = BaseDAO.execute(
            mDogWalkingChangeRequestDAO.get(id)
        ) as Response<DogWalkingChangeRequest>
        return response.body()!!
    }

    /**
     * The request body is a JSON object such as {"accepted": true}.
     */
    fun answer(id: Int, accepted: Boolean): Boolean {
        val params = JsonObject().apply {
            addProperty("accepted", accepted)
        }
        val response = BaseDAO.execute(
            mDogWalkingChangeRequestDAO.answer(id, params)
        ) as Response<Void>
        // Only exactly 200 counts as success, so a 204 still throws.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            throw DogWalkingChangeRequestNotAnsweredException()
        }
        // Always true on return, because failure is reported by the exception.
        return true
    }
}
