/*
 * Receives the walk that a request returned, or a bare failure signal.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.view.BaseView

interface WalkerDogWalkingView: BaseView {
    fun onRequestSuccess(walking: DogWalking)
    fun onRequestFailure()
}
