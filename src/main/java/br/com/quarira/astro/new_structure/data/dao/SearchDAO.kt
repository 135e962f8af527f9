/*
 * Declares the list search call together with constant names of its query parameters, such as q,
 * lat, lon and page, for building the parameter map. The map and a separate dates list go to
 * search through the proxy that buildService creates from BaseDAO's instance.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.search.SearchResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

class SearchDAO : BaseDAO() {

    companion object {
        const val PARAM_QUERY = "q"
        const val PARAM_LAT = "lat"
        const val PARAM_LON = "lon"
        const val PARAM_DATES = "dates"
        const val PARAM_DATE_FROM = "date-from"
        const val PARAM_DATE_TO = "date-to"
        const val PARAM_PAGE = "page"

        const val PARAM_KEY_PET_FEMALE = "female"
        const val PARAM_KEY_PET_MALE = "male"
        const val PARAM_KEY_PET_SPAYED = "pet_spayed"
        const val PARAM_KEY_PET_SIZES = "pet_size"
        const val PARAM_KEY_HOUSE_TYPE = "house_type"
        const val PARAM_KEY_ACCEPT_CATS = "accept_cats"
        const val PARAM_KEY_SPECIAL_SKILL = "special_skill"
        const val PARAM_SERVICE_TYPE = "service_type"

        const val PARAM_KEY_PRICE = "price"
        /**
         * Price range with no decimals under String.format: for example 40.6 and 120.0 give
         * 41-120.
         */
        const val PARAM_VALUE_PRICE_FORMAT = "%.0f-%.0f"
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        /**
         * Each map entry becomes its own query parameter, and dates becomes repeated dates[] keys,
         * so two dates yield two dates[] parameters and an empty list yields none.
         */
        @GET("/api/lists.json")
        fun search(@QueryMap params: Map<String, String>, @Query("dates[]") dates: List<String>): Single<SearchResponse>
    }
}
