/*
 * Covers the inbox product card endpoints: a paged, filtered card list, archiving cards and
 * fetching one card by id, all built into a client by buildService.
 */
package br.com.quarira.astro.mvp.model.dao.inbox

import br.com.quarira.astro.mvp.entity.inbox.InboxCardArchiveParams
import br.com.quarira.astro.mvp.entity.inbox.InboxCardListResult
import br.com.quarira.astro.mvp.entity.inbox.InboxCardResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

class InboxDAO : BaseDAO() {

    interface Service {
        /**
         * All five queries are non-null, so each one is always sent; an empty nameFilter still
         * goes out as name= with no value.
         */
        @GET("/api/v4/product_cards")
        fun getInboxCards(@Query("mode") mode: String,
                          @Query("status") status: String,
                          @Query("page") page: Int,
                          @Query("order") order: String,
                          @Query("name") nameFilter: String): Call<InboxCardListResult?>

        /**
         * PATCHes the collection path with params as the body and ignores the reply body.
         */
        @PATCH("/api/v4/product_cards")
        fun archiveInboxCard(@Body params: InboxCardArchiveParams): Call<Void?>

        @GET("/api/v4/product_cards/{id}")
        fun getInboxCardById(@Path("id") productCardId: Long): Call<InboxCardResult?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

}
