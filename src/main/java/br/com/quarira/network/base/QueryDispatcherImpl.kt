package br.com.quarira.network.base

import br.com.quarira.astro.base.domain.BusinessException
import br.com.quarira.astro.base.domain.Result
import br.com.quarira.network.client.Apollo
import com.apollographql.apollo3.api.Query
import kotlin.coroutines.cancellation.CancellationException

class QueryDispatcherImpl<T : Query.Data> : QueryDispatcher<T> {
  /**
   * Any exception during the call, a response with GraphQL errors or without data included, is
   * returned as Result.Error wrapping a BusinessException; only cancellation is rethrown to the caller.
   */
  override suspend fun execute(request: Query<T>): Result<T> =
    try {
      val call = Apollo.apolloClient().query(request)
      Result.Success(call.execute().dataAssertNoErrors)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Result.Error(BusinessException(e))
    }
}
