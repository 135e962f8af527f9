/*
 * Runs a coroutine use case: invoke logs, fires the caller's load callback, gets a Flow from the
 * subclass's execute, then sends each emitted DataResult to the matching receiver callback.
 */
package br.com.quarira.astro.core.domain

import android.util.Log
import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.data.model.DataResultReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

abstract class UseCase<Input, Output> {

    suspend operator fun invoke(param: Input? = null, builder: DataResultReceiver<Output>.() -> Unit) {
        logUseCase()
        val receiver = DataResultReceiver<Output>().apply(builder)

        // The load callback fires before execute starts, and again for any Loading the flow emits.
        receiver.onLoadAction.invoke()

        val flow = execute(param)
        collectResult(flow, builder)
    }

    private fun logUseCase() {
        Log.d(this.javaClass.simpleName, "UseCase invoked")
    }

    private suspend fun <T> collectResult(
        flow: Flow<DataResult<T>>, builder: DataResultReceiver<T>.() -> Unit
    ) {
        // The builder is applied again to a fresh receiver, so any side effects inside builder run
        // twice per invoke.
        val receiver = DataResultReceiver<T>().apply(builder)
        flow.collect {
            when(it) {
                is DataResult.Loading -> receiver.onLoadAction.invoke()
                is DataResult.Success -> receiver.onSuccessAction.invoke(it.data)
                is DataResult.Error -> receiver.onFailAction.invoke(it.error)
            }
        }
    }

    abstract suspend fun execute(param: Input?): Flow<DataResult<Output>>
}
