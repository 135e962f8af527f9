/*
 * Represents a failed network call as a RuntimeException that carries an integer code. The
 * factories build it either from an HTTP response, using its status code, or from a thrown
 * exception. A socket timeout maps to code 0, and any other exception maps to -1. Both of these
 * use the exception's localized message and fall back to the ErrorCode text when that message is
 * null.
 */
package br.com.quarira.astro.core.plugin.exceptions

import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

class NetworkException(
    val errorCode: Int,
    message: String,
    throwable: Throwable
) : RuntimeException(message, throwable) {

    companion object {

        /**
         * Creates a new instance on each access, with code -2 and an empty message.
         */
        val default: NetworkException
            get() = NetworkException(-2, "", RuntimeException())

        fun <T> getFromResponse(response: Response<T>): NetworkException {
            return NetworkException(
                errorCode = response.code(),
                message = "${response.errorBody()}",
                throwable = HttpException(response)
            )
        }

        fun getFromException(exception: Exception): NetworkException {
            return if (exception is SocketTimeoutException) {
                buildExceptionFromSocketTimeout(exception)
            } else {
                buildException(exception)
            }
        }

        private fun buildExceptionFromSocketTimeout(exception: SocketTimeoutException): NetworkException {
            return NetworkException(
                errorCode = ErrorCode.TIMEOUT.first,
                message = exception.localizedMessage ?: ErrorCode.TIMEOUT.second,
                throwable = exception
            )
        }

        private fun buildException(exception: Exception): NetworkException {
            return NetworkException(
                errorCode = ErrorCode.UNKNOWN.first,
                message = exception.localizedMessage ?: ErrorCode.UNKNOWN.second,
                throwable = exception
            )
        }
    }
}
