/*
 * Contract for suspendable operations whose params may be omitted, returning a Result.
 */
package br.com.quarira.astro.base.domain

interface UseCase<in Params: Any, Data: Any> {
    suspend operator fun invoke(params: Params? = null): Result<Data>
}
