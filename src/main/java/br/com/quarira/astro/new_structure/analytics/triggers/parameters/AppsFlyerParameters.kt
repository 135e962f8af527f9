/*
 * Turns each analytics info holder into a flat map from event keys to values, with one method per
 * event kind. Each method reads only its argument plus the shared mutable serviceType, which feeds
 * af_content_type in the search, purchase and message maps, so a caller must set it before
 * building those maps. Several values are built with string templates, which turn a null into the
 * text "null" instead of leaving the value null. The maps keep the order the keys are written in
 * and allow null values.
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
 * serviceType is read at call time rather than captured, so changing it between calls changes
 * af_content_type in later maps; a null serviceType yields a null content type.
 */
class AppsFlyerParameters(var serviceType: ServiceType? = null) : Parameter {
    /**
     * Reads totalCount, lat, lon, q, dates, neighborhood, page, price and datesInferred from
     * searchParams, and the rest, such as nights for af_quantity, from the holder itself.
     */
    override fun getSearchParameters(searchParametersInfo: SearchParametersInfo): Map<String, Any?> {
        // visitor_id and dates_inferred pass through templates, so they always arrive as strings
        // and a missing value becomes "null"; af_destination_a joins city and neighborhood with
        // one space, so Curitiba and Batel give "Curitiba Batel", while a missing neighborhood
        // gives "Curitiba null".
        return mapOf(
                "user_id" to searchParametersInfo.userId,
                "visitor_id" to "${searchParametersInfo.visitorId}",
                "af_content_list" to searchParametersInfo.searchResultFirstListIds,
                "client_city" to searchParametersInfo.clientCity,
                "client_neighborhood" to searchParametersInfo.clientNeighBorhood,
                "af_destination_a" to "${searchParametersInfo.clientCity} ${searchParametersInfo.clientNeighBorhood}",
                "total_count" to searchParametersInfo.searchParams.totalCount,
                "lat" to searchParametersInfo.searchParams.lat,
                "lon" to searchParametersInfo.searchParams.lon,
                "platform" to searchParametersInfo.platform,
                "af_search_string" to searchParametersInfo.searchParams.q,
                "af_date_a" to searchParametersInfo.searchParams.dateFrom,
                "af_date_b" to searchParametersInfo.searchParams.dateTo,
                "af_preferred_neighborhoods" to searchParametersInfo.searchParams.neighborhood,
                "page" to searchParametersInfo.searchParams.page,
                "dates_inferred" to "${searchParametersInfo.searchParams.datesInferred}",
                "af_price" to searchParametersInfo.searchParams.price,
                "af_content_type" to serviceType?.name?.toLowerCase(),
                "af_quantity" to searchParametersInfo.nights,
                "af_currency" to searchParametersInfo.currency
        )
    }

    /**
     * The service id doubles as af_order_id, and two destinations are built: af_destination_a from
     * the client's place and af_destination_b from the hero's, each as "city neighborhood" text.
     */
    override fun getPurchaseParameters(purchaseParametersInfo: PurchaseParametersInfo): Map<String, Any?> {
        // Values are read as they stand; only the two destination strings are derived.
        return mapOf(
                "af_order_id" to purchaseParametersInfo.serviceId,
                "user_id" to purchaseParametersInfo.userId,
                "af_destination_a" to "${purchaseParametersInfo.clientCity} ${purchaseParametersInfo.clientNeighBorhood}",
                "platform" to purchaseParametersInfo.platform,
                "af_date_a" to purchaseParametersInfo.startDate,
                "af_date_b" to purchaseParametersInfo.endDate,
                "af_destination_b" to "${purchaseParametersInfo.heroCity} ${purchaseParametersInfo.heroNeighborhood}",
                "af_content_type" to serviceType?.name?.toLowerCase(),
                "af_quantity" to purchaseParametersInfo.quantity,
                "af_country" to purchaseParametersInfo.country,
                "af_currency" to purchaseParametersInfo.currency,
                "af_revenue" to purchaseParametersInfo.totalValue,
                "payment_method" to purchaseParametersInfo.paymentMethod
        )
    }

    /**
     * Sends both the separate city and neighborhood keys and their joined af_destination forms,
     * and stringifies visitor_id and is_logged, so is_logged arrives as "true", "false" or "null".
     */
    override fun getViewHeroListParameters(viewHeroListParametersInfo: ViewHeroListParametersInfo): Map<String, Any?> {
        // There is no af_content_type key here, so serviceType has no effect on this map.
        return mapOf(
                "user_id" to viewHeroListParametersInfo.userId,
                "visitor_id" to "${viewHeroListParametersInfo.visitorId}",
                "client_city" to viewHeroListParametersInfo.clientCity,
                "client_neighborhood" to viewHeroListParametersInfo.clientNeighborhood,
                "af_destination_a" to "${viewHeroListParametersInfo.clientCity} ${viewHeroListParametersInfo.clientNeighborhood}",
                "hero_city" to viewHeroListParametersInfo.heroCity,
                "hero_neighborhood" to viewHeroListParametersInfo.heroNeighborhood,
                "af_destination_b" to "${viewHeroListParametersInfo.heroCity} ${viewHeroListParametersInfo.heroNeighborhood}",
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
                "af_currency" to viewHeroListParametersInfo.currency,
                "af_date_a" to viewHeroListParametersInfo.startDate,
                "af_date_b" to viewHeroListParametersInfo.endDate
        )
    }

    /**
     * af_revenue takes totalValue and af_price takes value, two separate fields of the holder,
     * while af_content_id carries itemId.
     */
    override fun getMessageParametersInfo(messageParametersInfo: MessageParametersInfo): Map<String, Any?> {
        return mapOf(
                "user_id" to messageParametersInfo.userId,
                "af_content_id" to messageParametersInfo.itemId,
                "af_destination_a" to "${messageParametersInfo.clientCity} ${messageParametersInfo.clientNeightborhood}",
                "platform" to messageParametersInfo.platform,
                "af_date_a" to messageParametersInfo.startDate,
                "af_date_b" to messageParametersInfo.endDate,
                "af_destination_b" to "${messageParametersInfo.heroCity} ${messageParametersInfo.heroNeightborhood}",
                "af_quantity" to messageParametersInfo.quantity,
                "af_currency" to messageParametersInfo.currency,
                "af_revenue" to messageParametersInfo.totalValue,
                "af_price" to messageParametersInfo.value,
                "af_country" to messageParametersInfo.country,
                "af_content_type" to serviceType?.name?.toLowerCase(),
                "transaction_id" to messageParametersInfo.transactionId
        )
    }

    /**
     * Copies three fields with no conversion, so nulls stay null.
     */
    override fun getInstallParametersInfo(installParametersInfo: InstallParametersInfo): Map<String, Any?> {
        return mapOf(
            "af_status" to installParametersInfo.status,
            "af_campaign" to installParametersInfo.campaign,
            "af_source" to installParametersInfo.source
        )
    }

    /**
     * visitor_id is passed as it is rather than through a template, so unlike the search and hero
     * list maps, a missing visitor id stays null here.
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
