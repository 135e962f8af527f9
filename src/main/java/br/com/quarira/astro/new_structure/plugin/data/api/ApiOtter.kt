/*
 * Declares one Retrofit call that posts an AuthQualanixRequest as the JSON body and returns the
 * raw Response.
 */
package br.com.quarira.astro.new_structure.plugin.data.api

import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixRequest
import br.com.quarira.astro.new_structure.plugin.data.model.AuthQualanixResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiOtter {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @POST("login/scooby_beagle")
    suspend fun loginByQualanix(
        @Body body: AuthQualanixRequest
    ): Response<AuthQualanixResponse>
}
