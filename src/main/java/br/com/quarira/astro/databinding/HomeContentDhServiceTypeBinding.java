/*
 * Binds the home_content_dh_service_type layout to typed fields. inflate builds the view tree from
 * that layout resource and passes its root to bind; bind can also be called directly on a root
 * inflated elsewhere. bind finds six required descendants by id and stores them with the
 * RelativeLayout root in one immutable object. The first absent view aborts construction with a
 * NullPointerException, so a returned binding never holds a null field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HomeContentDhServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentAccessoryTitle;

  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View invisibleView;

  private HomeContentDhServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentAccessoryTitle, @NonNull LinearLayout contentBackground,
      @NonNull ImageView contentImage, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle, @NonNull View invisibleView) {
    this.rootView = rootView;
    this.contentAccessoryTitle = contentAccessoryTitle;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.invisibleView = invisibleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentDhServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentDhServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned view stays
    // the layout's own root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.home_content_dh_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentDhServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in this order, and the first null breaks out with id still set. For example, if
    // content_image and content_title are both absent, the break fires at content_image and the
    // error names that view.
    missingId: {
      id = R.id.content_accessory_title;
      TextView contentAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.content_background;
      LinearLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.invisible_view;
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      return new HomeContentDhServiceTypeBinding((RelativeLayout) rootView, contentAccessoryTitle,
          contentBackground, contentImage, contentSubtitle, contentTitle, invisibleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
