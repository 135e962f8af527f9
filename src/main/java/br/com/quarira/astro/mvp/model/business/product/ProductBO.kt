/*
 * Resolves the entity behind a product and stores it on the product, which is then returned. A
 * reservation loads its data from ReservationBO. Any other type is loaded as a dog walk by id and
 * must have the logged-in user as client, or ProductUserIsWalkerException is thrown.
 */
package br.com.quarira.astro.mvp.model.business.product

import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.exceptions.product.ProductUserIsWalkerException
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingBO
import br.com.quarira.astro.mvp.model.business.reservation.ReservationBO
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

class ProductBO(private val reservationBO: ReservationBO? = ReservationBO()) : BaseBO() {

    private val walkingBO = WalkingBO()

    fun getProduct(product: Product) : Product {
        if (product.type == InboxProductType.RESERVATION) {
            // reservationBO is nullable, so when it is null the entity is set to null.
            product.productEntity = reservationBO?.fetchReservationData(product.id)
        } else {
            // The walk is validated before it is assigned, so a rejected walk leaves productEntity
            // unchanged.
            val walking = walkingBO.getWalking(product.id.toInt(), false)
            validateWalkForClient(walking)

            product.productEntity = walking
        }
        return product
    }

    private fun validateWalkForClient(dogWalking: DogWalking) {
        if (!dogWalking.isLoggedUserClient())
            throw ProductUserIsWalkerException()
    }

}
