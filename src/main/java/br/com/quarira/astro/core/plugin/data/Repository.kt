/*
 * Wraps a Retrofit call as a flow of DataResult that emits Loading first, then either Success with
 * the body or Error carrying a NetworkException. onExecute drives this sequence. handleData maps
 * the HTTP response, and parseException maps thrown exceptions. Subclasses can override onStart to
 * change the first emission.
 */
package br.com.quarira.astro.core.plugin.data

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.plugin.exceptions.NetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response

open class Repository {

    open suspend fun onStart(): Flow<DataResult.Loading> = flow {
        emit(DataResult.Loading)
    }

    open suspend fun <T> onExecute(apiCall: suspend () -> Response<T>): Flow<DataResult<T>> =
        flow {
            emitAll(onStart())
            try {
                val response = apiCall.invoke()
                emit(handleData(response))
            } catch (exception: Exception) {
                emitAll(parseException(exception))
            }
        }

    protected fun parseException(e: Exception): Flow<DataResult.Error> = flow {
        emit(DataResult.Error(NetworkException.getFromException(e)))
    }

    protected fun <T> handleData(response: Response<T>): DataResult<T> =
        when (response.isSuccessful) {
            // A successful response without a body is an error, since callers expect data.
            true -> response.body()?.let { DataResult.Success(it) } ?: DataResult.Error(NetworkException.getFromResponse(response))
            // For example, a 404 response gives Error whose NetworkException has errorCode 404.
            false -> DataResult.Error(NetworkException.getFromResponse(response))
        }
}
