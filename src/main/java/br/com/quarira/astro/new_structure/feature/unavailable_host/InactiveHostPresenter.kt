/*
 * Runs the profile reactivation request on behalf of an InactiveHostView. The SessionBO stream
 * signals completion rather than a value. It runs through the IO/main scheduler switch and
 * applyLoading. Failure is reported to the view and logged, and completion is reported as success.
 * The subscription is kept in the compositeDisposable inherited from BasePresenter.
 */
package br.com.quarira.astro.new_structure.feature.unavailable_host

import android.util.Log
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.SessionBO
import br.com.quarira.astro.new_structure.extension.log
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class InactiveHostPresenter(
        private val view: InactiveHostView,
        private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
        private val sessionBO: SessionBO = SessionBO()
) : BasePresenter() {

    /**
     * The view callbacks come after applyIoToMainSchedulers, so they run on the main-scheduler
     * side. On error the view is told first and the throwable is logged afterwards.
     */
    fun reactivateProfile() {
        sessionBO.reactivateProfile()
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    view.profileReactivationError()
                    Log.e(TAG, it.log())
                },
                onComplete = {
                    view.profileReactivated()
                })
            .addTo(compositeDisposable)
    }

    companion object {
        val TAG = "InactiveHostPresenter"
    }
}
