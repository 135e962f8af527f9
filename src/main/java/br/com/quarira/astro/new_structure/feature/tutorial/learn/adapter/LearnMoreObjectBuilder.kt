/*
 * Builds the fixed content lists for two learn-more screens, one about walkers and one about
 * favorite heroes. Each list holds a large header card followed by two regular cards. Their text
 * is resolved from the given context's string resources at build time. The returned list is what
 * LearnMoreActivity.newIntent takes and what LearnMoreAdapter renders, where each item's class
 * decides its layout.
 */
package br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter

import android.content.Context
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfo
import br.com.quarira.astro.new_structure.data.model.item.LearnMoreInfoLarge

object LearnMoreObjectBuilder {

    /**
     * Returns three items in display order: one LearnMoreInfoLarge, then two LearnMoreInfo. A new
     * list is made on each call, so callers may keep or change it.
     */
    fun getObjectForWalkerInfos(context: Context) : ArrayList<BaseItemViewHolder> {
        val learnMoreItens: ArrayList<BaseItemViewHolder> = arrayListOf()

        learnMoreItens.add(LearnMoreInfoLarge(
            R.drawable.img_some_walkers,
            context.getString(R.string.dog_walking_learn_more_walkers),
            context.getString(R.string.dog_walking_learn_more_walkers_info))
        )

        learnMoreItens.add(LearnMoreInfo(
            R.drawable.ic_dog_walking_heart,
            context.getString(R.string.dog_walking_learn_more_favorite_walkers),
            context.getString(R.string.dog_walking_learn_more_favorite_walkers_info))
        )

        learnMoreItens.add(LearnMoreInfo(
            R.drawable.ic_dog_walking_help_walk,
            context.getString(R.string.dog_walking_learn_more_walker_recurrence),
            context.getString(R.string.dog_walking_learn_more_walker_recurrence_info))
        )

        return learnMoreItens
    }

    /**
     * Same three-item shape as the walker list, with the large card first, using the favorites
     * strings and drawables.
     */
    fun getObjectForFavoriteHeroes(context: Context) : ArrayList<BaseItemViewHolder> {
        val learnMoreItens: ArrayList<BaseItemViewHolder> = arrayListOf()

        learnMoreItens.add(LearnMoreInfoLarge(
            R.drawable.img_some_favorite_heroes,
            context.getString(R.string.heroes_favorites_title),
            context.getString(R.string.heroes_favorites_info))
        )

        learnMoreItens.add(LearnMoreInfo(
            R.drawable.ic_boarding_favorite,
            context.getString(R.string.heroes_favorites_heroes_title),
            context.getString(R.string.heroes_favorites_heroes_info))
        )

        learnMoreItens.add(LearnMoreInfo(
            R.drawable.ic_dog_walking_favorite,
            context.getString(R.string.heroes_favorites_walkers_title),
            context.getString(R.string.heroes_favorites_walkers_info))
        )

        return learnMoreItens
    }
}
