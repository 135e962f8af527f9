/*
 * Reads and sets whether a hero is a favourite. Both calls yield the same response type, so
 * callers can treat an update's result like a fresh status read.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.hero.FavoriteHeroParams
import br.com.quarira.astro.new_structure.data.dao.FavoriteHeroNewDAO
import br.com.quarira.astro.new_structure.data.model.response.FavoriteHeroResponse

import io.reactivex.Single

class FavoriteHeroNewBO(
    private val favoriteHeroNewDAO: FavoriteHeroNewDAO.Service = FavoriteHeroNewDAO().buildService()
) {

    fun getFavoriteStatus(heroType: String, heroId: Int?): Single<FavoriteHeroResponse> {
        return favoriteHeroNewDAO.getFavoriteStatus(heroType, heroId)
    }

    fun updateFavoriteHero(
        heroType: String,
        heroId: Int?,
        isFavorite: Boolean
    ): Single<FavoriteHeroResponse> {
        // The three arguments are packed into one params object, and the hero id may be null.
        val params = FavoriteHeroParams(heroType, heroId, isFavorite)
        return favoriteHeroNewDAO.updateFavoriteHero(params)
    }
}
