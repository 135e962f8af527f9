/*
 * Exposes the dog walking discounts listing as a Retrofit interface, and buildService creates the
 * client from the inherited retrofit instance.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscountsResponse
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET

// baseURL + /api/v4/dog_walking_discounts
class DogWalkingDiscountDAO : BaseDAO() {

    interface Service {
        @GET("/api/v4/dog_walking_discounts")
        fun getDiscounts(): Call<DogWalkingDiscountsResponse?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

}
