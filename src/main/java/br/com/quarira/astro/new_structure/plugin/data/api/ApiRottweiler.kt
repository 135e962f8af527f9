/*
 * Retrofit interface for authorizing, validating a verification with a code, and resending that
 * code. Each call returns the raw Response, so callers can see the status code and error body.
 */
package br.com.quarira.astro.new_structure.plugin.data.api

import br.com.quarira.astro.new_structure.plugin.data.model.AccountAuthentication
import br.com.quarira.astro.new_structure.plugin.data.model.AccountValidationResponse
import br.com.quarira.astro.new_structure.plugin.data.model.AuthorizeResponseModel
import br.com.quarira.astro.new_structure.plugin.data.model.ResendCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiRottweiler {
    /**
     * Sends no body. Unlike the two PATCH calls, this path has no leading slash, so it is appended
     * to the base URL's path.
     */
    @POST("api/v1/authorize")
    suspend fun authorizeOnQualanix(): Response<AuthorizeResponseModel>

    /**
     * The verification id fills the path segment, so id abc gives
     * /api/v1/verifications/abc/validate.
     */
    @PATCH("/api/v1/verifications/{verification_id}/validate")
    suspend fun validateAccount(
        @Path("verification_id") verificationId: String,
        @Body accountAuthentication: AccountAuthentication
    ): Response<AccountValidationResponse>

    @PATCH("/api/v1/verifications/{id}/resend")
    suspend fun resendCodeVerification(
        @Path("id") verificationId: String
    ): Response<ResendCodeResponse>
}
