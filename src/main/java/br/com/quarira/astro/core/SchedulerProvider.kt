/*
 * Default scheduler set: a computation pool for CPU work, the Android main thread for UI updates,
 * and a reusable thread pool for blocking IO.
 */
package br.com.quarira.astro.core

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : BaseSchedulerProvider {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun io(): Scheduler = Schedulers.io()

}
