/*
 * Handles walker-side actions on an existing walking: cancelling it with a reason and changing its
 * scheduled time. Each action delegates to DogWalkingDAO and turns a null result into
 * EmptyResultException, so callers get either a non-null DogWalking or an exception.
 */
package br.com.quarira.astro.mvp.model.business.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingDAO

class WalkerWalkingBO : BaseBO() {

    private val mDogWalkingDAO = DogWalkingDAO()

    fun cancelWalking( walkingId: Int, reason: String ): DogWalking {
        val dogWalking = mDogWalkingDAO.walkerCancelWalking( walkingId, reason )
                ?: throw EmptyResultException()
        return dogWalking
    }

    /**
     * scheduledAt is passed on exactly as given, with no parsing or checks here.
     */
    fun editWalking( walkingId: Int, scheduledAt: String ): DogWalking {
        val walking = mDogWalkingDAO.walkerUpdateScheduledAt( walkingId, scheduledAt )
                ?: throw EmptyResultException()
        return walking
    }

}
