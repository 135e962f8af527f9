/*
 * Renders a throwable's stack trace as text; nothing is written to the log.
 */
package br.com.quarira.astro.new_structure.extension

import android.util.Log

fun Throwable.log(): String = Log.getStackTraceString(this)
