/*
 * Use case that starts Firebase user initialization and then returns an empty result flow instead
 * of anything produced by that initialization.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.domain.usecase

import br.com.quarira.astro.core.data.model.DataResult
import br.com.quarira.astro.core.domain.UseCase
import br.com.quarira.astro.new_structure.extension.flowOfEmptyResult
import br.com.quarira.astro.new_structure.plugin.data.repository.FirebaseRepository

import kotlinx.coroutines.flow.Flow

class FirebaseInitializationUseCase(
    private val firebaseRepository: FirebaseRepository
) : UseCase<Any, Any?>() {

    override suspend fun execute(param: Any?): Flow<DataResult<Any?>> {
        // This runs as soon as execute is called, before anyone collects the returned flow.
        firebaseRepository.initFirebaseUser()
        // Nothing from initFirebaseUser is passed on, so the flow cannot report whether it
        // succeeded.
        return flowOfEmptyResult()
    }
}
