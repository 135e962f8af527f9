/*
 * Turns each kind of analytics event info object into a flat map from snake_case keys to values,
 * one method per event, as this class's implementation of the Parameter contract. Values mostly
 * keep their own types, so numbers stay numbers and nullable fields can give null entries; only a
 * few flags and ids are turned into text. The mutable serviceType is read at call time by the
 * search, purchase and message mappings, so it has to be assigned before those calls for
 * service_type to be non-null. Apart from that field no state is kept, and each call builds a new
 * read-only map.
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
 * serviceType can be reassigned between calls and is read on each one; service_type is the enum
 * constant's name in lower case, so a constant named A_B gives "a_b", and a null serviceType puts
 * null under that key.
 */
class FirebaseParameters(var serviceType: ServiceType? = null) : Parameter {

    /**
     * Reads from both the wrapper and its nested searchParams. origin joins client city and
     * neighborhood with one space, so "X" and "Y" give "X Y"; a null part appears inside that
     * string as the text "null". visitor_id, is_logged and dates_inferred become strings, while
     * total_count, lat, lon and page keep their own types. quantity carries the nights count.
     */
    override fun getSearchParameters(searchParametersInfo: SearchParametersInfo): Map<String, Any?> {

        return mapOf(
            "user_id" to searchParametersInfo.userId,
            "visitor_id" to searchParametersInfo.visitorId.toString(),
            "client_city" to searchParametersInfo.clientCity,
            "client_neighborhood" to searchParametersInfo.clientNeighBorhood,
            "origin" to "${searchParametersInfo.clientCity} ${searchParametersInfo.clientNeighBorhood}",
            "total_count" to searchParametersInfo.searchParams.totalCount,
            "lat" to searchParametersInfo.searchParams.lat,
            "lon" to searchParametersInfo.searchParams.lon,
            "platform" to searchParametersInfo.platform,
            "q" to searchParametersInfo.searchParams.q,
            "start_date" to searchParametersInfo.searchParams.dateFrom,
            "end_date" to searchParametersInfo.searchParams.dateTo,
            "is_logged" to searchParametersInfo.isLogged.toString(),
            "neighborhood" to searchParametersInfo.searchParams.neighborhood,
            "page" to searchParametersInfo.searchParams.page,
            "dates_inferred" to searchParametersInfo.searchParams.datesInferred.toString(),
            "service_type" to serviceType?.name?.toLowerCase(),
            "quantity" to searchParametersInfo.nights,
            "currency" to searchParametersInfo.currency,
            "value" to searchParametersInfo.value
        )
    }

    /**
     * origin is built as in the search mapping, and destination is built the same way from hero
     * city and hero neighborhood. service_id and transaction_id are both filled from
     * transactionId, and value comes from totalValue.
     */
    override fun getPurchaseParameters(purchaseParametersInfo: PurchaseParametersInfo): Map<String, Any?> {
        return mapOf(
            "service_id" to purchaseParametersInfo.transactionId,
            "transaction_id" to purchaseParametersInfo.transactionId,
            "user_id" to purchaseParametersInfo.userId,
            "origin" to "${purchaseParametersInfo.clientCity} ${purchaseParametersInfo.clientNeighBorhood}",
            "platform" to purchaseParametersInfo.platform,
            "start_date" to purchaseParametersInfo.startDate,
            "end_date" to purchaseParametersInfo.endDate,
            "destination" to "${purchaseParametersInfo.heroCity} ${purchaseParametersInfo.heroNeighborhood}",
            "service_type" to serviceType?.name?.toLowerCase(),
            "quantity" to purchaseParametersInfo.quantity,
            "country" to purchaseParametersInfo.country,
            "currency" to purchaseParametersInfo.currency,
            "value" to purchaseParametersInfo.totalValue,
            "payment_method" to purchaseParametersInfo.paymentMethod
        )
    }

    /**
     * Sends the separate city and neighborhood keys for both client and hero as well as the joined
     * origin and destination strings, plus each printed price under its own key. visitor_id and
     * is_logged are the only values converted to text, and serviceType is not read here.
     */
    override fun getViewHeroListParameters(viewHeroListParametersInfo: ViewHeroListParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to viewHeroListParametersInfo.userId,
            "visitor_id" to viewHeroListParametersInfo.visitorId.toString(),
            "client_city" to viewHeroListParametersInfo.clientCity,
            "client_neighborhood" to viewHeroListParametersInfo.clientNeighborhood,
            "origin" to "${viewHeroListParametersInfo.clientCity} ${viewHeroListParametersInfo.clientNeighborhood}",
            "hero_city" to viewHeroListParametersInfo.heroCity,
            "hero_neighborhood" to viewHeroListParametersInfo.heroNeighborhood,
            "destination" to "${viewHeroListParametersInfo.heroCity} ${viewHeroListParametersInfo.heroNeighborhood}",
            "hero_lat" to viewHeroListParametersInfo.heroLat,
            "hero_long" to viewHeroListParametersInfo.heroLong,
            "platform" to viewHeroListParametersInfo.platform,
            "item_id" to viewHeroListParametersInfo.itemId,
            "printed_boarding_price" to viewHeroListParametersInfo.printedBoardingPrice,
            "printed_daycare_price" to viewHeroListParametersInfo.printedDayCarePrice,
            "printed_petsitting_price" to viewHeroListParametersInfo.printedPetSittingPrice,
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
     * Joins client and hero locations into origin and destination as in the purchase mapping and
     * takes service_type from the shared field. service_id and transaction_id both come from
     * transactionId.
     */
    override fun getMessageParametersInfo(messageParametersInfo: MessageParametersInfo): Map<String, Any?> {
        return mapOf(
            "user_id" to messageParametersInfo.userId,
            "item_id" to messageParametersInfo.itemId,
            "origin" to "${messageParametersInfo.clientCity} ${messageParametersInfo.clientNeightborhood}",
            "platform" to messageParametersInfo.platform,
            "start_date" to messageParametersInfo.startDate,
            "end_date" to messageParametersInfo.endDate,
            "destination" to "${messageParametersInfo.heroCity} ${messageParametersInfo.heroNeightborhood}",
            "quantity" to messageParametersInfo.quantity,
            "currency" to messageParametersInfo.currency,
            "value" to messageParametersInfo.value,
            "value" to messageParametersInfo.totalValue,
            "country" to messageParametersInfo.country,
            "service_type" to serviceType?.name?.toLowerCase(),
            "service_id" to messageParametersInfo.transactionId,
            "transaction_id" to messageParametersInfo.transactionId
        )
    }

    /**
     * The input is ignored, and every call returns an empty map.
     */
    override fun getInstallParametersInfo(installParametersInfo: InstallParametersInfo): Map<String, Any?> {
        return mapOf()
    }

    /**
     * All values pass through unchanged, so unlike the search and hero list mappings visitor_id is
     * not turned into text; serviceType is not used.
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
