/*
 * Results the presenter reports for loading an offer and answering it, one success and one failure
 * each.
 */
package br.com.quarira.astro.new_structure.feature.offer_details

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.data.model.Offer

interface OfferDetailsView : BaseView {
    fun onGetOfferByIdSuccess(offer: Offer)
    fun onGetOfferByIdFailed()
    fun onAnswerOfferSuccess()
    fun onAnswerOfferFailed()
}
