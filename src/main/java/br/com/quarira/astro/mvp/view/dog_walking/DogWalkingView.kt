/*
 * Callbacks for dog walking operations, each a pair of a success carrying the resulting data and a
 * failure carrying none. They cover request settings and creating, loading one or many, cancelling
 * and updating walks. @JvmSuppressWildcards keeps the List parameter free of wildcards.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface DogWalkingView: BaseView {
    fun onRequestSettingLoadSuccess(settings: DogWalkingRequestSettingsResult)
    fun onRequestSettingLoadFailure()
    fun onCreateWalkingSuccess(walking: DogWalking)
    fun onCreateWalkingFailure()
    fun onWalkingLoadSuccess(walking: DogWalking)
    fun onWalkingLoadFailure()
    fun onWalkingsLoadSuccess(walkings: List<DogWalking>)
    fun onWalkingsLoadFailure()
    fun onCancelWalkingSuccess(walking: DogWalking)
    fun onCancelWalkingFailure()
    fun onUpdateWalkSuccess(walking: DogWalking)
    fun onUpdateWalkFailure()
}
