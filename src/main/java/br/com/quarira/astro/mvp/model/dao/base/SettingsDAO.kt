package br.com.quarira.astro.mvp.model.dao.base

import br.com.quarira.astro.mvp.entity.base.DHSettings
import br.com.quarira.astro.new_structure.data.model.DHSettingsResult
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.http.GET

class SettingsDAO : BaseDAO() {

    interface Service {
        /**
         * The leading slash resolves from the host root and ignores any path in the base URL.
         */
        @GET("/api/v4/settings.json")
        fun getSettings(): Call<DHSettingsResult?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    /**
     * Blocking form of Service.getSettings, as the legacy DHSettings (same JSON keys); null when
     * the answer carries no settings.
     */
    fun getSettings(): DHSettings? = BaseDAO.execute(buildService().getSettings()).body()?.settings
        ?.let { Gson().run { fromJson(toJson(it), DHSettings::class.java) } }

}
