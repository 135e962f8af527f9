/*
 * Binds five views of the item_pet layout, under a LinearLayout root, to final typed fields. The
 * inflate overloads build the layout and delegate to bind. bind finds each child by ID in a fixed
 * order and builds the binding only when all of them are present. Otherwise it throws with the
 * missing view's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final RelativeLayout petCardContainer;

  @NonNull
  public final CircleImageView petImageProfile;

  @NonNull
  public final TextView petTxtBreed;

  @NonNull
  public final TextView petTxtName;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ItemPetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardInfoContainer, @NonNull RelativeLayout petCardContainer,
      @NonNull CircleImageView petImageProfile, @NonNull TextView petTxtBreed,
      @NonNull TextView petTxtName) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.petCardContainer = petCardContainer;
    this.petImageProfile = petImageProfile;
    this.petTxtBreed = petTxtBreed;
    this.petTxtName = petTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper LayoutParams; false defers attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_pet, parent, false);
    // With attachToParent true, a null parent fails at addView, so attaching callers must pass
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup exits the block with id left on the failing ID. If card_info_container
    // and pet_card_container are found but pet_image_profile is not, the message names
    // pet_image_profile and the remaining two IDs are never checked.
    missingId: {
      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.pet_card_container;
      RelativeLayout petCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (petCardContainer == null) {
        break missingId;
      }

      id = R.id.pet_image_profile;
      CircleImageView petImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (petImageProfile == null) {
        break missingId;
      }

      id = R.id.pet_txt_breed;
      TextView petTxtBreed = ViewBindings.findChildViewById(rootView, id);
      if (petTxtBreed == null) {
        break missingId;
      }

      id = R.id.pet_txt_name;
      TextView petTxtName = ViewBindings.findChildViewById(rootView, id);
      if (petTxtName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child was found; any other root type
      // throws ClassCastException here.
      return new ItemPetBinding((LinearLayout) rootView, cardInfoContainer, petCardContainer,
          petImageProfile, petTxtBreed, petTxtName);
    }
    // Turns the numeric ID into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
