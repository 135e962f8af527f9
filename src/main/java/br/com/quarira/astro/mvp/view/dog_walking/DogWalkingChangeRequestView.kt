/*
 * Callbacks for change request results, grouped as success/error pairs for answering a request,
 * loading the list and loading a single request.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest

interface DogWalkingChangeRequestView: BaseView {
    fun onChangeRequestAnswer()
    fun onChangeRequestAnswerError()

    fun onChangeRequestIndexLoad(changeRequests: ArrayList<DogWalkingChangeRequest>)
    fun onChangeRequestIndexLoadError()

    fun onChangeRequestShowLoad(changeRequest: DogWalkingChangeRequest)
    fun onChangeRequestShowLoadError()
}
