/*
 * Declares the reservation and pricing HTTP endpoints. buildService has the retrofit instance
 * inherited from BaseDAO implement Service, and each Service call returns a Single that sends its
 * request when subscribed.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing
import br.com.quarira.astro.new_structure.data.model.request.BoardingRequest
import br.com.quarira.astro.new_structure.data.model.response.BoardingResponse
import br.com.quarira.astro.new_structure.data.model.response.BoardingsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

class BoardingDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/reservations")
        fun getReservations(
                @Query("state[]") states: ArrayList<String>
        ): Single<BoardingsResponse>

        @GET("/api/v4/pricing")
        fun getPrice(
                @Query("hero_id") heroId: Long,
                @Query("checkin") checkin: String? = null,
                @Query("checkout") checkout: String? = null
        ): Single<ResponsePricing>

        @POST("/api/lists/{list_id}/reservations")
        fun sendReservation(
            @Path("list_id") listId: Long,
            @Body boardingRequest: BoardingRequest
        ): Single<BoardingResponse>
    }
}
