/*
 * Groups the host endpoints (search, reviews, pricing, host data, the user's heroes and favorites)
 * in one Retrofit interface, and adds blocking wrappers for the calls that callers make through
 * the DAO itself. Each wrapper builds a fresh Service with buildService, runs the Call through
 * BaseDAO.execute and unwraps the body. The companion holds shared string keys and values.
 */
package br.com.quarira.astro.mvp.model.dao.host

import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.mvp.entity.MyHeroes
import br.com.quarira.astro.mvp.entity.host.HostFavoriteAddParams
import br.com.quarira.astro.mvp.entity.host.HostFavoritesResult
import br.com.quarira.astro.mvp.entity.host.HostListResult
import br.com.quarira.astro.mvp.entity.search.HostListSearchResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing
import br.com.quarira.astro.new_structure.data.model.response.HostReviewsResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class HostDAO : BaseDAO() {
    interface Service {
        /**
         * Retrofit rejects a null value in a query map, so every entry must hold a string even
         * though the map type allows null.
         */
        @GET("/api/lists.json")
        fun search(@QueryMap params: Map<String, String?>): Call<HostListSearchResult?>

        @GET("/api/v4/reviews")
        fun getReviews(@Query("id") hostUserId: Long, @Query("page") page: Int): Call<HostReviewsResult?>

        /**
         * checkin and checkout default to null, and Retrofit leaves null queries out, so
         * getPrice(5) asks for hero_id=5 only.
         */
        @GET("/api/v4/pricing")
        fun getPrice(
            @Query("hero_id") heroId: Long,
            @Query("checkin") checkin: String? = null,
            @Query("checkout") checkout: String? = null
        ): Call<ResponsePricing?>

        @GET("/api/v3/lists/{id}.json")
        fun fetchHostData(@Path("id") hostListId: Long): Call<HostListResult?>

        @GET("/api/v4/my_heroes")
        fun fetchMyHeroes(): Call<MyHeroes?>

        @GET("/api/v2/favorites.json")
        fun fetchFavorites(): Call<HostFavoritesResult?>

        @POST("/api/v2/favorites.json")
        fun addFavorite(@Body params: HostFavoriteAddParams?): Call<Void?>

        /**
         * The screen string is sent as the origin query next to the id in the path.
         */
        @DELETE("/api/v2/favorites/{id}.json")
        fun removeFavorite(@Path("id") id: Long?, @Query("origin") screen: String?): Call<Void?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    /**
     * Blocking forms of the Service calls, for callers that take the DAO itself.
     */
    fun fetchMyHeroes(): MyHeroes? = BaseDAO.execute(buildService().fetchMyHeroes()).body()

    /**
     * Returns the hostList inside the result, or null when the body is missing.
     */
    fun fetchHostData(hostListId: Long): HostList? = BaseDAO.execute(buildService().fetchHostData(hostListId)).body()?.hostList

    /**
     * Wraps the id and screen in HostFavoriteAddParams as the POST body, and the empty reply is
     * discarded.
     */
    fun addFavorite(hostListId: Long, screen: String) {
        BaseDAO.execute(buildService().addFavorite(HostFavoriteAddParams(hostListId, screen)))
    }

    fun removeFavorite(hostListId: Long, screen: String) {
        BaseDAO.execute(buildService().removeFavorite(hostListId, screen))
    }

    companion object {
        /**
         * lat and lon match the keys AvailableServiceDAO sends for coordinates.
         */
        val PARAMS_LATITUDE: String = "lat"
        val PARAMS_LONGITUDE: String = "lon"
        val PARAMS_DATE_FROM: String = "date-from"
        val PARAMS_DATE_TO: String = "date-to"
        val PARAMS_PET_SIZES: String = "pet_size"
        val PARAMS_PAGE: String = "page"

        val PARAMS_PET_GENDER: String = "pet_gender"
        val PARAMS_PET_SPAYED: String = "pet_spayed"

        val KEY_FAVORITES: String = "favorites"
        val SHOULD_RELOAD_LIST: String = "shouldReloadList"
        val VALUE_TRUE: String = "true"
        val VALUE_FALSE: String = "false"
    }
}
