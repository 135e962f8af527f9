/*
 * Reads and updates a hero's favorite status. Both calls share the favorite_heroes path and parse
 * the reply as FavoriteHeroResponse; one is a PATCH with a body and the other a GET with query
 * values.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.hero.FavoriteHeroParams
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.response.FavoriteHeroResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

class FavoriteHeroNewDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @PATCH("/api/v4/favorite_heroes")
        fun updateFavoriteHero(@Body params: FavoriteHeroParams): Single<FavoriteHeroResponse>

        @GET("/api/v4/favorite_heroes")
        fun  getFavoriteStatus(@Query("hero_type") heroType: String, @Query("hero_id") heroId:Int?):Single<FavoriteHeroResponse>
    }
}
