/*
 * Binds the report_field_photo_walker layout: a title icon and text, a disclaimer subtitle, a
 * take-photo button, a ConstraintLayout and a RelativeLayout container, and an ImageView for the
 * uploaded photo. inflate creates the layout and always routes through bind. bind finds each of
 * the seven children in a fixed order and throws a NullPointerException at the first one that is
 * absent. Every public field is final and set once in the private constructor, so a holder never
 * changes which views it refers to.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ReportFieldPhotoWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * photoContainer and uploadPhotoContainer are separate views with separate ids, typed
   * ConstraintLayout and RelativeLayout; bind casts each one to its declared type.
   */
  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final TextView photoDisclaimerSubtitle;

  /**
   * This field is typed as Button. A view of another class under take_photo_action_button makes
   * bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final Button takePhotoActionButton;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout uploadPhotoContainer;

  @NonNull
  public final ImageView uploadedPhoto;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private ReportFieldPhotoWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout photoContainer, @NonNull TextView photoDisclaimerSubtitle,
      @NonNull Button takePhotoActionButton, @NonNull ImageView titleIcon,
      @NonNull TextView titleText, @NonNull RelativeLayout uploadPhotoContainer,
      @NonNull ImageView uploadedPhoto) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.photoDisclaimerSubtitle = photoDisclaimerSubtitle;
    this.takePhotoActionButton = takePhotoActionButton;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.uploadPhotoContainer = uploadPhotoContainer;
    this.uploadedPhoto = uploadedPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFieldPhotoWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFieldPhotoWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_field_photo_walker, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFieldPhotoWalkerBinding bind(@NonNull View rootView) {
    // Each break leaves id at the lookup that failed. For example, if photo_container is present
    // but photo_disclaimer_subtitle is missing, no later views are searched and the message names
    // photo_disclaimer_subtitle.
    int id;
    missingId: {
      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_disclaimer_subtitle;
      TextView photoDisclaimerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (photoDisclaimerSubtitle == null) {
        break missingId;
      }

      id = R.id.take_photo_action_button;
      Button takePhotoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoActionButton == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upload_photo_container;
      RelativeLayout uploadPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoContainer == null) {
        break missingId;
      }

      id = R.id.uploaded_photo;
      ImageView uploadedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadedPhoto == null) {
        break missingId;
      }

      // This is a checked cast of the root: a layout whose root is not a LinearLayout fails here
      // even when all seven children were found.
      return new ReportFieldPhotoWalkerBinding((LinearLayout) rootView, photoContainer,
          photoDisclaimerSubtitle, takePhotoActionButton, titleIcon, titleText, uploadPhotoContainer,
          uploadedPhoto);
    }
    // Produces a message such as "Missing required view with ID:
    // br.com.quarira.astro:id/take_photo_action_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
