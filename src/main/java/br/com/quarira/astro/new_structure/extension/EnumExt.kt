package br.com.quarira.astro.new_structure.extension

/**
 * Generic enum lookup that returns null for every input.
 */
inline fun <reified T: Enum<T>> getEnumByString(value: String): Enum<T>? {
    return null
}
