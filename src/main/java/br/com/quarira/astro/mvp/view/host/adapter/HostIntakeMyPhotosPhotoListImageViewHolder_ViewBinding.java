/*
 * Binds a photo tile's image and progress views to the holder and sends taps on the delete control
 * to editPhoto.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in HostIntakeMyPhotosPhotoListImageViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class HostIntakeMyPhotosPhotoListImageViewHolder_ViewBinding implements Unbinder {
  private HostIntakeMyPhotosPhotoListImageViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; null after unbind.
   */
  private View viewItemHostIntakePhotosDelete;

  public HostIntakeMyPhotosPhotoListImageViewHolder_ViewBinding(final HostIntakeMyPhotosPhotoListImageViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The text names the method in the exception thrown when the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.item_host_intake_photos_delete, "method 'editPhoto'");
    viewItemHostIntakePhotosDelete = view;
    // ButterKnife's debouncing listener drops a click arriving too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosPhotoListImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;

    // Removing the listener drops the view's reference back to the holder through the anonymous
    // listener.
    viewItemHostIntakePhotosDelete.setOnClickListener(null);
    viewItemHostIntakePhotosDelete = null;
  }
}
