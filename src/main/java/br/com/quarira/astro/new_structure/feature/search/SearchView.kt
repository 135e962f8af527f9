/*
 * Contract the search screen implements for SearchPresenter. It exposes the mutable search params
 * and advanced filters that the presenter reads and rewrites, plus hooks for loaders, results, the
 * filters button, errors and the login alert.
 */
package br.com.quarira.astro.new_structure.feature.search

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.feature.search.adapter.HostItem
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersUiModel

interface SearchView : BaseView {
    var params: SearchParamsUiModel
    var advancedFilters: AdvancedFiltersUiModel?
    fun showSearchMapButton()
    fun showFiltersBar()
    fun setupSearchWithFiltersButton()
    fun setupSearchWithoutFiltersButton()
    fun updatePeriodBadge()
    fun showLoadingMore()
    fun hideLoadingMore()
    fun showFoundHosts(hostItems: List<HostItem>)
    fun clearSearch()
    fun showSearchFailed()
    fun showMustBeLoggedToFavoriteAlert()
}
