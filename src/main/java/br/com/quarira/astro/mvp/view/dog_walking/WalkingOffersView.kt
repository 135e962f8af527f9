/*
 * Contract for a dog-walking offers screen. Callers use it to hand over fetched offers, report
 * fetch or request failures, confirm whether an offer was accepted and refresh an on-demand offer.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload
import br.com.quarira.astro.mvp.view.BaseView

interface WalkingOffersView : BaseView {
    fun populateOffers(payload: WalkingOffersPayload)
    fun didFetchOffersError()
    fun didRequestWalkingOffer(offer: DogWalkingOffer, accepted: Boolean)
    fun didRequestWalkingOfferError(offer: DogWalkingOffer)
    fun updateOnDemandOffer(offer: DogWalkingOffer)
}
