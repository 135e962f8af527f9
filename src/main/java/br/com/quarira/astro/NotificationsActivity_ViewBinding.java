/*
 * Stores the notifications EndlessRecyclerView found in source on the activity; the one-argument
 * constructor uses the window's decor view as source. findRequiredViewAsType throws when the id is
 * absent or the view has another type. unbind nulls the field and clears target, so a second call
 * throws.
 */
package br.com.quarira.astro;

import android.view.View;

import br.com.quarira.astro.component.EndlessRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in NotificationsActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.mNotificationsRecycler = Utils.findRequiredViewAsType(source, R.id.notifications_recycler_view, "field 'mNotificationsRecycler'", EndlessRecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationsRecycler = null;
  }
}
