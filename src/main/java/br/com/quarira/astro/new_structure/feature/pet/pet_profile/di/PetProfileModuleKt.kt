/*
 * Wires the pet profile and pet form screens together for Koin dependency injection. Each view
 * model gets a use case and a view-object mapper, and both use cases read through a repository
 * built from the shared API client and a data mapper. Koin resolves definitions lazily when they
 * are requested, so their order in this block does not matter. The module must be loaded by a Koin
 * start that supplies an Android context.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.di

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers.PetProfileMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.mappers.PetProfileMapperImpl
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.repositories.PetProfileRepositoryImpl
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.repositories.PetProfileRepository
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases.GetPetFormUseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.use_cases.GetPetProfileUseCase
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetFormViewObjectMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetFormViewObjectMapperImpl
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetProfileViewObjectMapper
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers.PetProfileViewObjectMapperImpl
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetFormViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetFormViewModelImpl
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetProfileViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetProfileViewModelImpl
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import br.com.quarira.astro.new_structure.plugin.retrofit.RetrofitFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val petProfileModule: Module = module {
    factory<PetProfileMapper> { PetProfileMapperImpl() }
    // Declared as single, so one API client exists per Koin container and is shared by every
    // repository built here, and the factory method runs only on the first request.
    single<ApiQuariRa> { RetrofitFactory.createQuariRaApi() }
    // Declared as factory, so each use case gets its own new repository, while all of them share
    // the single API client.
    factory<PetProfileRepository> { PetProfileRepositoryImpl(get<ApiQuariRa>(), get<PetProfileMapper>()) }
    factory<GetPetProfileUseCase> { GetPetProfileUseCase(get<PetProfileRepository>()) }
    factory<PetProfileViewObjectMapper> { PetProfileViewObjectMapperImpl() }
    // Declared as viewModel, so the instance is held in the owning screen's ViewModel store and
    // survives configuration changes instead of being rebuilt for each injection.
    viewModel<PetProfileViewModel> { PetProfileViewModelImpl(get<GetPetProfileUseCase>(), get<PetProfileViewObjectMapper>()) }
    factory<GetPetFormUseCase> { GetPetFormUseCase(get<PetProfileRepository>()) }
    // androidContext() throws if Koin was started without an Android context, so resolving this
    // mapper needs that setup.
    factory<PetFormViewObjectMapper> { PetFormViewObjectMapperImpl(androidContext()) }
    viewModel<PetFormViewModel> { PetFormViewModelImpl(get<GetPetFormUseCase>(), get<PetFormViewObjectMapper>()) }
}
