/*
 * Implements the user service lookup by sending one details query on each call, with no caching.
 */
package br.com.quarira.network.repository

import br.com.quarira.network.UserServiceDetailsQuery
import br.com.quarira.network.base.QueryDispatcherImpl
import br.com.quarira.astro.base.domain.Result

class UserServiceRepositoryImpl : UserServiceRepository {
    override suspend fun getUserService(id: String): Result<UserServiceDetailsQuery.Data> {
        // A new dispatcher is built on every call.
        return QueryDispatcherImpl<UserServiceDetailsQuery.Data>().execute(
            UserServiceDetailsQuery(id)
        )
    }
}
