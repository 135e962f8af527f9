/*
 * Reads and updates the customer record over Retrofit. The GET returns a Customer and the PATCH
 * sends one back as the JSON body, with no body to parse in reply.
 */
package br.com.quarira.astro.mvp.model.dao.user

import br.com.quarira.astro.models.Customer
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

class CustomerDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/customer.json")
        fun getCustomerData(): Call<Customer>

        @PATCH("/api/customer.json")
        fun update(@Body customer: Customer): Call<Void>
    }
}
