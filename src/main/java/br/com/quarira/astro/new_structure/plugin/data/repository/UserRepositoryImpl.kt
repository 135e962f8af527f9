/*
 * Implements user loading and session persistence against ApiQuariRa, writing results into the
 * shared Session through SessionBO.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.core.plugin.data.Repository
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.user.UserResult
import br.com.quarira.astro.mvp.helpers.user.UserSettingsManager
import br.com.quarira.astro.mvp.model.business.user.SessionBO
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class UserRepositoryImpl(
        internal val service: ApiQuariRa
) : Repository(), UserRepository {

    override suspend fun getUserUsingToken(token: String): Flow<DataResult<UserResult>> =
            onExecute {
                // The token is stored in the shared Session before getUser is called in the same
                // block, so this order must be kept.
                Session.getInstance().setAuthToken(token)
                service.getUser()
            }

    override suspend fun saveUserLocally(user: User?): Flow<DataResult<Unit>> =
            flow {
                // A null user throws inside the flow, so the failure reaches the collector as an
                // exception rather than a DataResult. A non-null user is saved, its settings are
                // fetched, and one Success(Unit) is emitted.
                user?.let {
                    SessionBO().setUserAndSaveSession(user)
                    UserSettingsManager.sharedInstance().fetchUserSettings()
                    emit(DataResult.Success(Unit))
                } ?: throw RuntimeException()
            }

    /**
     * Unlike saveUserLocally, the API call and any exception happen when this function is called,
     * and the returned flow only replays the saved Session as one Success.
     */
    override suspend fun requestSession(): Flow<DataResult<Session?>> {
        // Only the last emission, the result after the loading, is awaited. A result without success data becomes null and ends
        // in the RuntimeException below.
        val session = onExecute {
            service.getSession()
        }.last()
                .successDataOrNull
        session
                ?.let {
                    SessionBO()
                        .setUserAndSaveSession(it.user)
                } ?: throw RuntimeException()
        return flowOf(DataResult.Success(session))
    }
}
