package br.com.quarira.astro.new_structure.utils

import android.app.PendingIntent
import android.os.Build

/**
 * Android 12 and later require a mutability flag, so FLAG_MUTABLE is added there.
 */
fun getMutablePendingIntent(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
