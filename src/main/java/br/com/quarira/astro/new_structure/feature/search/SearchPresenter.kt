/*
 * Drives the search screen. subscribe shows the map button and filters bar, then runs the first
 * search. search fetches hosts for the view's params and advanced filters, and shows either the
 * new-results loader or the load-more loader depending on whether the page is 1. Each result goes
 * through processSearch, which copies the returned dates into view.params, refreshes the period
 * badge and filter button, and hands the hosts to the view. The isSearching flag blocks
 * overlapping searches, while searchWithNewParams cancels the running search and restarts from
 * page 1. The presenter also builds initial params from the stored address and session dates, and
 * toggles favourites for logged-in users.
 */
package br.com.quarira.astro.new_structure.feature.search

import android.util.Log
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.bo.HostBO
import br.com.quarira.astro.new_structure.data.bo.SearchBO
import br.com.quarira.astro.new_structure.data.model.host.AddFavoriteHost
import br.com.quarira.astro.new_structure.data.model.host.FavoriteHostOrigin
import br.com.quarira.astro.new_structure.data.model.search.SearchParams
import br.com.quarira.astro.new_structure.extension.log
import br.com.quarira.astro.new_structure.extension.toDate
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.search.adapter.HostItem
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

class SearchPresenter(
    private val view: SearchView,
    private val serviceType: ServiceType,
    private val searchBO: SearchBO = SearchBO(),
    private val hostBO: HostBO = HostBO(),
    private val schedulers: BaseSchedulerProvider = SchedulerProvider(),
    private val addressService: AddressService = AddressService,
    private val session: Session = Session.getInstance()
) : BasePresenter() {
    /**
     * Set before subscribing and cleared in doFinally, so a search call made while one is in
     * flight returns without doing anything.
     */
    private var isSearching: Boolean = false

    /**
     * Held apart from compositeDisposable so searchWithNewParams can cancel just the running
     * search.
     */
    private var searchDisposable: Disposable? = null

    fun subscribe() {
        view.showSearchMapButton()
        view.showFiltersBar()
        search()
    }

    fun search() {
        if (isSearching) return
        isSearching = true

        searchDisposable = searchBO
            .search(serviceType, view.params, view.advancedFilters)
            .applyIoToMainSchedulers(schedulers)
            .doOnSubscribe {
                // Page 1 means a fresh list, so the full loader is shown; any later page shows the
                // load-more indicator instead.
                if (isFirstSearch()) view.showLoadingNew()
                else view.showLoadingMore()
            }
            .doFinally {
                // doFinally also runs on dispose. Because searchWithNewParams disposes before it
                // resets the page to 1, this check still sees the cancelled search's page and
                // hides the loader that search showed.
                if (isFirstSearch()) view.hideLoadingNew()
                else view.hideLoadingMore()
                isSearching = false
            }
            .subscribe(
                { processSearch(it) },
                {
                    Log.e(TAG, it.log())
                    // On error the view keeps whatever hosts it already had and only shows the
                    // failure message.
                    view.showSearchFailed()
                }
            )
            .addTo(compositeDisposable)
    }

    fun searchWithNewParams() {
        // Cancel a running search first; its doFinally hides its loader and clears isSearching.
        searchDisposable?.dispose()
        view.clearSearch()
        // Starting again at page 1 makes isFirstSearch pick the full loader for the freshly
        // cleared list.
        view.params.page = 1
        search()
    }

    private fun isFirstSearch(): Boolean {
        return view.params.page == 1
    }

    private fun processSearch(search: Pair<SearchParams, List<HostItem>>) {
        val (searchParams, hosts) = search

        searchParams.run {
            // The returned params hold dates as dd/MM/yyyy text, and they overwrite the view's
            // dates so the period badge matches the dates that came back with the results.
            view.params.dateFrom = dateFrom.toDate("dd/MM/yyyy")
            view.params.dateTo = dateTo.toDate("dd/MM/yyyy")
            view.params.dates = dates.map { it.toDate("dd/MM/yyyy") }
        }

        view.updatePeriodBadge()

        // A null filter model and one whose hasNoFilter is true both get the without-filters
        // button; only a non-null model with filters gets the other one.
        if (view.advancedFilters != null) {
            if (view.advancedFilters?.hasNoFilter() == true) view.setupSearchWithoutFiltersButton()
            else view.setupSearchWithFiltersButton()
        } else view.setupSearchWithoutFiltersButton()

        view.showFoundHosts(hosts)
    }

    fun createSearchParams(): SearchParamsUiModel? {
        // Returns null when addressService has no stored address. A missing primary address or
        // coordinate falls back to an empty query or 0.0.
        val searchLocation = addressService.read() ?: return null

        // Holds check-in, then check-out, each only if persisted, so it has 0, 1 or 2 entries; a
        // check-in alone gives a one-element list.
        val dates = mutableListOf<Date>()
        session.persistedCheckIn?.let { dates.add(it.time) }
        session.persistedCheckOut?.let { dates.add(it.time) }

        return SearchParamsUiModel(
            query = searchLocation.primaryAddress ?: "",
            lat = searchLocation.latitude?.toDouble() ?: 0.0,
            lon = searchLocation.longitude?.toDouble() ?: 0.0,
            dateFrom = session.persistedCheckIn?.time,
            dateTo = session.persistedCheckOut?.time,
            dates = dates
        )
    }

    /**
     * isFavorite is the host's current state, so true removes the favourite and false adds it;
     * logged-out users only get an alert.
     */
    fun toggleFavoriteHost(isFavorite: Boolean, hostId: Long) {
        if (!session.isUserLogged()) {
            view.showMustBeLoggedToFavoriteAlert()
            return
        }

        if (isFavorite) removeFavoriteHost(hostId)
        else addFavoriteHost(hostId)
    }

    private fun addFavoriteHost(listId: Long) =
        hostBO.addFavorite(AddFavoriteHost(listId, FavoriteHostOrigin.SEARCH))
            .applyIoToMainSchedulers(schedulers)
            .subscribe({
                // The result is only logged; the view is not told of success or failure.
                Log.i(TAG, "Host $listId added to favorites")
            }, {
                Log.e(TAG, it.log())
            })
            .addTo(compositeDisposable)

    private fun removeFavoriteHost(listId: Long) =
        hostBO.removeFavorite(listId)
            .applyIoToMainSchedulers(schedulers)
            .subscribe({
                Log.i(TAG, "Host $listId removed from favorites")
            }, {
                Log.e(TAG, it.log())
            })
            .addTo(compositeDisposable)

    companion object {
        private const val TAG = "SearchPresenter"
    }
}
