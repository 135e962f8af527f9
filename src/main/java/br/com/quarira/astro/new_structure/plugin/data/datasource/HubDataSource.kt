/*
 * Interface for fetching the hub payload as a raw Retrofit Response.
 */
package br.com.quarira.astro.new_structure.plugin.data.datasource

import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import retrofit2.Response

interface HubDataSource {
    suspend fun fetch(): Response<HubResponse>
}
