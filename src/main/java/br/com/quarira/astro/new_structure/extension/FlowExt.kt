package br.com.quarira.astro.new_structure.extension

import br.com.quarira.astro.core.data.model.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Helpers that emit a single DataResult.Success and then complete.
 */
fun flowOfEmptyResult() = flowOf(DataResult.Success(Any()))

/**
 * Wraps the given data in a one-value flow.
 */
fun <T> flowOfSuccessResult(data: T): Flow<DataResult.Success<T>> = flowOf(DataResult.Success(data))
