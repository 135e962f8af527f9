/*
 * Maps the same event info objects as FirebaseParameters, but sends nearly every non-text value as
 * a string by calling toString() on ids, coordinates, counts, prices and amounts before putting
 * them in the map. Each method reads its info object and returns a new read-only map keyed by
 * snake_case names. The shared mutable serviceType feeds service_type in the search, purchase and
 * message maps, so it must be assigned before those calls. Sign-up is the one mapping that passes
 * values through unconverted, and install always yields an empty map.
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
 * Read on every search, purchase and message call; service_type is the constant's name in lower
 * case, so a constant named A_B becomes "a_b", and null stays null.
 */
class GTMParameters(var serviceType: ServiceType? = null) : Parameter {

    /**
     * Numbers become text, so a page of 2 is sent as "2" and a Double lat of -22.5 as "-22.5". If
     * any of these fields can be null, toString() gives the text "null" rather than a null entry.
     * origin joins city and neighborhood with one space. Unlike the Firebase search map, this map
     * has no neighborhood key from searchParams.
     */
    override fun getSearchParameters(searchParametersInfo: SearchParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to searchParametersInfo.userId.toString(),
            "visitor_id" to searchParametersInfo.visitorId.toString(),
            "client_city" to searchParametersInfo.clientCity,
            "client_neighborhood" to searchParametersInfo.clientNeighBorhood,
            "origin" to "${searchParametersInfo.clientCity} ${searchParametersInfo.clientNeighBorhood}",
            "total_count" to searchParametersInfo.searchParams.totalCount.toString(),
            "lat" to searchParametersInfo.searchParams.lat.toString(),
            "lon" to searchParametersInfo.searchParams.lon.toString(),
            "platform" to searchParametersInfo.platform,
            "q" to searchParametersInfo.searchParams.q,
            "start_date" to searchParametersInfo.searchParams.dateFrom,
            "end_date" to searchParametersInfo.searchParams.dateTo,
            "is_logged" to searchParametersInfo.isLogged.toString(),
            "page" to searchParametersInfo.searchParams.page.toString(),
            "dates_inferred" to searchParametersInfo.searchParams.datesInferred.toString(),
            "service_type" to serviceType?.name?.toLowerCase(),
            "quantity" to searchParametersInfo.nights.toString(),
            "currency" to searchParametersInfo.currency,
            "value" to searchParametersInfo.value.toString()
        )
    }

    /**
     * service_id here comes from serviceId as text, and no transaction_id key is produced. A
     * quantity of 3 becomes "3", and a Double totalValue of 150.0 becomes "150.0". destination
     * joins hero city and neighborhood the same way origin joins the client's.
     */
    override fun getPurchaseParameters(purchaseParametersInfo: PurchaseParametersInfo): Map<String, Any?> {
        return mapOf(
            "service_id" to purchaseParametersInfo.serviceId.toString(),
            "user_id" to purchaseParametersInfo.userId.toString(),
            "origin" to "${purchaseParametersInfo.clientCity} ${purchaseParametersInfo.clientNeighBorhood}",
            "platform" to purchaseParametersInfo.platform,
            "start_date" to purchaseParametersInfo.startDate,
            "end_date" to purchaseParametersInfo.endDate,
            "destination" to "${purchaseParametersInfo.heroCity} ${purchaseParametersInfo.heroNeighborhood}",
            "service_type" to serviceType?.name?.toLowerCase(),
            "quantity" to purchaseParametersInfo.quantity.toString(),
            "country" to purchaseParametersInfo.country,
            "currency" to purchaseParametersInfo.currency,
            "value" to purchaseParametersInfo.totalValue.toString(),
            "payment_method" to purchaseParametersInfo.paymentMethod
        )
    }

    /**
     * Coordinates, item id and the three printed prices are turned into strings, while city,
     * neighborhood, locale, email, user agent, currency and dates pass through as they are.
     * serviceType is not used.
     */
    override fun getViewHeroListParameters(viewHeroListParametersInfo: ViewHeroListParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to viewHeroListParametersInfo.userId.toString(),
            "visitor_id" to viewHeroListParametersInfo.visitorId.toString(),
            "client_city" to viewHeroListParametersInfo.clientCity,
            "client_neighborhood" to viewHeroListParametersInfo.clientNeighborhood,
            "origin" to "${viewHeroListParametersInfo.clientCity} ${viewHeroListParametersInfo.clientNeighborhood}",
            "hero_city" to viewHeroListParametersInfo.heroCity,
            "hero_neighborhood" to viewHeroListParametersInfo.heroNeighborhood,
            "destination" to "${viewHeroListParametersInfo.heroCity} ${viewHeroListParametersInfo.heroNeighborhood}",
            "hero_lat" to viewHeroListParametersInfo.heroLat.toString(),
            "hero_long" to viewHeroListParametersInfo.heroLong.toString(),
            "platform" to viewHeroListParametersInfo.platform,
            "item_id" to viewHeroListParametersInfo.itemId.toString(),
            "printed_boarding_price" to viewHeroListParametersInfo.printedBoardingPrice.toString(),
            "printed_daycare_price" to viewHeroListParametersInfo.printedDayCarePrice.toString(),
            "printed_petsitting_price" to viewHeroListParametersInfo.printedPetSittingPrice.toString(),
            "locale" to viewHeroListParametersInfo.locale,
            "is_logged" to viewHeroListParametersInfo.isLogged.toString(),
            "user_email" to viewHeroListParametersInfo.userEmail,
            "user_agent" to viewHeroListParametersInfo.userAgent,
            "currency" to viewHeroListParametersInfo.currency,
            "start_date" to viewHeroListParametersInfo.startDate,
            "end_date" to viewHeroListParametersInfo.endDate
        )
    }

    /**
     * Adds transaction_id as text but no service_id key. quantity and the amounts are turned into
     * strings, and origin and destination are built from the client's and hero's city and
     * neighborhood.
     */
    override fun getMessageParametersInfo(messageParametersInfo: MessageParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to messageParametersInfo.userId.toString(),
            "item_id" to messageParametersInfo.itemId.toString(),
            "origin" to "${messageParametersInfo.clientCity} ${messageParametersInfo.clientNeightborhood}",
            "platform" to messageParametersInfo.platform,
            "start_date" to messageParametersInfo.startDate,
            "end_date" to messageParametersInfo.endDate,
            "destination" to "${messageParametersInfo.heroCity} ${messageParametersInfo.heroNeightborhood}",
            "quantity" to messageParametersInfo.quantity.toString(),
            "currency" to messageParametersInfo.currency,
            "value" to messageParametersInfo.value.toString(),
            "value" to messageParametersInfo.totalValue.toString(),
            "country" to messageParametersInfo.country,
            "service_type" to serviceType?.name?.toLowerCase(),
            "transaction_id" to messageParametersInfo.transactionId.toString()
        )
    }

    /**
     * Ignores its input and returns an empty map on every call.
     */
    override fun getInstallParametersInfo(installParametersInfo: InstallParametersInfo): Map<String, Any?> {
        return mapOf()
    }

    /**
     * Unlike every other mapping in this class, nothing is converted here, so user_id and
     * visitor_id keep their own types instead of being sent as text.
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
