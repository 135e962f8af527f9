package br.com.quarira.astro.new_structure.extension

import java.text.NumberFormat

/**
 * Null and zero checks plus currency and truncated-integer formatting for Double.
 */
fun Double?.isNullOrZero() = this == null || this == 0.0
fun Double?.isNotNullOrZero() = this != null && this != 0.0

/**
 * Uses the default locale's currency, and rounds to the given number of digits.
 */
fun Double.toMoney(maximumFractionDigits: Int = 0): String =
    NumberFormat.getCurrencyInstance().apply {
        this.maximumFractionDigits = maximumFractionDigits
    }.format(this)

/**
 * toInt truncates toward zero: 2.9 becomes "2" and -2.9 becomes "-2".
 */
fun Double.toNonDecimalString() = toInt().toString()
