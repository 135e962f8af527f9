/*
 * Observable helpers for io-to-ui scheduling, plus mapSafely, which replaces each upstream item
 * with a new mapper result delivered on the Android main thread.
 */
package br.com.quarira.astro.core.extension

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions

fun <T> Observable<T>.applyNewThreadToMainSchedulers(schedulerProvider: BaseSchedulerProvider?): Observable<T> {
    return this.subscribeOn(schedulerProvider?.io())
        .observeOn(schedulerProvider?.ui())
}

fun <T, R : Any> Observable<T>.mapSafely(mapper: () -> R): Observable<Any> {
    // The upstream item is ignored, and mapper runs once per item.
    return this.map<Any> {
        try {
            mapper.invoke()
        } catch (t: Throwable) {
            // Rethrows RuntimeException and Error unchanged and wraps checked throwables, so the
            // stream ends through onError.
            throw Exceptions.propagate(t)
        }
    }.observeOn(AndroidSchedulers.mainThread())
}

fun <T, R : Any> Observable<T>.mapSafelyToDisposable(mapper: () -> R): Disposable {
    // Empty handlers discard every result and error.
    return mapSafely(mapper).subscribe({}, {})
}
