/*
 * Extensions that let an activity observe LiveData with a lambda, scoped to the activity's
 * lifecycle.
 */
package br.com.quarira.astro.new_structure.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.data.model.EventObserver

fun <T> AppCompatActivity.onEvent(eventSource: LiveData<Event<T>>, handler: (T) -> Unit) {
    // Each value is passed through EventObserver before the handler sees it.
    eventSource.observe(this, EventObserver { handler(it) })
}

fun <T> AppCompatActivity.onObserve(eventSource: LiveData<T>, handler: (T) -> Unit) {
    // The activity is the lifecycle owner, so LiveData stops delivering after it is destroyed.
    eventSource.observe(this, { handler(it) })
}
