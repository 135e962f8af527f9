/*
 * Reads offers by id and sends the user's answer on an offer, passing both through an OfferDAO
 * service.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.OfferDAO
import br.com.quarira.astro.new_structure.data.model.Offer
import br.com.quarira.astro.new_structure.data.model.request.AcceptedRequest
import br.com.quarira.astro.new_structure.data.model.request.Reason
import io.reactivex.Single
import okhttp3.ResponseBody

class OfferBO(private val offerDAO: OfferDAO.Service = OfferDAO().buildService()) {

    fun getOfferById(offerId: Long): Single<Offer> {
        return offerDAO.getOfferById(offerId)
    }

    /**
     * Wraps the accept flag and the optional reason into an AcceptedRequest body; a null reason is
     * passed through as is.
     */
    fun answerOffer(offerId: Long, accepted: Boolean, reason: Reason?): Single<ResponseBody> {
        return offerDAO.answer(offerId, AcceptedRequest(accepted, reason))
    }
}
