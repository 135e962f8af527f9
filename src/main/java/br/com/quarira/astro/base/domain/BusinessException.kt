/*
 * Domain failure carrying an optional cause, message and numeric code.
 */
package br.com.quarira.astro.base.domain

open class BusinessException (
    override val cause: Throwable? = null,
    override val message: String? = null,
    val code: Int? = null
): RuntimeException(cause)
