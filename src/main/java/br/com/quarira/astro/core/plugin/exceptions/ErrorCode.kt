/*
 * Pairs of a numeric code and a fallback message, used when building a NetworkException.
 */
package br.com.quarira.astro.core.plugin.exceptions

object ErrorCode {
    val TIMEOUT = Pair(0, "No internet available")
    val UNKNOWN = Pair(-1, "Unknown error")
}
