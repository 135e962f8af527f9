/*
 * Carries the values that describe a search for analytics: result ids, distances, filters, nights
 * and value, alongside user and location data.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

import br.com.quarira.astro.new_structure.data.model.search.SearchParams

/**
 * searchParams has no default, so every construction must supply it. isLogged starts as false
 * rather than null.
 */
class SearchParametersInfo (

    var searchId : Int? = null,
    var userId : Long? = null,
    var clientCity: String? = null,
    var clientNeighBorhood: String? = null,
    var platform: String? = null,
    var currency: String? = null,
    var visitorId : Int? = null,
    var searchResultFirstListIds: String? = null,
    var isLogged: Boolean? = false,
    var distances: String? = null,
    var filters: String? = null,
    var nights: Int? = null,
    var value: Int? = null,
    var searchParams: SearchParams
)
