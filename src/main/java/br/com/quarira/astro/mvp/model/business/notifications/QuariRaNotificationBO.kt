/*
 * Fetches paged notifications, marks all of them as read and reads the unread count. Each method
 * builds a call on the service from QuariRaNotificationDAO and runs it through BaseDAO.execute.
 * Where a value is returned, the method casts the response body to the expected result type.
 */
package br.com.quarira.astro.mvp.model.business.notifications

import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotificationsResult
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotificationsUnreadCountResult
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.notifications.QuariRaNotificationDAO

class QuariRaNotificationBO : BaseBO() {

    private val mQuariRaNotificationDAO = QuariRaNotificationDAO().buildService()

    fun fetchNotifications(page: Int) : QuariRaNotificationsResult {
        val call = mQuariRaNotificationDAO.fetchNotifications(page)
        val response = BaseDAO.execute(call)

        // The cast is to a non-null type, so a null body throws instead of returning null.
        return response.body() as QuariRaNotificationsResult
    }

    fun readAll() {
        val call = mQuariRaNotificationDAO.readAll()
        // The response is discarded, so this call only matters for its effect or for an exception
        // thrown by execute.
        BaseDAO.execute(call)
    }

    fun getUnreadCount(): Int {
        val call = mQuariRaNotificationDAO.getUnreadCount()
        val response = BaseDAO.execute(call)

        return (response.body() as QuariRaNotificationsUnreadCountResult).unreadCount
    }

}
