/*
 * Hands the holder the nested RecyclerView of the host's own photos; the view is required, so a
 * missing id throws when the binding is constructed.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in HostIntakeMyPhotosYourPhotosViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class HostIntakeMyPhotosYourPhotosViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private HostIntakeMyPhotosYourPhotosViewHolder target;

  public HostIntakeMyPhotosYourPhotosViewHolder_ViewBinding(HostIntakeMyPhotosYourPhotosViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.host_intake_my_photo_your_photos_include_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosYourPhotosViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's reference to the list view.
    target.recyclerView = null;
  }
}
