/*
 * Attaches a click listener on layout_host_intake_add_photos that calls the add tile's addPhoto;
 * the view is kept so unbind can remove that listener, and no fields of the holder are set.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeMyPhotosPhotoListAddViewHolder_ViewBinding implements Unbinder {
  private HostIntakeMyPhotosPhotoListAddViewHolder target;

  private View addPhotoView;

  public HostIntakeMyPhotosPhotoListAddViewHolder_ViewBinding(
      final HostIntakeMyPhotosPhotoListAddViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_host_intake_add_photos, "method 'addPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosPhotoListAddViewHolder target = this.target;
    // unbind clears target first, so a second call throws IllegalStateException instead of
    // reaching the already-detached view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
