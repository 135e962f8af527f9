/*
 * Declares the offer calls and hands them out through buildService, which creates a Retrofit proxy
 * of Service from the instance inherited from BaseDAO.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.Offer
import br.com.quarira.astro.new_structure.data.model.request.AcceptedRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

class OfferDAO:BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        /**
         * answer PATCHes the AcceptedRequest body and returns the raw ResponseBody unparsed, while
         * getOfferById decodes its reply into an Offer.
         */
        @PATCH("/api/v4/offers/{id}/answer")
        fun answer(@Path("id") offerId: Long, @Body accepted: AcceptedRequest): Single<ResponseBody>

        @GET("/api/v4/offers/{id}")
        fun getOfferById(@Path("id") offerId: Long): Single<Offer>
    }
}
