/*
 * Gson reads unread_count here; a missing key leaves it 0.
 */
package br.com.quarira.astro.mvp.entity.notifications;

import com.google.gson.annotations.SerializedName;

public class QuariRaNotificationsUnreadCountResult {

    @SerializedName("unread_count")
    public int unreadCount;
}
