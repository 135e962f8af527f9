/*
 * Registers a device by posting DeviceParams as the request body, then parses the server's reply
 * back into the same DeviceParams type, using a Service built by buildService.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.DeviceParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

class DevicesDAO : BaseDAO() {
    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @POST("/api/devices")
        fun registerDevice(@Body params: DeviceParams): Single<DeviceParams>
    }
}
