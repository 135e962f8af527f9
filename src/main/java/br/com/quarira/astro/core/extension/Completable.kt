/*
 * Completable helpers for io-to-ui scheduling and for showing a view's loading indicator during a
 * subscription.
 */
package br.com.quarira.astro.core.extension

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.base.BaseView
import io.reactivex.Completable

fun Completable.applyIoToMainSchedulers(schedulerProvider: BaseSchedulerProvider?): Completable {
    return this.subscribeOn(schedulerProvider?.io()).observeOn(schedulerProvider?.ui())
}

fun Completable.applyLoading(view: BaseView) = doOnSubscribe {
    view.showLoadingNew()
}.doAfterTerminate {
    view.hideLoadingNew()
}
