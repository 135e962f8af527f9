/*
 * Reads dog walking change requests as the answering party, and sends an answer to one of them as
 * an AcceptedRequest body. Both calls go through a Service from buildService.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequestsResponse
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.AcceptedRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

class DogWalkingChangeRequestNewDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        // The fixed as_answerer=true query stays in the relative URL, and Retrofit appends
        // status[] after it once per element. A null list adds nothing.
        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json?as_answerer=true")
        fun getAllAsAnswerer(
                @Path("mode") mode: String,
                @Query("status[]") status: List<String>?
        ): Single<DogWalkingChangeRequestsResponse>

        @PATCH("/api/v4/dog_walking_change_request/{id}/answer.json")
        fun answer(
                @Path("id") id: Int,
                @Body accepted: AcceptedRequest
        ): Single<ResponseBody>

    }

}
