/*
 * Declares the order, plan and product calls of the v4 API, reached through buildService, which
 * builds a Retrofit proxy of Service from BaseDAO's instance. Each method returns a Single that
 * sends its request only when subscribed. Methods typed ResponseBody leave the reply unparsed,
 * while getOrderById, sendOrder and updateOrder decode it into OrderResponse. Every path starts
 * with a slash, so Retrofit resolves it from the host root of the base URL.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.CancelProductRequest
import br.com.quarira.astro.new_structure.data.model.request.ClientRefuseRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderAnswerRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderUpdateRequest
import br.com.quarira.astro.new_structure.data.model.response.OrderResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

class OrderDAO:BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        @PATCH("/api/v4/order/heroes/orders/{id}/answer")
        fun answer(@Path("id") orderId: Long, @Body answerRequest: OrderAnswerRequest): Single<ResponseBody>

        /**
         * namespace fills the segment after order, so one method reaches the order under whichever
         * namespace the caller passes; Retrofit percent-encodes a slash inside it, so it must be a
         * single segment.
         */
        @GET("/api/v4/order/{namespace}/orders/{id}")
        fun getOrderById(@Path("id") orderId: Long, @Path("namespace") namespace: String): Single<OrderResponse>

        @PATCH("/api/v4/order/heroes/orders/{id}/pre_approve")
        fun preApprove(@Path("id") orderId: Long): Single<ResponseBody>

        /**
         * bookServiceType becomes the last path segment, so the endpoint reached depends on the
         * service type string supplied.
         */
        @POST ("/api/v4/order/clients/orders/{bookType}")
        fun sendOrder(@Path("bookType") bookServiceType: String, @Body orderRequest: OrderRequest): Single<OrderResponse>

        @PATCH ("/api/v4/order/clients/orders/{id}")
        fun updateOrder(@Path("id") orderId: Long, @Body orderUpdateRequest: OrderUpdateRequest): Single<OrderResponse>

        /**
         * The id fills the plans path here and the products path in cancelProduct, with the same
         * CancelProductRequest body in both.
         */
        @POST ("/api/v4/plan/clients/plans/{id}/cancel")
        fun cancelPlan(@Path("id") orderId: Long, @Body reason: CancelProductRequest): Single<ResponseBody>

        @POST ("/api/v4/product/clients/products/{id}/cancel")
        fun cancelProduct(@Path("id") orderId: Long, @Body reason: CancelProductRequest): Single<ResponseBody>

        /**
         * No id appears in this path, so anything identifying the order has to travel in the
         * ClientRefuseRequest body.
         */
        @POST ("/api/v4/order/clients/orders/refuse")
        fun clientRefuse(@Body refuseRequest: ClientRefuseRequest): Single<ResponseBody>
    }
}
