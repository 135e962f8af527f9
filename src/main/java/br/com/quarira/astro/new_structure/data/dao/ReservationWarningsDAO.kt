/*
 * Declares one call that posts booking data as RequestWarnings to the warnings endpoint and
 * decodes the reply as ResponseWarnings; buildService supplies the Retrofit proxy from BaseDAO's
 * instance.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.book.RequestWarnings
import br.com.quarira.astro.new_structure.data.model.book.ResponseWarnings

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

class ReservationWarningsDAO : BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        @POST("/api/v4/warnings")
        fun checkWarnings(@Body bookData: RequestWarnings): Single<ResponseWarnings>
    }
}
