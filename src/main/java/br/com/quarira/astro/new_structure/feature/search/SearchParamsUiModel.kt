/*
 * Carries one search's query, coordinates, period and page; the presenter resets the page and
 * rewrites the dates after each result.
 */
package br.com.quarira.astro.new_structure.feature.search

import java.io.Serializable
import java.util.Date

data class SearchParamsUiModel(
    val query: String,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    var dateFrom: Date?,
    var dateTo: Date?,
    var dates: List<Date> = listOf(),
    var page: Int = 1
) : Serializable
