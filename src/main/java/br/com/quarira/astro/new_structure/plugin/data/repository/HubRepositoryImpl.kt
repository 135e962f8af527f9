/*
 * Loads hub data by delegating to the injected HubDataSource's fetch inside the base Repository's
 * onExecute, which yields the result flow.
 */
package br.com.quarira.astro.new_structure.plugin.data.repository

import br.com.quarira.astro.core.plugin.data.Repository
import br.com.quarira.astro.new_structure.plugin.data.datasource.HubDataSource

class HubRepositoryImpl(
    private val remoteHubDataSource: HubDataSource
) : Repository(), HubRepository {

    override suspend fun getData() =
        onExecute {
            remoteHubDataSource.fetch()
        }
}
