/*
 * Gson reads a notifications list and total_pages here; totalPages stays 0 when the key is
 * missing.
 */
package br.com.quarira.astro.mvp.entity.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuariRaNotificationsResult {

    @SerializedName("notifications")
    public List<QuariRaNotification> notifications;

    @SerializedName("total_pages")
    public int totalPages;
}
