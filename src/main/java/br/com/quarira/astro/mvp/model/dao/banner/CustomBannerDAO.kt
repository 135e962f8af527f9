/*
 * Declares the custom banner endpoint as a Retrofit interface and turns it into a callable client
 * through the retrofit instance inherited from BaseDAO.
 */
package br.com.quarira.astro.mvp.model.dao.banner

import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

// baseURL + /api/v4/custom_banners
class CustomBannerDAO : BaseDAO() {

    interface Service {
        /**
         * A null bannerId makes Retrofit leave out the id query.
         */
        @GET("/api/v4/custom_banners.json")
        fun getBannerData(@Query("id") bannerId: Long?): Call<CustomBanner?>
    }

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

}
