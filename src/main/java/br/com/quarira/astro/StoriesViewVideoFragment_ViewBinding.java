/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout. It also
 * routes clicks on the reload image to reloadVideo through a debouncing listener. unbind clears
 * those fields and the listener, and calling it a second time throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoriesViewVideoFragment_ViewBinding implements Unbinder {
  private StoriesViewVideoFragment target;

  private View reloadVideoImageView;

  public StoriesViewVideoFragment_ViewBinding(final StoriesViewVideoFragment target,
      View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.facebook.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.reload_video_imageview, "field 'mImgReloadVideo' and method 'reloadVideo'");
    target.mImgReloadVideo = Utils.castView(view, R.id.reload_video_imageview, "field 'mImgReloadVideo'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    reloadVideoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadVideo();
      }
    });
  }

  @Override
  public void unbind() {
    StoriesViewVideoFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.mProgressBar = null;
    target.mImgReloadVideo = null;

    reloadVideoImageView.setOnClickListener(null);
    reloadVideoImageView = null;
  }
}
