package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.mvp.entity.user.UserResult
import br.com.quarira.astro.new_structure.plugin.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class UserUseCase(
    private val userRepository: UserRepository
) : UseCase<String, Unit>() {

    /**
     * Always reports Success. If the fetch failed, null reaches saveUserLocally.
     */
    override suspend fun execute(param: String?): Flow<DataResult<Unit>> {
        val userResult = getUserFromToken(param).first()
        saveUserLocally(userResult)
        return flowOf(DataResult.Success(data = Unit))
    }

    private suspend fun getUserFromToken(token: String?): Flow<UserResult?> {
        // A null token throws before any request is made.
        val userResult = userRepository.getUserUsingToken(token ?: throw RuntimeException()).first()
        return flowOf(userResult.successDataOrNull)
    }

    private suspend fun saveUserLocally(userResult: UserResult?) {
        userRepository.saveUserLocally(userResult?.user)
    }
}
