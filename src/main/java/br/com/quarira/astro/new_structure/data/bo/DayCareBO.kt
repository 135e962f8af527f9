/*
 * Forwards day-care calls to a DAO service that each instance builds for itself and cannot
 * replace. It fetches a plan, answers an order and records host approval, each as an RxJava
 * Single.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.dao.DayCareDAO
import br.com.quarira.astro.new_structure.data.model.request.DayCareAnswerRequest
import br.com.quarira.astro.new_structure.data.model.response.DayCarePlanResponse

import io.reactivex.Single

import okhttp3.ResponseBody

class DayCareBO {

    private val dayCareDAO = DayCareDAO().buildService()

    /**
     * Only the namespace's path string reaches the DAO.
     */
    fun getDayCarePlan(dayCareId: Int, namespace: NamespaceAPI): Single<DayCarePlanResponse> {
        return dayCareDAO.getDayCarePlan(dayCareId, namespace.path)
    }

    /**
     * The accepted flag is wrapped in a request body before sending.
     */
    fun answer(dayCareOrderId: Int, accepted: Boolean): Single<ResponseBody>{
        return dayCareDAO.answer(dayCareOrderId, DayCareAnswerRequest(accepted))
    }

    fun hostApprove(dayCareOrderId: Int): Single<ResponseBody> {
        return dayCareDAO.hostApprove(dayCareOrderId)
    }
}
