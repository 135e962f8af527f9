/*
 * Declares user operations: loading a user with an auth token, saving a user and its settings
 * locally, and requesting the current Session, each returned as a flow of results.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.user.UserResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getUserUsingToken(token: String): Flow<DataResult<UserResult>>

    suspend fun saveUserLocally(user: User?): Flow<DataResult<Unit>>

    suspend fun requestSession(): Flow<DataResult<Session?>>
}
