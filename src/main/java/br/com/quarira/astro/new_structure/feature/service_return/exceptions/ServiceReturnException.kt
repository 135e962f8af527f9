/*
 * Service-return errors carry a display string resource, the generic error by default, and
 * NetworkError logs its cause through logCrashlyticsException on construction.
 */
package br.com.quarira.astro.new_structure.feature.service_return.exceptions

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException

sealed class ServiceReturnException(val errorMessage: Int = R.string.common_error_generic): RuntimeException() {

    class NetworkError(throwable: Throwable) : ServiceReturnException() {
        init {
            logCrashlyticsException(throwable = throwable)
        }
    }
}
