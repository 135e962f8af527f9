/*
 * Koin wiring for the authentication screens, in layers. View models ask for use cases, use cases
 * ask for repositories, and repositories ask for API clients or data sources. Each get() is
 * resolved by constructor parameter type when the instance is requested, so the order of bindings
 * in the block does not matter, but every requested type must be bound somewhere in the loaded
 * modules. Only the two API clients are declared single; every other binding here builds a new
 * object per injection.
 */
package br.com.quarira.astro.new_structure.plugin.di

import br.com.quarira.analytics.base.EventTracker
import br.com.quarira.analytics.base.MParticleIdentity
import br.com.quarira.analytics.initializer.AnalyticsInitializerImpl
import br.com.quarira.astro.new_structure.base.domain.RequestSessionUseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.AccountValidationUseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.domain.ResendCodeUseCase
import br.com.quarira.astro.new_structure.feature.auth.account_validation.gateway.AccountValidationViewModel
import br.com.quarira.astro.new_structure.feature.auth.base.domain.log.BasicTracker
import br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase.DevicesUseCase
import br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase.FirebaseInitializationUseCase
import br.com.quarira.astro.new_structure.feature.auth.base.gateway.AuthViewModel
import br.com.quarira.astro.new_structure.feature.auth.framework.log.BasicTrackerImpl
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.AuthQualanixEmailUseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.AuthorizeUseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.domain.UserUseCase
import br.com.quarira.astro.new_structure.feature.auth.qualanix.gateway.QualanixSignInViewModel
import br.com.quarira.astro.new_structure.feature.auth.signin.domain.FacebookFeatureFlagUseCase
import br.com.quarira.astro.new_structure.feature.auth.signin.gateway.SigninViewModel
import br.com.quarira.astro.new_structure.feature.auth.signup.gateway.SignUpViewModel
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import br.com.quarira.astro.new_structure.plugin.data.api.ApiOtter
import br.com.quarira.astro.new_structure.plugin.data.datasource.AccountValidationDataSource
import br.com.quarira.astro.new_structure.plugin.data.datasource.AccountValidationRemoteDataSource
import br.com.quarira.astro.new_structure.plugin.data.repository.AccountValidationRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.AccountValidationRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthConfigRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthConfigRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.AuthRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.data.repository.DevicesRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.DevicesRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.data.repository.FirebaseRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.FirebaseRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.data.repository.UserRepository
import br.com.quarira.astro.new_structure.plugin.data.repository.UserRepositoryImpl
import br.com.quarira.astro.new_structure.plugin.retrofit.RetrofitFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A Kotlin object, so the module below is built once on first access and reused wherever
 * AuthModule.module is loaded.
 */
object AuthModule {

    val module = module {
        // viewModel bindings hand out instances owned by the Android ViewModelStore, so the same
        // instance survives configuration changes for its owner instead of being rebuilt per
        // injection.
        viewModel { QualanixSignInViewModel(get(), get(), get()) }
        viewModel { AuthViewModel(get(), get(), get()) }
        viewModel { SignUpViewModel() }
        viewModel { AccountValidationViewModel(get(), get()) }
        viewModel { SigninViewModel(get()) }
        // factory creates a new use case on every request, so use cases hold no state shared
        // between view models.
        factory { AuthQualanixEmailUseCase(get()) }
        factory { AuthorizeUseCase(get()) }
        factory { UserUseCase(get()) }
        factory { DevicesUseCase(get()) }
        factory { RequestSessionUseCase(get()) }
        factory { FirebaseInitializationUseCase(get()) }
        factory { AccountValidationUseCase(get()) }
        factory { ResendCodeUseCase(get()) }
        factory { FacebookFeatureFlagUseCase(get()) }
        // The remote config instance is passed directly instead of through get(), so Koin cannot
        // substitute it. FirebaseRemoteConfig.getInstance() needs the default Firebase app to be
        // initialized before this repository is first requested.
        factory<AuthConfigRepository> { AuthConfigRepositoryImpl(FirebaseRemoteConfig.getInstance()) }
        factory<AuthRepository> { AuthRepositoryImpl(get()) }
        factory<UserRepository> { UserRepositoryImpl(get()) }
        factory<FirebaseRepository> { FirebaseRepositoryImpl() }
        factory<AccountValidationRepository> { AccountValidationRepositoryImpl(get()) }
        // The data source is bound to its interface, so AccountValidationRepositoryImpl's get() is
        // satisfied by a new remote data source each time.
        factory<AccountValidationDataSource> { AccountValidationRemoteDataSource() }
        factory<DevicesRepository> { DevicesRepositoryImpl(get()) }
        // single makes one Retrofit client per Koin container, created lazily on first request and
        // shared by every repository that needs it.
        single<ApiQuariRa> { RetrofitFactory.createQuariRaApi() }
        single<ApiOtter> { RetrofitFactory.createOtterApi() }
        // Each injection constructs a fresh AnalyticsInitializerImpl and exposes only its
        // mParticleEventTracker property under the EventTracker interface.
        factory<EventTracker> { AnalyticsInitializerImpl().mParticleEventTracker }
        factory<MParticleIdentity> { AnalyticsInitializerImpl().mParticleIdentity }
        // Consumers depend on the BasicTracker interface; the implementation's single argument is
        // resolved by type at injection time.
        factory<BasicTracker> { BasicTrackerImpl(get())}
    }
}
