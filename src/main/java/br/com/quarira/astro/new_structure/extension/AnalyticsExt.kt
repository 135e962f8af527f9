/*
 * Extensions that send analytics events to Firebase Analytics from a Context.
 */
package br.com.quarira.astro.new_structure.extension

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun Context.sendFirebaseLog(event: String, params: Bundle) {
    FirebaseAnalytics.getInstance(this).logEvent(event, params)
}

/**
 * A null receiver still builds the bundle but sends nothing. Both screen keys get the class's
 * simple name.
 */
fun Context?.logScreenName(classe: Class<*>) {
    val bundle = Bundle()
    bundle.putString("screen_name", classe.simpleName)
    bundle.putString("screen_class", classe.simpleName)
    this?.also {
        FirebaseAnalytics.getInstance(it).logEvent("screen_view", bundle)
    }
}
