/*
 * Runs a paged host search and turns each result page into list items for the search screen.
 * search builds a query map from the UI parameters plus optional advanced filters and calls the
 * search service. On success it saves the returned date range in the session, records the page
 * count and fires analytics. It then looks up, in parallel, which hosts have stories and which are
 * favorites, and merges both into each HostItem. searchTotalPages is kept between calls, so each
 * search must start at page 1 and then ask for later pages on the same instance.
 */
package br.com.quarira.astro.new_structure.data.bo

import android.location.Location

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.triggers.impl.SearchEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.SearchParametersInfo
import br.com.quarira.astro.new_structure.data.dao.HostDAO
import br.com.quarira.astro.new_structure.data.dao.SearchDAO
import br.com.quarira.astro.new_structure.data.model.GenericPojo
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.host.HostsIds
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper
import br.com.quarira.astro.new_structure.data.model.search.HostHighlight
import br.com.quarira.astro.new_structure.data.model.search.SearchParams
import br.com.quarira.astro.new_structure.data.model.search.SearchParamsMapper
import br.com.quarira.astro.new_structure.data.model.search.SearchResponse
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.search.SearchParamsUiModel
import br.com.quarira.astro.new_structure.feature.search.adapter.HostItem
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersUiModel
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import kotlin.Pair
import kotlin.math.ceil

/**
 * Each collaborator can be passed in to replace the shared session or the freshly built services.
 */
