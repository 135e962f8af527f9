/*
 * Forwards both calls straight to QuariRaNotificationDAO: one fetches the notification list and
 * the other passes on readAll. Unlike the other BO classes here, it makes no connection or login
 * check before calling the DAO.
 */
package br.com.quarira.astro.mvp.model.notifications;

import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.notifications.QuariRaNotificationDAO;

import java.util.List;

public class QuariRaNotificationBO extends BaseBO {

  private final QuariRaNotificationDAO mQuariRaNotificationDAO = new QuariRaNotificationDAO();

  public List<QuariRaNotification> fetchNotifications() {
    return this.mQuariRaNotificationDAO.fetchNotifications();
  }

  public void readAll() {
    this.mQuariRaNotificationDAO.readAll();
  }

}
