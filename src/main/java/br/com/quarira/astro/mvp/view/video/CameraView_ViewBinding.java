/*
 * Connects a CameraView to the views of its layout. The constructor looks up each view by resource
 * id, stores it in the target's fields, and attaches click listeners that call the target's
 * handler methods. unbind undoes all of this. The four clickable views are also kept in this
 * object's fields, so their listeners can be removed after the target's fields are cleared.
 */
package br.com.quarira.astro.mvp.view.video;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.widget.stories.Circle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CameraView_ViewBinding implements Unbinder {
  private CameraView target;

  private View view7f0a0dd0;

  private View view7f0a0dcd;

  private View view7f0a0dcf;

  private View view7f0a0dd2;

  public CameraView_ViewBinding(final CameraView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the quoted text names the field or
    // method in the error. A layout lacking any of these views therefore cannot be bound.
    target.actionButton = Utils.findRequiredView(source, R.id.video_uploader_btn, "field 'actionButton'");
    target.externalActionButton = Utils.findRequiredView(source, R.id.video_uploader_btn_external, "field 'externalActionButton'");
    target.internalActionButton = Utils.findRequiredView(source, R.id.video_uploader_btn_internal, "field 'internalActionButton'");
    // This variant also casts, so a view of the wrong class fails here instead of later.
    target.circleActionButton = Utils.findRequiredViewAsType(source, R.id.video_uploader_btn_circle, "field 'circleActionButton'", Circle.class);
    // The gallery view is both stored on the target and given a click handler, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.video_uploader_btn_gallery, "field 'openGalleryButton' and method 'galleryButtonClick'");
    target.openGalleryButton = view;
    view7f0a0dd0 = view;
    // DebouncingOnClickListener ignores clicks that come while an earlier one is still pending, so
    // quick repeat taps do not run galleryButtonClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.galleryButtonClick();
      }
    });
    target.textureView = Utils.findRequiredViewAsType(source, R.id.video_uploader_texture, "field 'textureView'", TextureView.class);
    target.flashImageView = Utils.findRequiredViewAsType(source, R.id.video_uploader_img_flash, "field 'flashImageView'", ImageView.class);
    // The close view is not stored on the target; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.video_uploader_btn_close, "method 'onCloseButtonClick'");
    view7f0a0dcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_uploader_btn_flash, "method 'flashButtonClick'");
    view7f0a0dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_uploader_btn_switch, "method 'switchButtonClick'");
    view7f0a0dd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CameraView target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.externalActionButton = null;
    target.internalActionButton = null;
    target.circleActionButton = null;
    target.openGalleryButton = null;
    target.textureView = null;
    target.flashImageView = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer refer to it.
    view7f0a0dd0.setOnClickListener(null);
    view7f0a0dd0 = null;
    view7f0a0dcd.setOnClickListener(null);
    view7f0a0dcd = null;
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
    view7f0a0dd2.setOnClickListener(null);
    view7f0a0dd2 = null;
  }
}
