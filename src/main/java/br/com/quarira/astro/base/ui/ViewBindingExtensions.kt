/*
 * Helpers that create view bindings for fragments and activities from a given factory.
 */
package br.com.quarira.astro.base.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Create a new [FragmentViewBindingDelegate] delegate to access the Fragment's views.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(noinline viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * The binding is inflated from the activity's layoutInflater on first access and then reused; NONE
 * skips locking, so access must stay on one thread, such as the main thread.
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T,
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
