/*
 * Fetches the hub by calling the injected ApiQuariRa service directly. It passes the Response
 * through without checking its status or body.
 */
package br.com.quarira.astro.new_structure.plugin.data.datasource

import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import br.com.quarira.astro.new_structure.plugin.data.model.HubResponse
import retrofit2.Response

class HubRemoteDataSource(private val hubService: ApiQuariRa) : HubDataSource {
    override suspend fun fetch(): Response<HubResponse> {
        return hubService.getHub()
    }
}
