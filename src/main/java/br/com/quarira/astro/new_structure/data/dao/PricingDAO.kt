/*
 * Declares the two pricing calls: an estimate posted from a PricingRequest and the itemized prices
 * of an existing order, both returned as Singles from the Retrofit proxy that buildService builds.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.request.PricingRequest
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class PricingDAO:BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {

        @POST("/api/v4/order/price_items/estimate")
        fun getPriceResult(@Body pricingRequest: PricingRequest): Single<PricingResponse>

        /**
         * Retrofit drops any query parameter whose value is null. Example: coupon null with
         * view_mode left out yields service_type, view_mode=grouped, target and installments, with
         * no coupon_id. Leaving view_mode out sends grouped through the Kotlin default, while
         * passing null explicitly removes it.
         */
        @GET("/api/v4/order/price_items/{order_id}")
        fun getPriceItems(@Path("order_id")order_id:Long,
                          @Query("service_type") service_type: String,
                          @Query("coupon_id") coupon: Long?,
                          @Query("view_mode") view_mode: String? = "grouped",
                          @Query("target") target: String,
                          @Query("installments")installments:Int
        ): Single<PriceItemsObject>
    }
}
