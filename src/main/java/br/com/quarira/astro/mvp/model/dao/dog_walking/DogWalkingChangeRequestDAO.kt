/*
 * Declares the Retrofit endpoints for dog walking change requests: answering one, fetching one by
 * id, and listing those of a mode, either all of them, as answerer or as requester, each with or
 * without a status filter. Calls are only built here, and nothing is sent until a Call is executed
 * or enqueued.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequestsResponse
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

class DogWalkingChangeRequestDAO : BaseDAO() {

    interface Service {
        /**
         * The JsonObject is sent as the request body, and the reply body is not read since its
         * type is Void.
         */
        @PATCH("/api/v4/dog_walking_change_request/{id}/answer.json")
        fun answer(@Path("id") id: Int, @Body accepted: JsonObject): Call<Void?>

        @GET("/api/v4/dog_walking_change_request/{id}.json")
        fun get(@Path("id") id: Int): Call<DogWalkingChangeRequest?>

        /**
         * mode fills the path and must not be null, since Retrofit rejects a null path value; this
         * overload sends no status filter.
         */
        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json")
        fun getAll(@Path("mode") mode: String?): Call<DogWalkingChangeRequestsResponse?>

        /**
         * Each status goes out as its own pair, so listOf("a", "b") gives status[]=a&status[]=b; a
         * null list leaves the filter out.
         */
        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json")
        fun getAll(@Path("mode") mode: String?, @Query("status[]") status: List<String?>?): Call<DogWalkingChangeRequestsResponse?>

        /**
         * Retrofit keeps the fixed as_answerer=true in the URL and appends any status[] pairs
         * after it.
         */
        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json?as_answerer=true")
        fun getAllAsAnswerer(@Path("mode") mode: String?): Call<DogWalkingChangeRequestsResponse?>

        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json?as_answerer=true")
        fun getAllAsAnswerer(@Path("mode") mode: String?, @Query("status[]") status: List<String?>?): Call<DogWalkingChangeRequestsResponse?>

        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json?as_requester=true")
        fun getAllAsRequester(@Path("mode") mode: String?): Call<DogWalkingChangeRequestsResponse?>

        @GET("/api/v4/dog_walking/{mode}/dog_walking_change_requests.json?as_requester=true")
        fun getAllAsRequester(@Path("mode") mode: String?, @Query("status[]") status: List<String?>?): Call<DogWalkingChangeRequestsResponse?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

}
