/*
 * Maps order operations onto OrderDAO calls and returns each result as an RxJava Single. Most
 * methods forward their arguments unchanged. A few first turn app types into request values: a
 * namespace becomes its path, a book service type becomes its type string, and a reason is wrapped
 * in a CancelProductRequest. No method checks arguments or the order of calls, so any such rules
 * must be enforced by callers or by the server.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.dao.OrderDAO
import br.com.quarira.astro.new_structure.data.model.request.CancelProductRequest
import br.com.quarira.astro.new_structure.data.model.request.ClientRefuseRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderAnswerRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderUpdateRequest
import br.com.quarira.astro.new_structure.data.model.request.Reason
import br.com.quarira.astro.new_structure.data.model.response.OrderResponse
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import io.reactivex.Single
import okhttp3.ResponseBody

class OrderBO(
    private val orderDAO: OrderDAO.Service = OrderDAO().buildService()
) {

    /**
     * Only the namespace's path string reaches the DAO call, not the NamespaceAPI object itself.
     */
    fun getOrderById(orderId: Long, namespaceAPI: NamespaceAPI): Single<OrderResponse> {
        return orderDAO.getOrderById(orderId, namespaceAPI.path)
    }

    fun sendOrder(
        bookServiceType: BookServiceType,
        orderRequest: OrderRequest
    ): Single<OrderResponse> {
        // The BookServiceType is reduced to its type value before the DAO call.
        return orderDAO.sendOrder(bookServiceType.type, orderRequest)
    }

    fun updateOrder(
        orderId: Long,
        orderUpdateRequest: OrderUpdateRequest
    ): Single<OrderResponse> {
        return orderDAO.updateOrder(orderId, orderUpdateRequest)
    }

    fun answerOrder(
        orderId: Long,
        orderAnswerRequest: OrderAnswerRequest
    ): Single<ResponseBody> {
        return orderDAO.answer(orderId, orderAnswerRequest)
    }

    fun preApproveOrder(
        orderId: Long
    ): Single<ResponseBody> {
        return orderDAO.preApprove(orderId)
    }

    /**
     * cancelPlan and cancelProduct build the same CancelProductRequest from the reason and differ
     * only in which DAO call receives it.
     */
    fun cancelPlan(
        orderId: Long,
        reason: Reason
    ): Single<ResponseBody> {
        return orderDAO.cancelPlan(orderId, CancelProductRequest(reason))
    }

    fun cancelProduct(orderId: Long,
                      reason: Reason): Single<ResponseBody> {
        return orderDAO.cancelProduct(orderId, CancelProductRequest(reason))
    }

    /**
     * Packs the service type and id into a ClientRefuseRequest; unlike the other methods, no order
     * id is involved.
     */
    fun clientRefuse(serviceType: String, serviceId: Long): Single<ResponseBody> {
        val request = ClientRefuseRequest(serviceType, serviceId)
        return orderDAO.clientRefuse(request)
    }
}
