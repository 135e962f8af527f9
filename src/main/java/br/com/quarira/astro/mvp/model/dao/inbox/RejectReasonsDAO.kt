/*
 * Declares the endpoint that lists reject reasons and takes no parameters, and buildService makes
 * the Retrofit client from the inherited retrofit instance.
 */
package br.com.quarira.astro.mvp.model.dao.inbox

import br.com.quarira.astro.mvp.entity.inbox.RejectReasonsResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET

// baseURL + /api/v4/reject_reasons
class RejectReasonsDAO : BaseDAO() {

    interface Service {
        @GET("/api/v4/reject_reasons")
        fun getRejectReasons(): Call<RejectReasonsResult?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

}
