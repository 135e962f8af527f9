/*
 * Loads the inbox status for a mode and reports one outcome to the view. Success passes the
 * response's inboxStatus and any error calls onInboxFailure. The subscription is added to the
 * inherited compositeDisposable.
 */
package br.com.quarira.astro.new_structure.feature.inbox.master

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.new_structure.data.bo.InboxBO
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The scheduler provider and InboxBO have defaults but can be passed in to replace them.
 */
class InboxMasterPresenter(
    val view: InboxMasterView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var inboxBO: InboxBO = InboxBO()
) : BasePresenter() {

    fun getInboxStatus(mode: String) {
        inboxBO.getInboxStatus(mode)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onError = { view.onInboxFailure() },
                onSuccess = { view.onInboxStatusGot(it.inboxStatus) }
            )
            .addTo(compositeDisposable)
    }

}
