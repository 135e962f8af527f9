package br.com.quarira.astro.core.data.model

import br.com.quarira.astro.core.plugin.exceptions.NetworkException

sealed class DataResult<out R> {
    data class Success<out T>(val data: T) : DataResult<T>()
    class Error(val error: NetworkException) : DataResult<Nothing>()

    fun emptySuccess() = Success(Any())

    object Loading : DataResult<Nothing>()

    /**
     * Null for Error and Loading. The cast is unchecked because R is erased.
     */
    @Suppress("UNCHECKED_CAST")
    val successDataOrNull: R?
        get() = (this as? Success<R>)?.data
}
