/*
 * Builds localized texts for a post-service review screen from string resources with
 * String.format. For a dog walk it builds a title, a favourite question and a comment prompt, and
 * separately a title chosen by service type. The walk-based texts take the walker's first name,
 * and the walk title also gets a relative date from getDateExpression.
 */
package br.com.quarira.astro.new_structure.helper

import android.content.Context
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.search.ServiceType
import java.util.Calendar
import java.util.Date

object HeroReviewNewHelper {

    fun getTitleForHeroReview(context: Context, walk: DogWalking): String {
        val nextReviewTitle = context.getString(R.string.hero_review_hero_review_title)

        // The date expression is the first format argument and the walker's first name the second,
        // so the resource's placeholders must take them in that order. A null finishedAt passes
        // null, which a %s placeholder prints as "null".
        return String.format(
            nextReviewTitle,
            getDateExpression(walk.finishedAt, context),
            walk.walker.firstName
        )
    }

    fun getTitleForHeroReview(context: Context, heroName: String, serviceType: ServiceType): String {

        // Any service type other than the three listed falls back to the vet title.
        val title = when(serviceType) {
            ServiceType.DAY_CARE -> context.getString(R.string.hero_review_day_care_title)
            ServiceType.PET_SITTING -> context.getString(R.string.hero_review_pet_sitting_title)
            ServiceType.BOARDING -> context.getString(R.string.hero_review_boarding_title)
            else -> context.getString(R.string.hero_review_vet_title)
        }

        return String.format(
            title,
            heroName
        )
    }

    fun getQuestionForHeroReview(context: Context, walk: DogWalking): String {
        val nextReviewNextQuestion = context.getString(R.string.hero_review_hero_review_favourite_question)
        return String.format(
            nextReviewNextQuestion,
            walk.walker.firstName,
            )
    }

    fun getComplimentForHeroReview(context: Context, walk: DogWalking): String {
        val compliment = context.getString(R.string.hero_review_any_additional_comment_new)
        return String.format(
            compliment,
            walk.walker.firstName
        )
    }

    /**
     * Today and yesterday become their resource words, lowercased with the default locale. Any
     * other date is formatted with the "dd/MMM" pattern.
     */
    private fun getDateExpression(date: Date?, context: Context): String? {
        if(date == null) return null
        val calendar = Calendar.getInstance().apply { time = date }

        if (DateTimeHelper.isToday(calendar)) {
            return context.getString(R.string.today).toLowerCase()
        }
        if (DateTimeHelper.isYesterday(calendar)) {
            return context.getString(R.string.yesterday).toLowerCase()
        }

        return DateTimeHelper.formatDate(date, "dd/MMM")
    }
}
