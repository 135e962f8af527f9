/*
 * Fetches and patches the user settings through Retrofit. The same UserSettingsResult type serves
 * as the read result, the PATCH body and the PATCH response, so one object can round-trip.
 */
package br.com.quarira.astro.mvp.model.dao.user

import br.com.quarira.astro.mvp.entity.user.UserSettingsResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

class UserSettingsDAO: BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {
        @GET("/api/v4/user_settings")
        fun getUserSettings(): Call<UserSettingsResult>

        @PATCH("/api/v4/user_settings")
        fun updateUserSettings(@Body params: UserSettingsResult): Call<UserSettingsResult>


    }
}
