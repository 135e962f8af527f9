/*
 * Wraps a banner card: a RelativeLayout root holding an image, a primary button, a title and a
 * subtitle. The root is also exposed as contentBackground. inflate creates the view tree and
 * passes it to bind. bind resolves the four children and throws, naming the first missing one, if
 * any is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HomeContentBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentBackground;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final Button contentPrimaryButton;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  private HomeContentBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentBackground, @NonNull ImageView contentImage,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the new root. It is added to parent
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_content_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBannerBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup. A layout whose root is not a RelativeLayout fails
    // here with ClassCastException, before any missing-child check.
    RelativeLayout contentBackground = (RelativeLayout) rootView;

    int id;
    // id tracks the current lookup so that a break names the failing view. Order is image, button,
    // subtitle, then title.
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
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

      // rootView and contentBackground are the same object, cast twice. Both the root field and
      // the public field refer to it.
      return new HomeContentBannerBinding((RelativeLayout) rootView, contentBackground,
          contentImage, contentPrimaryButton, contentSubtitle, contentTitle);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
