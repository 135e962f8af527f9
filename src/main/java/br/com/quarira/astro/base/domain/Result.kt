/*
 * Outcome of an operation: either data, or a BusinessException describing failure.
 */
package br.com.quarira.astro.base.domain

sealed class Result<out T : Any> {
    class Success<out T: Any>(val data: T): Result<T>()
    class Error<T: Any>(val exception: BusinessException): Result<T>()
}
