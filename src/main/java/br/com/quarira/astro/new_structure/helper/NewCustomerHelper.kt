/*
 * Sends a new-customer analytics event when a query for the user's converted boardings, excluding
 * paid ones, reports a total of zero. The query runs on the IO scheduler and its result is handled
 * on the main scheduler. Each call starts a new query, and its subscription is kept in one
 * CompositeDisposable shared by this singleton.
 */
package br.com.quarira.astro.new_structure.helper

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.data.bo.BoardingBO

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

object NewCustomerHelper {
    private val compositeDisposable = CompositeDisposable()
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
    private var boardingBO = BoardingBO()

    /**
     * Returns at once. The event, if any, is sent later with the serviceType passed here.
     */
    fun sendEventIfNeeded(serviceType: ServiceType) {
        val disposable = boardingBO.getConvertedBoardingsExceptPaid()
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribe(
                { response ->
                    // A customer with no previous boardings is a newly acquired one
                    if (response.total == 0) {
                        sendCustomerAcquiredEvent(serviceType)
                    }
                },
                {}
            )

        disposable.addTo(compositeDisposable)
    }

    private fun sendCustomerAcquiredEvent(serviceType: ServiceType)  = AnalyticsManager.trackNewCustomerAcquired(serviceType)


}
