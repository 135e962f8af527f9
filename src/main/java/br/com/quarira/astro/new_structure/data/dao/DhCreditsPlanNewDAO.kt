/*
 * Fetches credits plan offers and buys a plan. getPlans reads DhCreditsPlanSettings for a pet
 * count and an optional config id, and buyCreditsPlan posts a PaymentMethodRequest for a chosen
 * plan id and returns the raw response body.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.PaymentMethodRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class DhCreditsPlanNewDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/dh_credits_plans/offers")
        fun getPlans(@Query("pets") pets: Int, @Query("config_id") configId: Int?): Single<DhCreditsPlanSettings>

        @POST("/api/v4/dh_credits_plans/{planId}/buy")
        fun buyCreditsPlan(
            @Path("planId") planId: Int?,
            @Body paymentMethod: PaymentMethodRequest
        ): Single<ResponseBody>
    }
}
