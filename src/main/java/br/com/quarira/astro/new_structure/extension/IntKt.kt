/*
 * Formats an integer as currency in the default locale, e.g. "$1,500" in the US.
 */
package br.com.quarira.astro.new_structure.extension

import java.text.NumberFormat

fun Int.toMoney(
    maximumFractionDigits: Int = 0,
) = NumberFormat
    .getCurrencyInstance()
    .apply { this.maximumFractionDigits = maximumFractionDigits }
    .format(this)
