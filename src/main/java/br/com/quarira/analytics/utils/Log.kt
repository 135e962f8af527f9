/*
 * Writes debug-level logcat messages for the analytics classes under one shared tag.
 */
package br.com.quarira.analytics.utils

import android.util.Log
import br.com.quarira.analytics.base.Constants

internal fun log(message: String) {
    Log.d(Constants.ANALYTICS_TRACKER, message)
}
