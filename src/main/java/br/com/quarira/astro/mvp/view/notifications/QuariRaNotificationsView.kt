/*
 * View callbacks for a paged notifications list, delivering the loaded notifications, the unread
 * count and the total number of pages.
 */
package br.com.quarira.astro.mvp.view.notifications

import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification
import br.com.quarira.astro.mvp.view.BaseView

@JvmSuppressWildcards
interface QuariRaNotificationsView : BaseView {
    fun didLoadNotifications(notifications: List<QuariRaNotification>)
    fun onNotificationsUnreadCountGot(unreadCount: Int)
    fun onNotificationsTotalPagesGot(totalPages: Int)
}
