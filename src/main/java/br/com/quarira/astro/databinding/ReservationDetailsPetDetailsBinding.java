/*
 * Wraps an inflated pet-details layout, whose root is a RelativeLayout, and exposes its text
 * fields, avatar, rating bar and size row as typed fields. Callers either use one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReservationDetailsPetDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView petAge;

  @NonNull
  public final CircleImageView petAvatar;

  @NonNull
  public final TextView petBreed;

  /**
   * Same object as rootView: bind fills it by casting the root view, not by searching the root's
   * children.
   */
  @NonNull
  public final RelativeLayout petDetails;

  @NonNull
  public final TextView petGender;

  @NonNull
  public final TextView petName;

  @NonNull
  public final BaseRatingBar petRating;

  @NonNull
  public final TextView petSize;

  @NonNull
  public final LinearLayout petSizeLayout;

  private ReservationDetailsPetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView petAge, @NonNull CircleImageView petAvatar, @NonNull TextView petBreed,
      @NonNull RelativeLayout petDetails, @NonNull TextView petGender, @NonNull TextView petName,
      @NonNull BaseRatingBar petRating, @NonNull TextView petSize,
      @NonNull LinearLayout petSizeLayout) {
    this.rootView = rootView;
    this.petAge = petAge;
    this.petAvatar = petAvatar;
    this.petBreed = petBreed;
    this.petDetails = petDetails;
    this.petGender = petGender;
    this.petName = petName;
    this.petRating = petRating;
    this.petSize = petSize;
    this.petSizeLayout = petSizeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDetailsPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationDetailsPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching; passing true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reservation_details_pet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDetailsPetDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves it naming the
    // missing view. For example, if pet_age and pet_avatar are found but pet_breed is not, the
    // message below names pet_breed and no later lookups run.
    missingId: {
      id = R.id.pet_age;
      TextView petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.pet_avatar;
      CircleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
      if (petAvatar == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      TextView petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout petDetails = (RelativeLayout) rootView;

      id = R.id.pet_gender;
      TextView petGender = ViewBindings.findChildViewById(rootView, id);
      if (petGender == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_rating;
      BaseRatingBar petRating = ViewBindings.findChildViewById(rootView, id);
      if (petRating == null) {
        break missingId;
      }

      id = R.id.pet_size;
      TextView petSize = ViewBindings.findChildViewById(rootView, id);
      if (petSize == null) {
        break missingId;
      }

      id = R.id.pet_size_layout;
      LinearLayout petSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (petSizeLayout == null) {
        break missingId;
      }

      return new ReservationDetailsPetDetailsBinding((RelativeLayout) rootView, petAge, petAvatar,
          petBreed, petDetails, petGender, petName, petRating, petSize, petSizeLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
