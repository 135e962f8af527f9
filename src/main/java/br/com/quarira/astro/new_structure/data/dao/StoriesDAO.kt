/*
 * Declares one call that fetches the stories of a host list, sent as the list_id query parameter,
 * through the proxy buildService creates.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.mvp.entity.stories.StoriesResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class StoriesDAO : BaseDAO() {

    fun buildService(): Service {
        return retrofit.create(Service::class.java)
    }

    interface Service {
        @GET("/api/v4/stories")
        fun getStories(@Query("list_id") hostListId: Long): Single<StoriesResult>
    }
}
