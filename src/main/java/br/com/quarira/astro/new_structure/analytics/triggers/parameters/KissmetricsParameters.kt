/*
 * Turns the app's analytics event info objects into flat key/value maps for Kissmetrics, with one
 * method for each event kind that Parameter declares. Each method reads its info object and
 * renames its fields to snake_case keys. Some methods also join a city and a neighborhood into one
 * "origin" or "destination" string. The mutable serviceType field is the only state shared between
 * calls. It is read when the search, purchase and message maps are built, so it must be set before
 * those calls for "service_type" to carry a value.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.parameters

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.triggers.info.InstallParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.MessageParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.PurchaseParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.SearchParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.SignUpParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.ViewHeroListParametersInfo

/**
 * serviceType defaults to null. When it is null, the "service_type" key is still put in the map,
 * with a null value.
 */
class KissmetricsParameters(var serviceType : ServiceType? = null) : Parameter {

    /**
     * Builds the search map from searchParametersInfo and its nested searchParams. Values wrapped
     * in "${...}" go out as strings, so a true isLogged becomes "true" and a null visitorId
     * becomes the text "null". The other values keep their own types, and mapOf keeps the keys in
     * the order they are written.
     */
    override fun getSearchParameters(searchParametersInfo: SearchParametersInfo) : Map<String, Any?> {
        return mapOf("search_id" to searchParametersInfo.searchId,
            "user_id" to searchParametersInfo.userId,
            "visitor_id" to "${searchParametersInfo.visitorId}",
            "search_result_first_list_ids" to searchParametersInfo.searchResultFirstListIds,
            "client_city" to searchParametersInfo.clientCity,
            "client_neighborhood" to searchParametersInfo.clientNeighBorhood,
            "origin" to searchParametersInfo.clientCity + " " + searchParametersInfo.clientNeighBorhood,
            "total_count" to "${searchParametersInfo.searchParams.totalCount}",
            "lat" to searchParametersInfo.searchParams.lat,
            "lon" to searchParametersInfo.searchParams.lon,
            "platform" to searchParametersInfo.platform,
            "q" to searchParametersInfo.searchParams.q,
            "start_date" to searchParametersInfo.searchParams.dateFrom,
            "end_date" to searchParametersInfo.searchParams.dateTo,
            "is_logged"  to "${searchParametersInfo.isLogged}",
            "neighborhood" to searchParametersInfo.searchParams.neighborhood,
            "page" to searchParametersInfo.searchParams.page,
            "dates_inferred" to "${searchParametersInfo.searchParams.datesInferred}",
            "search_result_printed_prices" to searchParametersInfo.searchParams.price,
            "search_result_distances" to searchParametersInfo.distances,
            "service_type" to serviceType?.name?.toLowerCase(),
            "scenario" to searchParametersInfo.searchParams.scenario,
            "template" to searchParametersInfo.searchParams.template,
            "filters" to searchParametersInfo.filters,
            "quantity" to searchParametersInfo.nights,
            "currency" to searchParametersInfo.currency
            )
    }

    /**
     * Builds the purchase map. It has no visitor_id and no separate city or neighborhood keys,
     * only the joined "origin" and "destination".
     */
    override fun getPurchaseParameters(purchaseParametersInfo: PurchaseParametersInfo): Map<String, Any?> {
        return mapOf("search_id" to purchaseParametersInfo.searchId,
            "service_id" to purchaseParametersInfo.serviceId,
            "user_id" to purchaseParametersInfo.userId,
            "origin" to purchaseParametersInfo.clientCity + " " + purchaseParametersInfo.clientNeighBorhood,
            "platform" to purchaseParametersInfo.platform,
            "start_date" to purchaseParametersInfo.startDate,
            "end_date" to purchaseParametersInfo.endDate,
            "destination" to purchaseParametersInfo.heroCity + " " + purchaseParametersInfo.heroNeighborhood,
            "service_type" to serviceType?.name?.toLowerCase(),
            "quantity" to purchaseParametersInfo.quantity,
            "country" to purchaseParametersInfo.country,
            "currency" to purchaseParametersInfo.currency,
            "total_value" to purchaseParametersInfo.totalValue,
            "payment_method" to purchaseParametersInfo.paymentMethod
        )
    }

