/*
 * Callbacks reporting a favorite change's success or failure and a fetched favorite state.
 */
package br.com.quarira.astro.mvp.view.hero

interface FavoriteHeroView {

    fun onSuccess()

    fun onFail()

    fun onFavoriteHeroFetch(isFavorite: Boolean)
}
