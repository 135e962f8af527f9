/*
 * Walker dashboard callbacks: the dashboard is filled from a profile payload, and each start, stop
 * or on-the-way action receives the walk both before and after the change.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload
import br.com.quarira.astro.mvp.view.BaseView

interface WalkerDashboardView: BaseView {
    fun populateWalkings(payload: WalkerProfilePayload)
    fun didStartWalking(oldWalking: DogWalking, newWalking: DogWalking)
    fun didStopWalking(oldWalking: DogWalking, newWalking: DogWalking)
    fun didMarkOnTheWay(walking: DogWalking, newWalking: DogWalking)
}
