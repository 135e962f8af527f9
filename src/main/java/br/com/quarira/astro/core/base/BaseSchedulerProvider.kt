/*
 * Contract that supplies the RxJava schedulers for computation, I/O and UI work.
 */
package br.com.quarira.astro.core.base

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
