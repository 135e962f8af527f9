/*
 * Declares the day care plan lookup and the pre_approve and answer calls on day care orders. Each
 * is reached through a Service that buildService creates from the inherited retrofit instance.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.DayCareAnswerRequest
import br.com.quarira.astro.new_structure.data.model.response.DayCarePlanResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

class DayCareDAO : BaseDAO() {
    fun buildService(): DayCareDAO.Service =
        retrofit.create(DayCareDAO.Service::class.java)

    interface Service {

        @GET("/api/v4/day_care/{namespace}/day_care_plans/{id}")
        fun getDayCarePlan(@Path("id") dayCareId: Int, @Path("namespace") namespace: String): Single<DayCarePlanResponse>

        @PATCH("/api/v4/day_care/hosts/day_care_orders/{id}/pre_approve")
        fun hostApprove(@Path("id") dayCareOrderId: Int, @Query("using_order") order: Boolean? = true): Single<ResponseBody>

        @PATCH("/api/v4/day_care/hosts/day_care_orders/{id}/answer")
        fun answer(
            @Path("id") dayCareOrderId: Int,
            @Body dayCareAnswerRequest: DayCareAnswerRequest, @Query("using_order") order: Boolean? = true
        ): Single<ResponseBody>
    }
}
