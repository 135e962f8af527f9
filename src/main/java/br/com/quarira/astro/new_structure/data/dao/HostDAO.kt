/*
 * Gathers host endpoints across API versions v2, v3 and v4: story checks, favorites, host list
 * details and paged reviews. Favorites are added and removed through Completable calls that ignore
 * the response body, while the other calls parse their replies.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.host.AddFavoriteHost
import br.com.quarira.astro.new_structure.data.model.host.HostsIds
import br.com.quarira.astro.new_structure.data.model.response.HostListResponse
import br.com.quarira.astro.new_structure.data.model.response.HostReviewsResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class HostDAO : BaseDAO() {
    fun buildService(): Service =
        retrofit.create(Service::class.java)

    interface Service {
        @POST("/api/v4/stories/check")
        fun getHostsWithStories(@Body parameters: HostsIds): Single<HostsIds>

        @GET("/api/v2/favorites.json")
        fun getFavoritesHosts(): Single<HostsIds>

        @POST("/api/v2/favorites.json")
        fun addFavoriteHost(@Body host: AddFavoriteHost): Completable

        // listId fills the {id} segment of the v2 favorites route.
        @DELETE("/api/v2/favorites/{id}.json")
        fun removeFavoriteHost(@Path("id") listId: Long): Completable

        @GET("/api/v3/lists/{id}")
        fun getHostData(@Path("id") hostListId: Long): Single<HostListResponse>

        @GET("/api/v4/reviews")
        fun getReviews(
            @Query("id") hostUserId: Long,
            @Query("page") page: Int
        ): Single<HostReviewsResult>
    }
}
