/*
 * Loads pages of the financial panel for a date range through FinancialPanelBO and keeps the
 * paging state between calls. loadPanel formats both dates and resets paging unless it is called
 * from loadMore with the same range. The request runs on the IO scheduler and delivers on main,
 * with a loading indicator on the view. handleResult stores the response, records the range from
 * its metadata and notifies the view. isLoading drops overlapping requests, and canLoadMore stops
 * paging after the last page or an error.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel

import android.content.Context

import br.com.quarira.astro.R
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.FinancialPanelBO
import br.com.quarira.astro.new_structure.data.model.financial_panel.FinancialPanelResponse
import br.com.quarira.astro.new_structure.extension.toDate
import br.com.quarira.astro.new_structure.extension.toStringDate

import io.reactivex.rxkotlin.addTo

import java.util.Date

class FinancialPanelPresenter (
    private val view : FinancialPanelView,
    private val scheduler: BaseSchedulerProvider = SchedulerProvider(),
    private val financialBO: FinancialPanelBO = FinancialPanelBO()
) : BasePresenter(){

    /**
     * Page to request next; reset to 1 for a new search.
     */
    private var nextPage : Int = 1
    /**
     * Range reported by the last response in the long pattern; loadMore and datesText read both
     * fields.
     */
    private var lastSearchStart : String? = null
    private var lastSearchEnd: String? = null

    private var isLoading = false
    private var canLoadMore = true
    /**
     * True only while loadMore calls loadPanel, which lets loadPanel tell a page request from a
     * new search.
     */
    private var isLoadingMore = false

    /**
     * Holds only the latest page's response; each result replaces it.
     */
    var panelResponse : FinancialPanelResponse? = null

    fun loadPanel(start : Date, finish : Date) {

        val newStart = start.toStringDate("yyyy-MM-dd HH:mm:ss.SSSZ")
        val newEnd = finish.toStringDate("yyyy-MM-dd HH:mm:ss.SSSZ")

        // A new search, or a different range, restarts paging at page 1 and allows loading again.
        if (!isLoadingMore || newStart != lastSearchStart || newEnd != lastSearchEnd) {
            nextPage = 1
            canLoadMore = true
        }

        // A call made while a request is in flight is ignored.
        if (!isLoading && canLoadMore) {
            isLoading = true
            financialBO.loadPanel(nextPage, newStart, newEnd )
                .applyIoToMainSchedulers(scheduler)
                .applyLoading(view)
                .subscribe({ handleResult(it) },
                    {
                        // After an error, paging stays stopped until a new search is
                        // requested.
                        canLoadMore = false
                        isLoading = false
                        view.failedToGetPanel()
                    })
                .addTo(compositeDisposable)
        }

    }

    fun loadMore() {
        // Advanced before the request; handleResult later sets it to the page the server reports.
        nextPage++
        isLoadingMore = true
        // The stored range is parsed back with the yyyy-MM-dd pattern; finally resets
        // isLoadingMore even if this throws.
        try {
            loadPanel(lastSearchStart!!.toDate( "yyyy-MM-dd")!!,lastSearchEnd!!.toDate( "yyyy-MM-dd")!!)
        } finally {
            isLoadingMore = false
        }
    }

    private fun handleResult(response : FinancialPanelResponse) {

        isLoading = false
        panelResponse = response

        lastSearchStart = response.metadata.startAt.toDate("yyyy-MM-dd")?.toStringDate("yyyy-MM-dd HH:mm:ss.SSSZ")
        lastSearchEnd = response.metadata.finishAt.toDate("yyyy-MM-dd")?.toStringDate("yyyy-MM-dd HH:mm:ss.SSSZ")

        // For example, page 2 with 20 per page and total 55 gives 40 < 55, so paging continues;
        // page 3 gives 60, so it stops.
        if(canLoadMore()) {
            canLoadMore = true
            nextPage = response.metadata.page
        } else {
            canLoadMore = false
        }

        view.loadedPanel()
    }

    fun canLoadMore() : Boolean {
        panelResponse?.let { response ->
            response.metadata?.let { metadata ->
                return metadata.page * metadata.per < metadata.total
            }
        }
        return false
    }

    /**
     * Shows each end of the stored range as dd/MMM, or the select-period text until both are set.
     */
    fun datesText(context: Context) : String {
        val start = lastSearchStart
         val end= lastSearchEnd

        var daysStr = context.getString(R.string.common_select_period)
        if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
            daysStr = context.getString(R.string.date_from_to, start.toDate( "yyyy-MM-dd")?.toStringDate("dd/MMM"), end.toDate( "yyyy-MM-dd")?.toStringDate("dd/MMM"))
        }

        return daysStr
    }



}
