/*
 * Deprecated presenter base that owns a CompositeDisposable. Calling detach clears it, which
 * disposes its current subscriptions but leaves it usable.
 */
package br.com.quarira.astro.core.base

import io.reactivex.disposables.CompositeDisposable

@Deprecated("Presenter is no longer useful")
abstract class BasePresenter {

    protected val compositeDisposable = CompositeDisposable()

    fun detach() {
        compositeDisposable.clear()
    }
}
