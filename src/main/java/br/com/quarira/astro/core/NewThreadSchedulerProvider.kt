/*
 * Provides the same schedulers as SchedulerProvider, except that io() starts a new thread for each
 * worker instead of using the pooled IO scheduler.
 */
package br.com.quarira.astro.core

import br.com.quarira.astro.core.base.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewThreadSchedulerProvider : BaseSchedulerProvider {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun io(): Scheduler = Schedulers.newThread()

}
