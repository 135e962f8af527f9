/*
 * Gives view models a helper that launches suspend blocks in viewModelScope, so the blocks are
 * cancelled when the view model is cleared.
 */
package br.com.quarira.astro.core.gateway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

abstract class ViewModelBase: ViewModel() {

    /**
     * runScope reads this on every call, so changing it affects only coroutines launched
     * afterwards.
     */
    open var coroutineStart: CoroutineStart = CoroutineStart.DEFAULT

    protected fun runScope(action: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(start = coroutineStart, block = action)
    }
}
