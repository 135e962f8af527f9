/*
 * Reads product card status, sending mode as a required query parameter and parsing the reply into
 * InboxStatusResponse.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.response.InboxStatusResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class InboxDAO : BaseDAO() {
    fun buildService(): Service =
        retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/product_cards_status")
        fun getInboxStatus(@Query("mode") mode: String): Single<InboxStatusResponse>
    }
}
