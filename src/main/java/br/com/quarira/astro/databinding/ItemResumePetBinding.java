/*
 * Gives typed access to the item_resume_pet layout under a RelativeLayout root: an arrow image, a
 * circular image from the CircleImageView library, a LinearLayout container and two text views.
 * inflate creates the view and passes it to bind. bind fills every field or throws, so a returned
 * binding has no null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemResumePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final CircleImageView petImg;

  @NonNull
  public final LinearLayout petInfoContainer;

  @NonNull
  public final TextView petName;

  private ItemResumePetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView petBreed, @NonNull CircleImageView petImg,
      @NonNull LinearLayout petInfoContainer, @NonNull TextView petName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.petBreed = petBreed;
    this.petImg = petImg;
    this.petInfoContainer = petInfoContainer;
    this.petName = petName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here, so the result is always the layout's own
    // root, even when a parent is given.
    View root = inflater.inflate(R.layout.item_resume_pet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as the call is made directly on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      TextView petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_img;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-ID error.
      CircleImageView petImg = ViewBindings.findChildViewById(rootView, id);
      if (petImg == null) {
        break missingId;
      }

      id = R.id.pet_info_container;
      LinearLayout petInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (petInfoContainer == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException.
      return new ItemResumePetBinding((RelativeLayout) rootView, arrowIcon, petBreed, petImg,
          petInfoContainer, petName);
    }
    // Lookups run arrow_icon, pet_breed, pet_img, pet_info_container, pet_name, so with pet_img
    // and pet_name both absent the message names pet_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
