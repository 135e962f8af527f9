/*
 * Receives the created pet events or a failure; @JvmSuppressWildcards keeps the List parameter
 * free of wildcards for Java implementers.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEvent
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface DogWalkingPetEventCreateView: BaseView {
    fun onSuccess(events: List<DogWalkingPetEvent>)
    fun onFail()
}
