/*
 * Contract for running a GraphQL query and returning its data as a Result.
 */
package br.com.quarira.network.base

import br.com.quarira.astro.base.domain.Result
import com.apollographql.apollo3.api.Query

interface QueryDispatcher<T : Query.Data> {
  suspend fun execute(request: Query<T>): Result<T>
}
