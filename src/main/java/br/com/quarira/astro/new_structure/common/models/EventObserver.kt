/*
 * Observer for Event values that runs the callback only when the content has not already been
 * taken.
 */
package br.com.quarira.astro.new_structure.common.models

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
