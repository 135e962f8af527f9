/*
 * Wraps the inflated activity_video_uploader layout so callers reach its ten required child views
 * through typed final fields instead of repeated lookups. A caller either uses inflate, which
 * inflates the layout and then hands the new root to bind, or calls bind directly on a tree it
 * already has. bind looks up each id in a fixed order, stops at the first one it cannot find and
 * throws naming that id, so an instance only exists when every view was present. The fields are
 * set once in the constructor and then keep pointing at the views of the one tree given to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.widget.stories.Circle;

public final class ActivityVideoUploaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding one to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout videoUploaderBtn;

  @NonNull
  public final Circle videoUploaderBtnCircle;

  @NonNull
  public final RelativeLayout videoUploaderBtnClose;

  /**
   * Typed only as View, so callers get just the View API for this child; videoUploaderBtnInternal
   * is the same.
   */
  @NonNull
  public final View videoUploaderBtnExternal;

  @NonNull
  public final RelativeLayout videoUploaderBtnFlash;

  @NonNull
  public final RelativeLayout videoUploaderBtnGallery;

  @NonNull
  public final View videoUploaderBtnInternal;

  @NonNull
  public final RelativeLayout videoUploaderBtnSwitch;

  @NonNull
  public final ImageView videoUploaderImgFlash;

  @NonNull
  public final TextureView videoUploaderTexture;

  private ActivityVideoUploaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout videoUploaderBtn, @NonNull Circle videoUploaderBtnCircle,
      @NonNull RelativeLayout videoUploaderBtnClose, @NonNull View videoUploaderBtnExternal,
      @NonNull RelativeLayout videoUploaderBtnFlash, @NonNull RelativeLayout videoUploaderBtnGallery,
      @NonNull View videoUploaderBtnInternal, @NonNull RelativeLayout videoUploaderBtnSwitch,
      @NonNull ImageView videoUploaderImgFlash, @NonNull TextureView videoUploaderTexture) {
    this.rootView = rootView;
    this.videoUploaderBtn = videoUploaderBtn;
    this.videoUploaderBtnCircle = videoUploaderBtnCircle;
    this.videoUploaderBtnClose = videoUploaderBtnClose;
    this.videoUploaderBtnExternal = videoUploaderBtnExternal;
    this.videoUploaderBtnFlash = videoUploaderBtnFlash;
    this.videoUploaderBtnGallery = videoUploaderBtnGallery;
    this.videoUploaderBtnInternal = videoUploaderBtnInternal;
    this.videoUploaderBtnSwitch = videoUploaderBtnSwitch;
    this.videoUploaderImgFlash = videoUploaderImgFlash;
    this.videoUploaderTexture = videoUploaderTexture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params against, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the inflater build the root's layout params from
    // parent but leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.activity_video_uploader, parent, false);
    // attachToParent true needs a non-null parent; addView runs before bind, so if bind then
    // throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names: with several views missing,
      // only the first one in this sequence is reported.
      id = R.id.video_uploader_btn;
      FrameLayout videoUploaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtn == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_circle;
      Circle videoUploaderBtnCircle = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnCircle == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_close;
      RelativeLayout videoUploaderBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnClose == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_external;
      View videoUploaderBtnExternal = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnExternal == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_flash;
      RelativeLayout videoUploaderBtnFlash = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnFlash == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_gallery;
      RelativeLayout videoUploaderBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnGallery == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_internal;
      View videoUploaderBtnInternal = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnInternal == null) {
        break missingId;
      }

      id = R.id.video_uploader_btn_switch;
      RelativeLayout videoUploaderBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderBtnSwitch == null) {
        break missingId;
      }

      id = R.id.video_uploader_img_flash;
      ImageView videoUploaderImgFlash = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderImgFlash == null) {
        break missingId;
      }

      id = R.id.video_uploader_texture;
      TextureView videoUploaderTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoUploaderTexture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a tree with another root type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityVideoUploaderBinding((RelativeLayout) rootView, videoUploaderBtn,
          videoUploaderBtnCircle, videoUploaderBtnClose, videoUploaderBtnExternal,
          videoUploaderBtnFlash, videoUploaderBtnGallery, videoUploaderBtnInternal,
          videoUploaderBtnSwitch, videoUploaderImgFlash, videoUploaderTexture);
    }
    // Example: if only video_uploader_btn_flash is missing, id still holds
    // R.id.video_uploader_btn_flash, getResourceName returns it in Android's package:id/entry
    // form, and the message ends in "id/video_uploader_btn_flash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
