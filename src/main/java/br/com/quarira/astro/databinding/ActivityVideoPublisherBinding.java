/*
 * Binds the video-publisher layout: an ImageView, a VideoView, a Button and a RelativeLayout under
 * the close-button id, all under a RelativeLayout root. inflate builds the tree from
 * R.layout.activity_video_publisher and passes the root to bind. bind resolves the four children
 * by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityVideoPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureAndVideoPublisherImg;

  @NonNull
  public final Button videoPublisherBtn;

  /**
   * Typed as RelativeLayout, not Button: the view under video_publisher_btn_close must be a
   * RelativeLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout videoPublisherBtnClose;

  @NonNull
  public final VideoView videoPublisherVd;

  private ActivityVideoPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pictureAndVideoPublisherImg, @NonNull Button videoPublisherBtn,
      @NonNull RelativeLayout videoPublisherBtnClose, @NonNull VideoView videoPublisherVd) {
    this.rootView = rootView;
    this.pictureAndVideoPublisherImg = pictureAndVideoPublisherImg;
    this.videoPublisherBtn = videoPublisherBtn;
    this.videoPublisherBtnClose = videoPublisherBtnClose;
    this.videoPublisherVd = videoPublisherVd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order picture_and_video_publisher_img, video_publisher_btn,
    // video_publisher_btn_close, video_publisher_vd. If the image and button exist but the close
    // view does not, id holds R.id.video_publisher_btn_close at the break and the message names
    // it.
    missingId: {
      id = R.id.picture_and_video_publisher_img;
      ImageView pictureAndVideoPublisherImg = ViewBindings.findChildViewById(rootView, id);
      if (pictureAndVideoPublisherImg == null) {
        break missingId;
      }

      id = R.id.video_publisher_btn;
      Button videoPublisherBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPublisherBtn == null) {
        break missingId;
      }

      id = R.id.video_publisher_btn_close;
      RelativeLayout videoPublisherBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (videoPublisherBtnClose == null) {
        break missingId;
      }

      id = R.id.video_publisher_vd;
      VideoView videoPublisherVd = ViewBindings.findChildViewById(rootView, id);
      if (videoPublisherVd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException after all four children were found.
      return new ActivityVideoPublisherBinding((RelativeLayout) rootView,
          pictureAndVideoPublisherImg, videoPublisherBtn, videoPublisherBtnClose, videoPublisherVd);
    }
    // getResourceName turns the last id tried into its readable resource name, so a layout missing
    // a view fails here when bind is called rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
