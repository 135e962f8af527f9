/*
 * Callbacks for walking contracts: a finished contract load, plus success/failure pairs for
 * requesting, loading and cancelling. Only the load failure still carries a payload.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload
import br.com.quarira.astro.mvp.view.BaseView

interface WalkingContractView: BaseView {
    fun didFinishLoadingContract(payload: DogWalkingContractPayload)

    fun onContractRequestSuccess(contract: DogWalkingContract)
    fun onContractRequestFailure()

    fun onContractLoadSuccess(payload: DogWalkingContractPayload)
    fun onContractLoadFailure(payload: DogWalkingContractPayload)

    fun onContractCancelSuccess(contract: DogWalkingContract)
    fun onContractCancelFailure()
}