    /**
     * Only this map has hero coordinates, the three printed prices, locale, email and user agent.
     * It has no service_type entry, so serviceType does not affect it.
     */
    override fun getViewHeroListParameters(viewHeroListParametersInfo: ViewHeroListParametersInfo): Map<String, Any?> {
        return mapOf(
            "search_id" to viewHeroListParametersInfo.searchId,
            "user_id" to viewHeroListParametersInfo.userId,
            "visitor_id" to "${viewHeroListParametersInfo.visitorId}",
            "client_city" to viewHeroListParametersInfo.clientCity,
            "client_neighborhood" to viewHeroListParametersInfo.clientNeighborhood,
            "origin" to viewHeroListParametersInfo.clientCity + " " + viewHeroListParametersInfo.clientNeighborhood,
            "hero_city" to viewHeroListParametersInfo.heroCity,
            "hero_neighborhood" to viewHeroListParametersInfo.heroNeighborhood,
            "destination" to viewHeroListParametersInfo.heroCity + " " + viewHeroListParametersInfo.heroNeighborhood,
            "hero_lat" to viewHeroListParametersInfo.heroLat,
            "hero_long" to viewHeroListParametersInfo.heroLong,
            "platform" to viewHeroListParametersInfo.platform,
            "item_id" to viewHeroListParametersInfo.itemId,
            "printed_boarding_price" to viewHeroListParametersInfo.printedBoardingPrice,
            "printed_daycare_price" to viewHeroListParametersInfo.printedDayCarePrice,
            "printed_petsitting_price" to viewHeroListParametersInfo.printedPetSittingPrice,
            "locale" to viewHeroListParametersInfo.locale,
            "is_logged" to "${viewHeroListParametersInfo.isLogged}",
            "user_email" to viewHeroListParametersInfo.userEmail,
            "user_agent" to viewHeroListParametersInfo.userAgent,
            "currency" to viewHeroListParametersInfo.currency,
            "start_date" to viewHeroListParametersInfo.startDate,
            "end_date" to viewHeroListParametersInfo.endDate
        )
    }

    /**
     * Builds the message map, which adds "value" and "transaction_id" next to "total_value".
     */
    override fun getMessageParametersInfo(messageParametersInfo: MessageParametersInfo): Map<String, Any?> {
        return mapOf("search_id" to messageParametersInfo.searchId,
            "user_id" to messageParametersInfo.userId,
            "item_id" to messageParametersInfo.itemId,
            "origin" to  messageParametersInfo.clientCity + " " + messageParametersInfo.clientNeightborhood,
            "platform" to messageParametersInfo.platform,
            "start_date" to messageParametersInfo.startDate,
            "end_date" to messageParametersInfo.endDate,
            "destination" to (messageParametersInfo.heroCity + " " + messageParametersInfo.heroNeightborhood),
            "quantity" to messageParametersInfo.quantity,
            "currency" to messageParametersInfo.currency,
            "total_value" to messageParametersInfo.totalValue,
            "value" to messageParametersInfo.value,
            "country" to messageParametersInfo.country,
            "service_type" to serviceType?.name?.toLowerCase(),
            "transaction_id" to messageParametersInfo.transactionId)
    }

    /**
     * Returns a single entry, and the template makes a null visitorId become "null".
     */
    override fun getInstallParametersInfo(installParametersInfo: InstallParametersInfo): Map<String, Any?> {
        return mapOf(
            "visitor_id" to "${installParametersInfo.visitorId}"
        )
    }

    /**
     * Here visitor_id keeps its own value, without the string template that the other methods use.
     */
    override fun getSignUpParametersInfo(signUpParametersInfo: SignUpParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to signUpParametersInfo.userId,
            "user_path" to signUpParametersInfo.userPath,
            "platform" to signUpParametersInfo.platform,
            "how_did_you_meet_us" to signUpParametersInfo.howDidYouMeetUs,
            "visitor_id" to signUpParametersInfo.visitorId
        )
    }
}
