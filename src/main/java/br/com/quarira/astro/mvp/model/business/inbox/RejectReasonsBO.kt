/*
 * Fetches the reasons offered when rejecting. It runs the call through BaseDAO.execute on a
 * service built once in init and returns rejectReasons from the response body.
 */
package br.com.quarira.astro.mvp.model.business.inbox

import br.com.quarira.astro.mvp.entity.base.Reason
import br.com.quarira.astro.mvp.entity.inbox.RejectReasonsResult
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.inbox.RejectReasonsDAO
import retrofit2.Response

class RejectReasonsBO : BaseBO() {

    /*****
     * VARIABLES
     */
    private val rejectReasonsDAO : RejectReasonsDAO.Service

    /*****
     * BUSINESS
     */

    init {
        rejectReasonsDAO = RejectReasonsDAO().buildService()
    }

    fun getRejectReasons() : List<Reason> {

        val response = BaseDAO.execute(rejectReasonsDAO.getRejectReasons()) as Response<RejectReasonsResult>
        // body()!! throws a NullPointerException when the response has no body, so an empty
        // response never reaches the caller as a list.
        val rejectReasonsResult = response.body()!!

        return rejectReasonsResult.rejectReasons
    }

}
