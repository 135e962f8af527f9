/*
 * Declares the Retrofit endpoints for notifications: the unread count, a page of unread items, and
 * mark all read. Two of them are wrapped in helpers that run the call through BaseDAO.execute.
 */
package br.com.quarira.astro.mvp.model.dao.notifications

import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotificationsResult
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotificationsUnreadCountResult
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

class QuariRaNotificationDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    /**
     * Blocking forms of the Service calls: the first page of unread notifications, and marking
     * them all read.
     */
    fun fetchNotifications(): List<QuariRaNotification>? = BaseDAO.execute(buildService().fetchNotifications(1)).body()?.notifications

    /**
     * The value returned by execute is ignored, so the caller gets no body or status back.
     */
    fun readAll() {
        BaseDAO.execute(buildService().readAll())
    }

    interface Service {
        @GET("/api/v4/notifications/unread_count")
        fun getUnreadCount(): Call<QuariRaNotificationsUnreadCountResult>

        /**
         * read=false is fixed in the path, and the page argument is added beside it, so page=1
         * sends notifications.json?read=false&page=1.
         */
        @GET("/api/v4/notifications.json?read=false")
        fun fetchNotifications(@Query("page") page: Int): Call<QuariRaNotificationsResult>

        @PATCH("/api/v4/notifications/read_all")
        fun readAll(): Call<Void>
    }
}
