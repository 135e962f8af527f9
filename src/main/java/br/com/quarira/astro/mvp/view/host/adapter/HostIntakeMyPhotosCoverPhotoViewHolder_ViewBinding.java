/*
 * Wires the cover view holder to its layout: it looks up each bound view by id, stores it in the
 * holder's fields, and attaches click listeners that call addCoverPhoto. It keeps its own
 * references to the two clickable views so that unbind can detach their listeners after clearing
 * the holder's fields. unbind may be called only once.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeMyPhotosCoverPhotoViewHolder_ViewBinding implements Unbinder {
  private HostIntakeMyPhotosCoverPhotoViewHolder target;

  private View imgCoverPhotoView;

  private View layoutAddCoverPhotoView;

  public HostIntakeMyPhotosCoverPhotoViewHolder_ViewBinding(
      final HostIntakeMyPhotosCoverPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    target.layoutCoverPhoto = Utils.findRequiredView(source, R.id.host_intake_my_photos_cover_layout, "field 'layoutCoverPhoto'");
    // The image view is both a field and a click target, so it is looked up once, cast to
    // ImageView for the field and kept in imgCoverPhotoView for unbinding; findRequiredView fails
    // with an error naming the field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.host_intake_my_photos_cover_imageview, "field 'imgCoverPhoto' and method 'addCoverPhoto'");
    target.imgCoverPhoto = Utils.castView(view, R.id.host_intake_my_photos_cover_imageview, "field 'imgCoverPhoto'", ImageView.class);
    imgCoverPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCoverPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.host_intake_my_photos_add_cover_layout, "field 'layoutAddCoverPhoto' and method 'addCoverPhoto'");
    target.layoutAddCoverPhoto = view;
    layoutAddCoverPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCoverPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosCoverPhotoViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoverPhoto = null;
    target.imgCoverPhoto = null;
    target.layoutAddCoverPhoto = null;

    imgCoverPhotoView.setOnClickListener(null);
    imgCoverPhotoView = null;
    layoutAddCoverPhotoView.setOnClickListener(null);
    layoutAddCoverPhotoView = null;
  }
}
