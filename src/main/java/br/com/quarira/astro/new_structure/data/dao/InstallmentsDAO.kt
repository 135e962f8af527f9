/*
 * Asks for installment options for an amount and a product. All three query values are non-null
 * and always sent, and value goes out through its toString, so 100.0 becomes value=100.0.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.Installments
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class InstallmentsDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/mp_installments.json")
        fun getInstallments(@Query("value") value: Double, @Query("product_id") productId: Long, @Query("product_type") productType: String): Single<Installments>
    }
}
