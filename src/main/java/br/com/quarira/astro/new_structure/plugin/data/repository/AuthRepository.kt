/*
 * Contract for two sign-in steps: logging in through the Qualanix endpoint with a request object,
 * and authorizing with a token. Both steps suspend and return a Flow of DataResult.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixRequest
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixResponse
import br.com.quarira.astro.new_structure.plugin.data.model.AuthorizeResponseModel

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    /**
     * Logs in through the Qualanix endpoint of the otter API.
     */
    suspend fun authByQualanix(authQualanixRequest: AuthQualanixRequest): Flow<DataResult<AuthQualanixResponse>>
    suspend fun authorize(token: String): Flow<DataResult<AuthorizeResponseModel>>
}
