/*
 * Adapts the boarding DAO service for booking screens, returning RxJava Singles for sending a
 * reservation, pricing a stay and listing reservations in set states. Before its single DAO call,
 * each method reshapes its input: it may rewrite the request state, format the dates as text, or
 * build the state filter. The DAO can be injected and is otherwise built by default.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.view.helper.StateHelper.State.*
import br.com.quarira.astro.new_structure.data.dao.BoardingDAO
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing
import br.com.quarira.astro.new_structure.data.model.request.BoardingRequest
import br.com.quarira.astro.new_structure.data.model.response.BoardingResponse
import br.com.quarira.astro.new_structure.data.model.response.BoardingsResponse
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType

import io.reactivex.Single

import java.util.Calendar

class BoardingBO(private val boardingDAO: BoardingDAO.Service = BoardingDAO().buildService()) {

    fun sendRequest(
        bookServiceType: BookServiceType,
        listId: Long,
        boardingRequest: BoardingRequest
    ): Single<BoardingResponse> {
        // Only the RESERVATION type forces the pre-requested state, and it does so by mutating the
        // caller's request object. Other types send whatever state the request already holds.
        if (bookServiceType == BookServiceType.RESERVATION) {
            boardingRequest.requestModel.state = PRE_REQUESTED.status
        }
        return boardingDAO.sendReservation(listId, boardingRequest)
    }

    fun getPricing(userId: Long, checkin: Calendar?, checkout: Calendar?): Single<ResponsePricing> {
        var checkinString: String? = null
        var checkoutString: String? = null
        // Dates are sent only as a pair. If either is null, both strings stay null, so a checkin
        // without a checkout is priced as if no dates were given.
        if (checkin != null && checkout != null) {
            checkinString = DateTimeHelper.calendarToString(checkin, "yyyy-MM-dd")
            checkoutString = DateTimeHelper.calendarToString(checkout, "yyyy-MM-dd")
        }

        return boardingDAO.getPrice(userId, checkinString, checkoutString)
    }

    fun getConvertedBoardingsExceptPaid(): Single<BoardingsResponse> {
        // The filter has four states, in this order, and is rebuilt on every call.
        val states = arrayListOf(BOARDING.status, DONE.status, SETTLED.status, INTERRUPTED.status)
        return boardingDAO.getReservations(states)
    }
}
