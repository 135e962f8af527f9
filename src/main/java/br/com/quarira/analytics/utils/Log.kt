package br.com.quarira.analytics.utils

import android.util.Log

/**
 * Debug-level output under one fixed tag, so all analytics logs can be filtered together.
 */
internal fun log(message: String) {
    Log.d("ANALYTICS_TRACKER", message)
}
