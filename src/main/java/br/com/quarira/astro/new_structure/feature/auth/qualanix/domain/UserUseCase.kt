package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.core.plugin.exceptions.NetworkException
import br.com.quarira.astro.mvp.entity.user.UserResult
import br.com.quarira.astro.new_structure.plugin.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last

class UserUseCase(
    private val userRepository: UserRepository
) : UseCase<String, Unit>() {

    /**
     * If the fetch failed, nothing is saved and the default network error is reported.
     */
    override suspend fun execute(param: String?): Flow<DataResult<Unit>> {
        val userResult = getUserFromToken(param).first()
            ?: return flowOf(DataResult.Error(error = NetworkException.default))
        saveUserLocally(userResult)
        return flowOf(DataResult.Success(data = Unit))
    }

    private suspend fun getUserFromToken(token: String?): Flow<UserResult?> {
        // A null token throws before any request is made. The first emission is Loading, so the
        // last one, the result, is read.
        val userResult = userRepository.getUserUsingToken(token ?: throw RuntimeException()).last()
        return flowOf(userResult.successDataOrNull)
    }

    private suspend fun saveUserLocally(userResult: UserResult?) {
        userRepository.saveUserLocally(userResult?.user)
    }
}
