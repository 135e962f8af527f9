/*
 * Drives the client list: it fetches pages from MyClientsBO, runs name searches, and keeps the
 * accumulated clients plus three fields that gate loading. isLoading blocks overlapping page
 * requests, and canLoadMore stops paging after the last page or a failed load. A non-empty
 * searchTerm suppresses paging, so scrolling through search results never mixes in unfiltered
 * pages. Results reach MyClientsView through didLoadClients.
 */
package br.com.quarira.astro.new_structure.feature.my_clients

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.new_structure.feature.my_clients.data.MyClientsBO
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsResponse
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsSearchResponse
import io.reactivex.rxkotlin.addTo

class MyClientsPresenter(
    private val view: MyClientsView,
    private val scheduler: BaseSchedulerProvider = SchedulerProvider(),
    private val myClientsBO: MyClientsBO = MyClientsBO(),
    private val clients: ArrayList<MyClient> = arrayListOf()
) : BasePresenter() {
    private var isLoading = false
    private var canLoadMore = true
    private var searchTerm = ""

    // MARK: - PUBLIC
    fun loadClients(page: Int = 1) {
        if (searchTerm.isEmpty() && !isLoading && canLoadMore) {
            loadClientsWithPage(page)
        }
    }

    fun search(searchName: String) {
        searchTerm = searchName

        // A term of 1 to 3 characters only stores searchTerm, which still blocks paging until the
        // term grows or is cleared. An empty term goes back to paging.
        if (searchName.length > 3) {
            this.requestSearch()
        } else if (searchName.isEmpty()) {
            loadClients()
        }
    }

    fun onForceSearch(searchName: String) {
        searchTerm = searchName
        clients.clear()
        requestSearch()
    }

    // MARK: - PRIVATE
    private fun loadClientsWithPage(page: Int) {
        isLoading = true

        myClientsBO.loadClients(page)
            .applyIoToMainSchedulers(scheduler)
            .doOnSubscribe {
                // Later pages show the footer spinner, while page 1 or any set search term uses
                // the full loading indicator.
                if (page != 1 && searchTerm.length <= 0) view.showLoadingMore() else view.showLoadingNew()
            }
            .doFinally {
                if (page != 1 && searchTerm.length <= 0) view.hideLoadingMore() else view.hideLoadingNew()
                isLoading = false
            }
            .subscribe(this::handleLoadClientsResult, {
                // A failed page load sets canLoadMore to false, and only a successful page load
                // sets it again, so paging stops for the life of this presenter.
                canLoadMore = false
                view.failedToLoadClients()
            })
            .addTo(compositeDisposable)
    }

    private fun requestSearch() {
        isLoading = true

        myClientsBO.searchClients(searchTerm)
            .applyIoToMainSchedulers(scheduler)
            .doOnSubscribe { view.showLoadingNew() }
            .doFinally {
                view.hideLoadingNew()
                isLoading = false
            }
            .subscribe (this::handleSearchResult, {
                view.failedToLoadClients()
            })
            .addTo(compositeDisposable)
    }

    private fun handleLoadClientsResult(response: MyClientsResponse) {
        val shouldReset = clients.isEmpty()
        // Page 2 with limit 20 and total 45 gives 40 < 45, so more pages remain. Page 3 gives 60,
        // so paging stops.
        canLoadMore = (response.metadata.page * response.metadata.limit) < response.metadata.total
        clients.addAll(response.clients)
        view.didLoadClients(clients, shouldReset)
    }

    private fun handleSearchResult(response: MyClientsSearchResponse) {
        clients.clear()
        clients.addAll(response.clients)
        view.didLoadClients(clients, true)
    }
}
