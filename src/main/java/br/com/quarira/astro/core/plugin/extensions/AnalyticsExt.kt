/*
 * Sends events to Firebase Analytics: either any named event with a caller's bundle, or a
 * screen-view event built from a class's simple name.
 */
package br.com.quarira.astro.core.plugin.extensions

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

// FirebaseAnalytics.Event.SCREEN_VIEW / Param.SCREEN_CLASS / Param.SCREEN_NAME (not in firebase-analytics 17.4.0)
private const val SCREEN_VIEW = "screen_view"
private const val SCREEN_CLASS = "screen_class"
private const val SCREEN_NAME = "screen_name"

fun sendFirebaseLog(context: Context, event: String, params: Bundle) {
    FirebaseAnalytics
        .getInstance(context)
        .logEvent(event, params)
}

fun logScreenName(context: Context?, classe: Class<*>) {
    val bundle = Bundle().apply {
        putString(SCREEN_NAME, classe.simpleName)
        putString(SCREEN_CLASS, classe.simpleName)
    }
    // A null context skips logging silently, and the simple name fills both screen name and screen
    // class.
    context?.let { FirebaseAnalytics.getInstance(it).logEvent(SCREEN_VIEW, bundle) }
}
