/*
 * Maybe helpers that subscribe on the provider's io scheduler, deliver on its ui scheduler, and
 * show a view's loading indicator around the subscription.
 */
package br.com.quarira.astro.core.extension

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.base.BaseView
import io.reactivex.Maybe

fun <T> Maybe<T>.applyIoToMainSchedulers(schedulerProvider: BaseSchedulerProvider?): Maybe<T> {
    return this.subscribeOn(schedulerProvider?.io()).observeOn(schedulerProvider?.ui())
}

fun <T> Maybe<T>.applyLoading(view: BaseView) = doOnSubscribe {
        view.showLoadingNew()
    }.doFinally {
        view.hideLoadingNew()
    }
