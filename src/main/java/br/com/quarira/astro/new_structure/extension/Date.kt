package br.com.quarira.astro.new_structure.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats dates with a pattern, defaulting to year-month-day.
 */
const val PATTERN_DATE_DASH_YYYY_MM_DD = "yyyy-MM-dd"
const val PATTERN_DATE_SLASH_DD_MMM = "dd/MMM"
const val PATTERN_DATE_SLASH_DD_MM_YYYY = "dd/MM/yyyy"

/**
 * A new formatter is built on each call, using the default locale for month names.
 */
fun Date.toStringDate(pattern: String = PATTERN_DATE_DASH_YYYY_MM_DD): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
