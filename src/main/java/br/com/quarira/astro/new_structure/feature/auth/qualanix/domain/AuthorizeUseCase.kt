/*
 * Exchanges a value for authorization credentials and stores the matching token in the session.
 * execute waits for the repository's final result and picks the credential whose provider is
 * scooby_user_auth_token. It returns that credential as a single-item flow, or a default network
 * error when none matches.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.core.plugin.exceptions.NetworkException
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.plugin.data.model.AuthorizeCredentials
import br.com.quarira.astro.new_structure.plugin.data.model.AuthorizeResponseModel
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.flowOf

class AuthorizeUseCase(
    private val authRepository: AuthRepository
) : UseCase<String, AuthorizeCredentials>() {

    override suspend fun execute(param: String?): Flow<DataResult<AuthorizeCredentials>> {
        // Only the last emission, the result after the loading, is used. An empty flow makes last() throw.
        val authorizeData = authRepository.authorize(param.orEmpty()).last()
        val response: AuthorizeResponseModel? = authorizeData.successDataOrNull
        // If several credentials have that provider, the last one is used. A failed result or a
        // missing list gives null.
        val credential =
            response?.credentials?.lastOrNull { it.provider == "scooby_user_auth_token" }

        // The session is updated only when the token is present, yet a credential with a null
        // token still returns Success.
        credential?.token?.let {
            Session.getInstance().setAuthToken(it)
        }
        return flowOf(getDataResult(credential))
    }

    private fun getDataResult(data: AuthorizeCredentials?): DataResult<AuthorizeCredentials> =
        if (data != null)
            DataResult.Success(data = data)
        else {
            DataResult.Error(
                error = NetworkException.default
            )
        }
}
