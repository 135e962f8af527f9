/*
 * Hands the holder the nested RecyclerView that lists the home's photos; the view is required, so
 * a layout without its id fails when the binding is constructed.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in HostIntakeMyPhotosHomePhotosViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class HostIntakeMyPhotosHomePhotosViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private HostIntakeMyPhotosHomePhotosViewHolder target;

  public HostIntakeMyPhotosHomePhotosViewHolder_ViewBinding(HostIntakeMyPhotosHomePhotosViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.host_intake_my_photos_house_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosHomePhotosViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's field, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.recyclerView = null;
  }
}
