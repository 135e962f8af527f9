/*
 * Declares the Retrofit address endpoints for listing addresses with a geolocation flag and for
 * creating one. The service is built from the Retrofit instance that BaseDAO supplies. Its own
 * execute runs a call synchronously and turns each failure into an exception, so callers only
 * receive successful responses.
 */
package br.com.quarira.astro.mvp.model.dao.address

import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.entity.address.CustomAddressesResult
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException
import br.com.quarira.astro.mvp.helpers.DAOHelper
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import java.io.IOException
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class AddressDAO: BaseDAO() {

    fun buildService(): AddressDAO.Service {
        return getRetrofit().create(AddressDAO.Service::class.java)
    }

    companion object {
        /**
         * Accepts a call of any type and returns the raw response, so callers must cast the body
         * themselves.
         */
        fun execute(call: Call<*>): Response<*> {
            try {
                val response = call.execute()
                // For a non-2xx response, the error body is parsed with DAOHelper. A recognized
                // error becomes InvalidAPIResultException. Otherwise the status code, for example
                // 500, goes into the message of InvalidAPIParameterException.
                if (!response.isSuccessful) {
                    val error = response.errorBody()!!.string()
                    val daoErrorEntity = DAOHelper.buildDaoError(error)
                    if (daoErrorEntity != null)
                        throw InvalidAPIResultException(daoErrorEntity)
                    else
                        throw InvalidAPIParameterException("API Call failed with status code ${response.code()}")
                }

                return response
            } catch (e: IOException) {
                // Exemplo de IOException: SocketTimeoutException
                throw InvalidAPIResultException(e)
            }
        }
    }

    interface Service {
        @GET("/api/v4/addresses")
        fun addresses(@Query("with_geolocation") withGeolocation: Boolean): Call<CustomAddressesResult>
        @POST("/api/v4/addresses")
        fun createNewAddress(@Body customAddress: CustomAddress): Call<CustomAddress>
    }
}
