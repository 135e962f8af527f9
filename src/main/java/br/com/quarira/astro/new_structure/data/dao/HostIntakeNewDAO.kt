/*
 * Declares the Retrofit endpoints for host intake and accepted banks, and builds an implementation
 * from the Retrofit instance that BaseDAO supplies.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.host.AcceptedBanksResponse
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.host.HostIntakeResponse
import br.com.quarira.astro.new_structure.data.model.host.RequestUpdateHostIntakeStep2

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

class HostIntakeNewDAO : BaseDAO() {

  interface Service {

    /**
     * Every endpoint returns a Retrofit Single, so each request starts only when it is subscribed.
     */
    @PATCH("/api/v2/host_intake.json")
    fun updateHostIntakeStep2(
      @Body update: RequestUpdateHostIntakeStep2
    ): Single<HostIntakeResponse>

    @GET("/api/v2/host_intake.json")
    fun getHostIntake(): Single<HostIntakeResponse>

    /**
     * The country is sent as a country query parameter; HostIntakeNewBO passes the locale's
     * nativeCountry here.
     */
    @GET("/api/v4/accepted_banks")
    fun getAcceptedBanks(@Query(value = "country") country: String): Single<AcceptedBanksResponse>

  }

  fun buildService(): Service {
    val retrofit = getRetrofit()
    return retrofit.create(Service::class.java)
  }

}
