/*
 * Holds the display values for one host row in search results, next to the Host model itself.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import br.com.quarira.astro.new_structure.data.model.GenericPojo
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.search.HostHighlight

/**
 * The nullable fields (availability, discount price, reviewer image and review) may be absent.
 * Each highlights entry is the pair that HostHighlightViewHolder.bind takes.
 */
data class HostItem(
    val availabilityDescription: String?,
    val hasStories: Boolean,
    val hostImageUrl: String,
    val isSuperHero: Boolean,
    val hostName: String,
    val hostMsg: String,
    val hostRegion: String,
    val hostAddressDistanceMeters: Float,
    val hostRating: Double,
    val hostReviewsCount: Int,
    val isMostWanted: Boolean,
    val isFavorite: Boolean,
    val discountPrice: Double?,
    val price: Double,
    val currencySymbol: String,
    val serviceUnit: Int,
    val discountPercentage: Double,
    val reviewerImageUrl: String?,
    val reviewerReview: String?,
    val highlights: List<Pair<HostHighlight, GenericPojo>>,
    val host: Host
) : SearchItem
