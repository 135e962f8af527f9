/*
 * Loads one page of the hero financial panel between two dates.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.financial_panel.FinancialPanelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class FinancialPanelDAO : BaseDAO() {
    fun buildService(): Service =
        retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/hero/financials")
        fun getPanel(@Query("page") page: Int,
                     @Query("start_at") startAt: String,
                     @Query("finish_at") finishAt: String
        ): Single<FinancialPanelResponse>
    }
}
