/*
 * Handles price estimation and booking for hero orders. getPriceResult posts a HeroRequestPricing
 * and parses a HeroResponsePricing, while saveBooking posts a HeroRequestBooking and keeps the raw
 * body.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.models.HeroRequestBooking
import br.com.quarira.astro.models.HeroRequestPricing
import br.com.quarira.astro.models.HeroResponsePricing
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

class HeroRequestDAO : BaseDAO() {
    fun buildService(): Service =
        retrofit.create(Service::class.java)

    interface Service {
        @POST("/api/v4/order/price_items/estimate")
        fun getPriceResult(@Body pricingRequest: HeroRequestPricing): Single<HeroResponsePricing>

        // The reply is not parsed, so callers judge success only from the Single succeeding, not
        // from any returned fields.
        @POST("/api/v4/order/heroes/orders/book")
        fun saveBooking(@Body booking: HeroRequestBooking): Single<ResponseBody>
    }
}
