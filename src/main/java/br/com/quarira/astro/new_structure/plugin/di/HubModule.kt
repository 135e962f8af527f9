/*
 * Registers the hub feature's Koin definitions: view models, a use case, repository and data
 * source bindings, and one shared Retrofit API instance. Each get() resolves by the constructor's
 * parameter type from whatever definitions the started Koin graph holds.
 */
package br.com.quarira.astro.new_structure.plugin.di

import br.com.quarira.astro.new_structure.custom.component.banner.BannerViewModel
import br.com.quarira.astro.new_structure.feature.hub.domain.HubUseCase
import br.com.quarira.astro.new_structure.feature.hub.gateway.HubViewModel
import br.com.quarira.astro.new_structure.plugin.data.datasource.HubDataSource
import br.com.quarira.astro.new_structure.plugin.data.datasource.HubRemoteDataSource
import br.com.quarira.astro.new_structure.plugin.data.repository.HubRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.HubRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.retrofit.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object HubModule {
    val hubModule = module {
        viewModel { HubViewModel(get()) }
        viewModel { BannerViewModel() }
        factory { HubUseCase(get()) }
        // The type argument registers HubRepositoryImpl under the HubRepository interface, so
        // get() requests for the interface resolve here.
        factory<HubRepository> { HubRepositoryImpl(get()) }
        factory<HubDataSource> { HubRemoteDataSource(get()) }
        // Single: one API instance, created on first request and shared by every data source built
        // afterwards.
        single { RetrofitFactory.createQuariRaApi() }
    }
}
