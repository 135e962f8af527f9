package br.com.quarira.astro.new_structure.extension

/**
 * Widens to Double and reuses the Double checks.
 */
fun Float?.isNullOrZero() = this?.toDouble().isNullOrZero()
fun Float?.isNotNullOrZero() = this?.toDouble().isNotNullOrZero()

fun Float.toMoney(maximumFractionDigits: Int = 0): String = toDouble().toMoney(maximumFractionDigits)

/**
 * Truncates toward zero, as the Double version does.
 */
fun Float.toNonDecimalString() = toInt().toString()
