/*
 * Builds the row list that MyWalkersAdapter shows, and creates the two section headers and the
 * empty-state item that the adapter also inserts later on its own.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.adapter

import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.data.model.item.EmptyState
import br.com.quarira.astro.new_structure.data.model.item.Header

object MyWalkersSections {

    private const val MINIMUM_ITEM_COUNT = 1

    /**
     * Every entry must be a DogWalkingProfile, or the cast throws. Example: [A favorite, B, C]
     * gives [favorites header, A, other header, B, C], while null or an empty list gives
     * [favorites header, EmptyState].
     */
    fun createList(walkers: ArrayList<BaseItemViewHolder>?): ArrayList<BaseItemViewHolder> {
        val result = ArrayList<BaseItemViewHolder>()
        result.add(getFavoriteHeader())

        val nonFavoritesItems = ArrayList<BaseItemViewHolder>()
        nonFavoritesItems.add(getOtherWalkers())

        walkers?.map {
            val item = it as DogWalkingProfile

            if (item.isFavorite) {
                result.add(item)
            } else {
                nonFavoritesItems.add(item)
            }
        }

        // MINIMUM_ITEM_COUNT counts the header alone, so equality means no walker was added and a
        // larger size means at least one was.
        if (result.size == MINIMUM_ITEM_COUNT) {
            // Adiciona estado vazio se nao conter nenhum favorito
            result.add(getEmptyState())
        }

        if (nonFavoritesItems.size > MINIMUM_ITEM_COUNT) {
            // Adiciona a lista de nao favoritos caso tenha itens
            result.addAll(nonFavoritesItems)
        }

        return result
    }

    fun getFavoriteHeader(): Header {
        return Header(R.drawable.icon_like_border_vector_gray_battleship, R.string.dog_walking_my_walkers_favorites)
    }

    fun getOtherWalkers(): Header {
        return Header(R.drawable.ic_profile_black_066, R.string.dog_walking_my_walkers_other)
    }

    fun getEmptyState(): EmptyState {
        return EmptyState()
    }
}
