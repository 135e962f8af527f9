/*
 * Mutable holder for a hero list view event, read field by field into a key map by the parameter
 * builder; every field defaults to null, so any field left unset reaches that map as null.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

class ViewHeroListParametersInfo(
    var searchId: Int? = null,
    var userId: Long? = null,
    var visitorId: Int? = null,
    var clientCity: String? = null,
    var clientNeighborhood: String? = null,
    var heroCity: String? = null,
    var heroNeighborhood: String? = null,
    var heroLat: Double? = null,
    var heroLong: Double? = null,
    var platform: String? = null,
    var itemId: Long? = null,
    var printedBoardingPrice: Double? = null,
    var printedDayCarePrice: Double? = null,
    var printedPetSittingPrice: Double? = null,
    var locale: String? = null,
    var isLogged: Boolean? = null,
    var userEmail: String? = null,
    var userAgent: String? = null,
    var currency: String? = null,
    var startDate: String? = null,
    var endDate: String? = null
)
