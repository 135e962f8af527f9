package br.com.quarira.astro.core.data.model

import br.com.quarira.astro.core.plugin.exceptions.NetworkException

/**
 * Each setter replaces the earlier action. The defaults do nothing, so unset callbacks are
 * silently skipped.
 */
class DataResultReceiver<T> {

    internal var onLoadAction: () -> Unit = {}
    internal var onSuccessAction: (T) -> Unit = {}
    internal var onFailAction: (NetworkException) -> Unit = {}

    fun onLoading(action: () -> Unit) {
        onLoadAction = action
    }

    fun onSuccess(action: (T) -> Unit) {
        onSuccessAction = action
    }

    fun onFail(action: (NetworkException) -> Unit) {
        onFailAction = action
    }
}
