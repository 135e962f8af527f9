/*
 * Lists stored payment methods for the gateway value passed as a query parameter, and deletes one
 * by id. The delete reply stays a raw ResponseBody, so callers learn only success or failure from
 * it.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.financial.DhPaymentMethodsResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class DhPaymentMethodNewDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/dh_payment_methods")
        fun fetchPaymentMethod(@Query("gateway") type : String): Single<DhPaymentMethodsResult>

        @DELETE("/api/v4/dh_payment_methods/{id}")
        fun deletePaymentMethod(@Path("id") id: Int): Single<ResponseBody>
    }
}
