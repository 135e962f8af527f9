package br.com.quarira.network.base

import br.com.quarira.astro.base.domain.Result
import com.apollographql.apollo3.api.Query

/**
 * Contract for running one GraphQL query and returning a typed Result.
 */
interface QueryDispatcher<T : Any> {
  suspend fun execute(request: Query<*>): Result<T>
}
