/*
 * Toast and keyboard helpers for contexts and fragments; the resource-id overloads resolve the
 * string and delegate.
 */
package br.com.quarira.astro.new_structure.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The message is a string resource id and is resolved before delegating.
 */
fun Context.toast(message: Int, length: Int = Toast.LENGTH_LONG) = toast(getString(message), length)

// Any length other than LENGTH_SHORT is shown as LENGTH_LONG
fun Context.toast(message: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, if (length != Toast.LENGTH_SHORT) Toast.LENGTH_LONG else length).show()
}

fun Fragment.toast(message: Int, length: Int = Toast.LENGTH_LONG) =
    toast(getString(message), length)

fun Fragment.toast(message: String, length: Int = Toast.LENGTH_LONG) {
    // requireContext throws if the fragment is not attached, so call this only while attached.
    Toast.makeText(requireContext(), message, if (length != Toast.LENGTH_SHORT) Toast.LENGTH_LONG else length).show()
}

/**
 * A null receiver, or a service that is not an InputMethodManager, makes this do nothing. The flag
 * 0 requests no extra hide options.
 */
fun Context?.hideKeyboardFrom(view: View) {
    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * A detached fragment has a null context and does nothing.
 */
fun Fragment?.hideKeyboardFrom(view: View) = this?.context.hideKeyboardFrom(view)
