/*
 * Binds the home_content_product layout to fifteen typed fields. The layout is a RelativeLayout
 * root with an image, a title, a subtitle, two buttons, and date and time rows that each have an
 * icon and text. inflate builds the tree and forwards its root to bind. bind fills
 * contentBackground with the root itself and finds the other fourteen views by id. The constructor
 * runs only after every lookup succeeds, and the first absent id aborts construction with a
 * NullPointerException carrying that id's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeContentProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentBackground;

  @NonNull
  public final CircleImageView contentImage;

  @NonNull
  public final Button contentPrimaryButton;

  @NonNull
  public final Button contentSecondaryButton;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  /**
   * dateContainer, dateIcon and dateText are each resolved by id from the root. bind does not
   * check that the icon and text sit inside the container; the same holds for the time row.
   */
  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout extraInfoContainer;

  @NonNull
  public final RelativeLayout mainContentContainer;

  /**
   * Held as a plain View, so any view class under the separator id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeText;

  private HomeContentProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentBackground, @NonNull CircleImageView contentImage,
      @NonNull Button contentPrimaryButton, @NonNull Button contentSecondaryButton,
      @NonNull TextView contentSubtitle, @NonNull TextView contentTitle,
      @NonNull RelativeLayout dateContainer, @NonNull ImageView dateIcon,
      @NonNull TextView dateText, @NonNull RelativeLayout extraInfoContainer,
      @NonNull RelativeLayout mainContentContainer, @NonNull View separator,
      @NonNull RelativeLayout timeContainer, @NonNull ImageView timeIcon,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentPrimaryButton = contentPrimaryButton;
    this.contentSecondaryButton = contentSecondaryButton;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.extraInfoContainer = extraInfoContainer;
    this.mainContentContainer = mainContentContainer;
    this.separator = separator;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. If attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_content_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Fourteen lookups run in field order, and the first null breaks out with id naming it. If
    // every view through date_text exists but extra_info_container does not, the error names
    // extra_info_container and the container lookups that follow never run.
    missingId: {
      // Not looked up: the root is reused, so no id is recorded for it and it cannot cause the
      // missing-view error. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout contentBackground = (RelativeLayout) rootView;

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

      id = R.id.content_secondary_button;
      Button contentSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondaryButton == null) {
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

      id = R.id.date_container;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.extra_info_container;
      RelativeLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      RelativeLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time_container;
      RelativeLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Only reached with all fourteen lookups non-null. contentBackground and the first argument
      // are the same root object.
      return new HomeContentProductBinding((RelativeLayout) rootView, contentBackground,
          contentImage, contentPrimaryButton, contentSecondaryButton, contentSubtitle, contentTitle,
          dateContainer, dateIcon, dateText, extraInfoContainer, mainContentContainer, separator,
          timeContainer, timeIcon, timeText);
    }
    // Runs only after a break. id is the last one assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
