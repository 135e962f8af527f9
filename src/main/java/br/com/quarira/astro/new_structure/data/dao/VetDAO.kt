/*
 * Declares three reads of report reference data, medicines, care procedures and vaccines, each
 * without parameters and returned as a Single from the Retrofit proxy that buildService builds;
 * none depends on another.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.response.VetProceduresResponse
import br.com.quarira.astro.new_structure.data.model.response.VetVaccinesResponse
import br.com.quarira.astro.new_structure.data.model.vet.Medicines

import io.reactivex.Single

import retrofit2.http.GET

class VetDAO:BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service{
        @GET("/api/v4/report/medicines")
        fun getMedicines(): Single<Medicines>

        @GET("/api/v4/report/care_procedures")
        fun getProcedures(): Single<VetProceduresResponse>

        @GET("/api/v4/report/vaccines")
        fun getVaccines(): Single<VetVaccinesResponse>
    }
}
