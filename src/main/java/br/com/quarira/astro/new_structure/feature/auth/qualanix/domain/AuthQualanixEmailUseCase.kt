/*
 * Turns an email and password into an authentication request and returns the repository's result
 * flow for it. The request adds the device manufacturer and fixed audience, build and installation
 * strings. It is passed straight to the repository, so the flow's loading and result states come
 * from there.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.domain

import android.os.Build
import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.data.EmailAuthModel
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixRequest
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixResponse
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class AuthQualanixEmailUseCase(
    private val authRepository: AuthRepository
) : UseCase<EmailAuthModel, AuthQualanixResponse>() {

    override suspend fun execute(param: EmailAuthModel?): Flow<DataResult<AuthQualanixResponse>> {
        val request = buildRequestModel(param)
        return authRepository.authByQualanix(request)
    }

    private fun buildRequestModel(param: EmailAuthModel?): AuthQualanixRequest {
        // A null param throws before any request is built, so callers must always pass
        // credentials.
        if (param == null) throw RuntimeException()
        return AuthQualanixRequest(
            email = param.email,
            password = param.password,
            device = getDevice(),
            audience = getAudience(),
            build = getBuild(),
            installation = getInstallation()
        )
    }

    private fun getDevice(): String {
        // This is the manufacturer name reported by Android's Build class, not a model or device
        // id.
        return Build.MANUFACTURER
    }

    private fun getAudience(): String {
        return "astro"
    }

    private fun getBuild(): String {
        return "4.79.5.20240319"
    }

    private fun getInstallation(): String {
        return "1.0.0"
    }
}
