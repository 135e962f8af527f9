/*
 * Binds the stories video layout to typed fields: a RelativeLayout holding a progress bar, a
 * reload image and a VideoView. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id, throws with the name of the first one missing, and otherwise wraps
 * the references in an immutable holder.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentStoriesVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reloadVideoImageview;

  @NonNull
  public final VideoView videoView;

  private FragmentStoriesVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView reloadVideoImageview,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.reloadVideoImageview = reloadVideoImageview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned root is the layout itself
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stories_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.facebook.R rather than the app's R, so the layout's progress bar
      // must carry the progress_bar id that class defines. The other two lookups use the app's own
      // ids.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload_video_imageview;
      ImageView reloadVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (reloadVideoImageview == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails if the layout's top element
      // is not a RelativeLayout.
      return new FragmentStoriesVideoBinding((RelativeLayout) rootView, progressBar,
          reloadVideoImageview, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
