package br.com.quarira.astro.core.plugin.extensions

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW
import com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS
import com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME

fun sendFirebaseLog(context: Context, event: String, params: Bundle) {
    FirebaseAnalytics
        .getInstance(context)
        .logEvent(event, params)
}

/**
 * A null context skips logging. Classes with the same simple name in different packages log as the
 * same screen.
 */
fun logScreenName(context: Context?, classe: Class<*>) {
    val bundle = Bundle().apply {
        putString(SCREEN_NAME, classe.simpleName)
        putString(SCREEN_CLASS, classe.simpleName)
    }
    context?.let { FirebaseAnalytics.getInstance(it).logEvent(SCREEN_VIEW, bundle) }
}
