/*
 * Gathers inbox actions: paging and filtering inbox cards, fetching one card, archiving a
 * product's card, and deciding whether the host-approved explanation may be shown. Card calls go
 * through BaseDAO.execute and unwrap the Retrofit body. validateCanShowHostApprovedExplanation
 * instead reads and writes a shared-preference flag, and it signals that the explanation must not
 * be shown by throwing.
 */
package br.com.quarira.astro.mvp.model.business.inbox

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.mvp.entity.inbox.InboxCardArchiveParams
import br.com.quarira.astro.mvp.entity.inbox.InboxCardListResult
import br.com.quarira.astro.mvp.entity.inbox.InboxCardResult
import br.com.quarira.astro.mvp.entity.inbox.InboxProductArchiveParams
import br.com.quarira.astro.mvp.exceptions.base.ExplanationAlreadySeen
import br.com.quarira.astro.mvp.exceptions.inbox.ExplanationReservationIsNotInquiring
import br.com.quarira.astro.mvp.exceptions.user.UserIsNotHostException
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.inbox.InboxDAO
import br.com.quarira.astro.mvp.view.helper.StateHelper
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import retrofit2.Response

class InboxBO {

    /*****
     * DAOS
     */

    private val inboxDAO = InboxDAO().buildService()

    /*****
     * METHODS
     */
    fun getInboxCards(mode: String, filter: InboxCategoryType, page: Int, nameFilter: String?): InboxCardListResult? {
        // The filter supplies both key and order. A null nameFilter is sent as an empty string.
        val response = BaseDAO.execute(inboxDAO.getInboxCards(mode, filter.key, page, filter.order, nameFilter.orEmpty())) as Response<InboxCardListResult>
        // Unlike the other getters here, this may return null when there is no body.
        return response.body()
    }

    fun getInboxCardById(productCardId: Long): InboxCard {
        val response = BaseDAO.execute(inboxDAO.getInboxCardById(productCardId)) as Response<InboxCardResult>
        // Both the body and its inboxCard must be non-null, or a NullPointerException is thrown.
        return response.body()!!.inboxCard!!
    }

    fun archiveInboxCard(product: Product, archive: Boolean): Boolean {
        val cardArchiveParams = createCardArchiveParams(product, archive)
        BaseDAO.execute(inboxDAO.archiveInboxCard(cardArchiveParams))
        // Returns the requested flag rather than anything read from the response, which is not
        // inspected.
        return archive
    }

    private fun createCardArchiveParams(product: Product, archive: Boolean): InboxCardArchiveParams {
        // The product is identified by its id and its type key.
        val inboxProduct = InboxProductArchiveParams(product.id, product.type.key, archive)
        return InboxCardArchiveParams(inboxProduct)
    }

    fun validateCanShowHostApprovedExplanation(reservation: Reservation) {
        val hasSeenHostApprovedExplanation = SharedPreferenceDefault.getBoolean("app.hasSeenHostApprovedExplanation", false)

        // The checks run in this order: already seen, then not a host, then not inquiring. The
        // first one that fails decides the exception.
        if (hasSeenHostApprovedExplanation) {
            throw ExplanationAlreadySeen("host approved dialog has been seen")
        }

        if (!Session.getInstance().isHost()) {
            throw UserIsNotHostException()
        }

        if (reservation.state != StateHelper.State.INQUIRING.status) {
            throw ExplanationReservationIsNotInquiring("reservation is not inquiring")
        }

        // The flag is saved only after all three checks pass. For example, a host whose
        // reservation is in another state gets an exception and the flag stays false, so a later
        // inquiring reservation can still show the explanation.
        SharedPreferenceDefault.save("app.hasSeenHostApprovedExplanation" to true)
    }

}
