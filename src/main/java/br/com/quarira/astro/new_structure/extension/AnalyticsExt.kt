package br.com.quarira.astro.new_structure.extension

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun sendFirebaseLog(context: Context, event: String, params: Bundle) {
    FirebaseAnalytics.getInstance(context).logEvent(event, params)
}

/**
 * Screen name and class both get the simple class name. A null context logs nothing.
 */
fun logScreenName(context: Context?, classe: Class<*>) {
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, classe.simpleName)
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, classe.simpleName)
    context?.also {
        FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
