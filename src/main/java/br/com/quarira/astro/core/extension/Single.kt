/*
 * Single helpers that subscribe on the provider's io scheduler, deliver on its ui scheduler, and
 * show a view's loading indicator while subscribed.
 */
package br.com.quarira.astro.core.extension

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.base.BaseView
import io.reactivex.Single

fun <T> Single<T>.applyIoToMainSchedulers(schedulerProvider: BaseSchedulerProvider?): Single<T> {
    return this.subscribeOn(schedulerProvider?.io()).observeOn(schedulerProvider?.ui())
}

fun <T> Single<T>.applyLoading(view: BaseView) = doOnSubscribe {
    view.showLoadingNew()
}.doFinally {
    view.hideLoadingNew()
}
