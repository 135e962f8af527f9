/*
 * Binds the home_content_external layout to typed fields; its LinearLayout root also serves as the
 * content background. inflate creates the tree and passes its root to bind. bind looks up the
 * image, subtitle and title by id and throws a NullPointerException naming the first one it does
 * not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeContentExternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  private HomeContentExternalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBackground, @NonNull RoundedImageView contentImage,
      @NonNull TextView contentSubtitle, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root stays the returned view. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_content_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentExternalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken from the root with no lookup and no id, so it can never trigger the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException here, before any lookup
      // runs.
      LinearLayout contentBackground = (LinearLayout) rootView;

      id = R.id.content_image;
      RoundedImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      return new HomeContentExternalBinding((LinearLayout) rootView, contentBackground,
          contentImage, contentSubtitle, contentTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // content_subtitle when the image was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
