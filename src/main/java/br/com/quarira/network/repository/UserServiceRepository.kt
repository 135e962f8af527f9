/*
 * Declares a suspending lookup of one user service's query data by id, wrapped in Result.
 */
package br.com.quarira.network.repository

import br.com.quarira.astro.base.domain.Result
import br.com.quarira.network.UserServiceDetailsQuery

interface UserServiceRepository {
    suspend fun getUserService(id: String): Result<UserServiceDetailsQuery.Data>
}
