/*
 * Declares Retrofit endpoints for place autocomplete and place details. The service is built on
 * the instance from getRetrofitForMaps rather than the default Retrofit.
 */
package br.com.quarira.astro.mvp.model.dao.address

import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class GeocodeDAO: BaseDAO() {

    fun buildService(): Service {
        return getRetrofitForMaps().create(Service::class.java)
    }

    interface Service {
        @GET("/api/places/autocomplete")
        fun getAutocompletePlaces(@Query("input") address: String, @Query("session_token") sessionToken: String, @Query("locale") locale: String): Call<List<AutocompleteAddress>>

        /**
         * Same path as the overload above, plus a type query parameter. Both overloads send input,
         * session token and locale.
         */
        @GET("/api/places/autocomplete")
        fun getAutocompletePlaces(@Query("input") address: String, @Query("session_token") sessionToken: String, @Query("locale") locale: String, @Query("type") type: String): Call<List<AutocompleteAddress>>

        /**
         * Looks up one place by id and returns it as a CustomAddress, sending the same session
         * token and locale parameters.
         */
        @GET("/api/places/place_details")
        fun getPlace(@Query("placeid") placeId: String, @Query("session_token") sessionToken: String, @Query("locale") locale: String): Call<CustomAddress>
    }
}
