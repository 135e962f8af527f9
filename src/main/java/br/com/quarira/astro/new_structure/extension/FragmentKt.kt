/*
 * Fragment helpers that observe LiveData bound to the view lifecycle, build argument bundles
 * fluently, and rebuild a fragment in place.
 */
package br.com.quarira.astro.new_structure.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.data.model.EventObserver

fun <T> Fragment.onObserve(
    eventSource: LiveData<T>,
    handler: (T) -> Unit
) {
    // The observer is removed when the view is destroyed, and calling this before the view exists
    // throws.
    eventSource.observe(viewLifecycleOwner, Observer { handler(it) })
}

inline fun <T> Fragment.onEvent(
    eventSource: LiveData<Event<T>>,
    crossinline handler: (T) -> Unit
) {
    eventSource.observe(viewLifecycleOwner, EventObserver { handler(it) })
}

inline fun <T : Fragment> T.putArgs(args: Bundle.() -> Unit): T = this.apply {
    arguments = Bundle().apply(args)
}

fun Fragment.recreate() {
    // Detaching and then attaching rebuilds the view. With no fragment manager, the safe calls do
    // nothing.
    this.let {
        it.fragmentManager
            ?.beginTransaction()
            ?.detach(it)
            ?.attach(it)
            ?.commit()
    }
}
