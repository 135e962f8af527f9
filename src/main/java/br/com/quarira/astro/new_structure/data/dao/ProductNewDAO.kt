/*
 * Declares the v4 product calls, mostly state changes the heroes side sends for a product, such as
 * on the way, start and finish, plus reads of the product and of its client_pets list.
 * buildService turns Service into a Retrofit proxy using BaseDAO's instance, and every method
 * returns a Single that issues its request on subscription.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.Location
import br.com.quarira.astro.new_structure.data.model.request.VetReportRequestObject
import br.com.quarira.astro.new_structure.data.model.response.PetsResponse
import br.com.quarira.astro.new_structure.data.model.response.ProductNewResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class ProductNewDAO:BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {

        @GET("/api/v4/product/heroes/products/{id}/client_pets")
        fun clientPets(@Path("id") productId: Long): Single<PetsResponse>

        @PATCH("/api/v4/product/heroes/products/{id}/finish")
        fun finish(@Path("id") productId: Long, @Body location: Location?): Single<ResponseBody>

        /**
         * Same finish endpoint as finish, but with no body: installments travels as a query
         * parameter instead of a location.
         */
        @PATCH("/api/v4/product/heroes/products/{id}/finish")
        fun finishVet(@Path("id") productId: Long, @Query("installments") installments: Int): Single<ResponseBody>

        /**
         * namespace fills the segment ahead of products, so the same id can be fetched under
         * different namespaces.
         */
        @GET("/api/v4/product/{namespace}/products/{id}")
        fun getProductById(@Path("id") productId: Long, @Path("namespace") namespace: String): Single<ProductNewResponse>

        /**
         * onTheWay and start both PATCH a non-null Location body; only the last path segment tells
         * them apart.
         */
        @PATCH("/api/v4/product/heroes/products/{id}/on_the_way")
        fun onTheWay(@Path("id") productId: Long, @Body location: Location): Single<ResponseBody>

        /**
         * This path is /api/v4/products/{id}, without the product/heroes prefix the other writes
         * use.
         */
        @POST("/api/v4/products/{id}/report")
        fun report(@Path("id") productId: Long, @Body report: VetReportRequestObject): Single<ResponseBody>

        @PATCH("/api/v4/product/heroes/products/{id}/start")
        fun start(@Path("id") productId: Long, @Body location: Location): Single<ResponseBody>
    }
}
