/*
 * Sends the auto_refil flag as a query parameter on a PATCH with no body, and parses the reply as
 * a DhAccount.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.financial.DhAccount
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import io.reactivex.Single
import retrofit2.http.PATCH
import retrofit2.http.Query

class DhAccountNewDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @PATCH("/api/v4/dh_accounts/show")
        fun setAccountRefill(@Query("auto_refil") autoRefill: Boolean): Single<DhAccount>
    }
}
