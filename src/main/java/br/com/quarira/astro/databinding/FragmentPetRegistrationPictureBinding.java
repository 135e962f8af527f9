/*
 * Binds fragment_pet_registration_picture to six views under a RelativeLayout root: two
 * ClickableImage controls, two TextViews and two CircleImageViews. inflate produces the view tree
 * and delegates to bind. bind looks up each view in a fixed order and passes all six to the
 * private constructor only when none is null. A failed lookup ends bind with a
 * NullPointerException naming that view's resource, so every field of a returned binding holds a
 * view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPetRegistrationPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickableImage petRegistrationCamera;

  @NonNull
  public final ClickableImage petRegistrationGallery;

  @NonNull
  public final TextView petRegistrationMessage;

  /**
   * The two CircleImageViews have distinct ids and are looked up separately; both must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final CircleImageView petRegistrationPictureFadeImageview;

  @NonNull
  public final CircleImageView petRegistrationPictureImageview;

  @NonNull
  public final TextView petRegistrationQuestion;

  private FragmentPetRegistrationPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage petRegistrationCamera,
      @NonNull ClickableImage petRegistrationGallery, @NonNull TextView petRegistrationMessage,
      @NonNull CircleImageView petRegistrationPictureFadeImageview,
      @NonNull CircleImageView petRegistrationPictureImageview,
      @NonNull TextView petRegistrationQuestion) {
    this.rootView = rootView;
    this.petRegistrationCamera = petRegistrationCamera;
    this.petRegistrationGallery = petRegistrationGallery;
    this.petRegistrationMessage = petRegistrationMessage;
    this.petRegistrationPictureFadeImageview = petRegistrationPictureFadeImageview;
    this.petRegistrationPictureImageview = petRegistrationPictureImageview;
    this.petRegistrationQuestion = petRegistrationQuestion;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type that bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetRegistrationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetRegistrationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here. Attaching happens below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pet_registration_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetRegistrationPictureBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in the order camera, gallery, message, fade image, image, question. When several
    // views are absent, only the first in that order is named; for example, missing gallery and
    // question reports gallery.
    missingId: {
      id = R.id.pet_registration_camera;
      ClickableImage petRegistrationCamera = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationCamera == null) {
        break missingId;
      }

      id = R.id.pet_registration_gallery;
      ClickableImage petRegistrationGallery = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationGallery == null) {
        break missingId;
      }

      id = R.id.pet_registration_message;
      TextView petRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.pet_registration_picture_fade_imageview;
      CircleImageView petRegistrationPictureFadeImageview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationPictureFadeImageview == null) {
        break missingId;
      }

      id = R.id.pet_registration_picture_imageview;
      CircleImageView petRegistrationPictureImageview = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationPictureImageview == null) {
        break missingId;
      }

      id = R.id.pet_registration_question;
      TextView petRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationQuestion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root is another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPetRegistrationPictureBinding((RelativeLayout) rootView,
          petRegistrationCamera, petRegistrationGallery, petRegistrationMessage,
          petRegistrationPictureFadeImageview, petRegistrationPictureImageview,
          petRegistrationQuestion);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. id is
    // always assigned here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