class SearchBO(
    private val session: Session = Session.getInstance(),
    private val searchDAO: SearchDAO.Service = SearchDAO().buildService(),
    private val hostDAO: HostDAO.Service = HostDAO().buildService()
) {

    companion object {
        /**
         * Used both as the smallest distance reported and as the step that distances are rounded
         * up to, in meters.
         */
        private const val MIN_DISTANCE = 100F
    }

    /**
     * Page count from the last response. It starts at Int.MAX_VALUE so no page counts as past the
     * end until a response arrives, and it is reset whenever page 1 is requested.
     */
    var searchTotalPages: Int = Int.MAX_VALUE

    /**
     * Completes empty without any request when the page is past the known last page. Errors from
     * the search call propagate, while failed story or favorite lookups fall back to empty id
     * lists.
     */
    fun search(
        serviceType: ServiceType,
        params: SearchParamsUiModel,
        filters: AdvancedFiltersUiModel? = null
    ): Maybe<Pair<SearchParams, List<HostItem>>> {
        with(params) {
            // Page 1 starts a fresh search, so the page count from an earlier search must not
            // block it.
            if (isNewSearch(this)) {
                resetTotalPages()
            }

            // Example: after a response with totalPages 3, requesting page 4 returns
            // Maybe.empty(), while page 3 still goes out.
            return if (alreadyGotLastPage(this)) Maybe.empty()
            else {
                val requestMap: MutableMap<String, String> = createRequestParamsMap(serviceType, this, filters)
                // Dates are sent as dd/MM/yyyy strings, the same pattern persistPeriod passes for
                // the dates the server returns.
                searchDAO.search(requestMap, dates.map { it.toStringDate("dd/MM/yyyy") })
                    .doOnSuccess {
                        // Persist period dates
                        persistPeriod(it.params.dateFrom, it.params.dateTo)

                        // track search success
                        searchTotalPages = it.params.totalPages
                        AnalyticsHelper.trackSearch(requestMap, it.params.totalCount)

                        // track new structure search
                        SearchEventsTrigger(
                            serviceType,
                            SearchParametersInfo(userId = session.user.id, searchParams = it.params),
                            RemoteConfig.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)
                        ).track()
                    }
                    .flatMapMaybe { searchResponse ->
                        Maybe.zip(
                            getStoriesRequest(searchResponse),
                            getFavoritesRequest(),
                            { stories, favorites ->
                                Pair(
                                    first = searchResponse.params,
                                    second = searchResponse.lists.map { host ->
                                        mapHostToSearchItem(
                                            serviceType,
                                            host,
                                            params,
                                            stories.listIds,
                                            favorites.listIds
                                        )
                                    }
                                )
                            }
                        )
                    }
            }
        }
    }

    private fun isNewSearch(params: SearchParamsUiModel): Boolean = params.page == 1

    private fun resetTotalPages() {
        searchTotalPages = Int.MAX_VALUE
    }

    private fun alreadyGotLastPage(params: SearchParamsUiModel): Boolean = params.page > searchTotalPages

    private fun createRequestParamsMap(
        serviceType: ServiceType,
        params: SearchParamsUiModel,
        filters: AdvancedFiltersUiModel?
    ): MutableMap<String, String> = SearchParamsMapper(serviceType)
        .buildQueryMap(params)
        .toMutableMap()
        .apply {
            // Filter entries are added after the base parameters, so a filter key replaces a base
            // key of the same name.
            filters?.let { filters ->
                this.putAll(AdvancedSearchFiltersMapper().buildQueryMap(filters))
            }
        }

    /**
     * Sends only the ids of this page's hosts. On error it yields an empty HostsIds, so no item
     * gets stories, and the new thread lets it run alongside the favorites lookup in the zip.
     */
    private fun getStoriesRequest(search: SearchResponse): Maybe<HostsIds> = hostDAO
        .getHostsWithStories(HostsIds(search.lists.map { host ->
            host.id
        }))
        .onErrorReturnItem(HostsIds())
        .subscribeOn(Schedulers.newThread())
        .toMaybe()

    /**
     * Uses the same error fallback and threading as getStoriesRequest, but sends no host ids.
     */
    private fun getFavoritesRequest(): Maybe<HostsIds> = hostDAO
        .getFavoritesHosts()
        .onErrorReturnItem(HostsIds())
        .subscribeOn(Schedulers.newThread())
        .toMaybe()

    /**
     * Availability text appears only when the host confirmed availability. The image falls back
     * from the user photo to the featured photo to the host image. The region is the text before
     * the first comma, e.g. "Centro, Rio" gives "Centro".
     */
    private fun mapHostToSearchItem(
        serviceType: ServiceType,
        host: Host,
        searchParams: SearchParamsUiModel,
        storiesIds: List<Long>,
        favoriteHostsIds: List<Long>
    ): HostItem = HostItem(
        availabilityDescription = if (host.availabilityConfirmed) host.availabilityDescription else null,
        hasStories = storiesIds.any { host.id == it },
        hostImageUrl = host.user.imageUrl ?: host.featuredPhoto?.image_url ?: host.imageUrl,
        isSuperHero = host.isSuperHero,
        hostName = host.user.firstName ?: "",
        hostMsg = host.title,
        hostRegion = host.regionAddress.split(',').firstOrNull() ?: "",
        hostAddressDistanceMeters = calculateHostDistance(searchParams.lat, searchParams.lon, host.lat, host.lon),
        hostRating = host.rating,
        hostReviewsCount = host.endorsementsCount,
        isMostWanted = host.isMostWanted,
        isFavorite = favoriteHostsIds.any { host.id == it },
        discountPrice = host.locale.feePrice,
        price = host.getPriceByServiceType(serviceType),
        currencySymbol = LocaleHelper.getCurrency(host.locale),
        serviceUnit = serviceType.getServiceUnit(),
        discountPercentage = host.locale.discountPercentage,
        reviewerImageUrl = host.lastReview?.client_image_url,
        reviewerReview = host.lastReview?.body,
        highlights = host.highlights.mapHostHighlight(),
        host = host
    )

    /**
     * BOARDING and DAY_CARE have their own prices; every other service type, VET included, uses
     * the pet sitting price.
     */
    private fun Host.getPriceByServiceType(serviceType: ServiceType) = when (serviceType) {
        ServiceType.BOARDING -> this.price
        ServiceType.DAY_CARE -> this.dayCarePrice
        else -> this.petSittingPrice
    }

    private fun calculateHostDistance(lat: Double, lng: Double, hostLat: Double, hostLng: Double): Float {
        val location = Location("")
        location.latitude = lat
        location.longitude = lng

        val hostLocation = Location("")
        hostLocation.latitude = hostLat
        hostLocation.longitude = hostLng

        // Distances below 100 m become 100 m and are then rounded up to the next multiple of 100:
        // 0 m gives 100, 250 m gives 300, and 300 m stays 300.
        val distance = location.distanceTo(hostLocation).coerceAtLeast(MIN_DISTANCE)
        return ceil(distance / MIN_DISTANCE) * MIN_DISTANCE
    }

    /**
     * There is no else branch, so each ServiceType value must be listed here.
     */
    private fun ServiceType.getServiceUnit(): Int = when (this) {
        ServiceType.BOARDING -> R.string.common_slash_night
        ServiceType.DAY_CARE -> R.string.common_slash_day
        ServiceType.PET_SITTING -> R.string.common_slash_pet_sitter
        ServiceType.VET -> R.string.common_slash_vet
    }

    /**
     * Keeps only entries whose key matches a HostHighlight, pairing the tag with the original
     * entry. A room_type entry appends its value to the key, so value v looks up room_type_v,
     * while other names are looked up as they are.
     */
    private fun List<GenericPojo>.mapHostHighlight(): List<Pair<HostHighlight, GenericPojo>> = this.mapNotNull {
        val key = when (it.name == "room_type") {
            true -> "${it.name}_${it.value}"
            else -> it.name
        }

        HostHighlight.findEnumFromKey(key)?.let { tag ->
            return@mapNotNull Pair(first = tag, second = it)
        }

        null
    }

    /**
     * Stores the dates the server answered with, not the requested ones, as the session's check-in
     * and check-out.
     */
    private fun persistPeriod(dateFrom: String, dateTo: String) {
        session.setPersistedCheckIn(dateFrom, "dd/MM/yyyy")
        session.setPersistedCheckOut(dateTo, "dd/MM/yyyy")
    }
}
