/*
 * Hands a gallery tile's holder its photo and progress views, looked up by the imageView and
 * progressBar ids; either one missing throws an exception naming mImgPhoto or mProgressBar.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in ProfileGalleryViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ProfileGalleryViewHolder_ViewBinding implements Unbinder {
  private ProfileGalleryViewHolder target;

  public ProfileGalleryViewHolder_ViewBinding(ProfileGalleryViewHolder target, View source) {
    this.target = target;

    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImgPhoto'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileGalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws.
    this.target = null;

    target.mImgPhoto = null;
    target.mProgressBar = null;
  }
}
