/*
 * Binds the home_content_small_action layout to typed fields; its LinearLayout root doubles as
 * contentBackground. inflate builds the tree and forwards the root to bind. bind finds the image,
 * primary button, subtitle and title by id, builds the binding only when all four exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeContentSmallActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final CircleImageView contentImage;

  @NonNull
  public final Button contentPrimaryButton;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  private HomeContentSmallActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBackground, @NonNull CircleImageView contentImage,
      @NonNull Button contentPrimaryButton, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentPrimaryButton = contentPrimaryButton;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentSmallActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent, so the root is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentSmallActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is done only on
    // request below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_content_small_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentSmallActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken from the root without an id, so it cannot trigger the missing-view error. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout contentBackground = (LinearLayout) rootView;

      id = R.id.content_image;
      CircleImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_primary_button;
      Button contentPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contentPrimaryButton == null) {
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

      // Reached only when all four lookups found their views.
      return new HomeContentSmallActionBinding((LinearLayout) rootView, contentBackground,
          contentImage, contentPrimaryButton, contentSubtitle, contentTitle);
    }
    // id is the last value set, for example content_primary_button when the image exists but the
    // button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
