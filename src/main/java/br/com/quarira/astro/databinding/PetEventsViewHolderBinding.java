/*
 * Binds the views of the pet_events_view_holder layout: a pet photo, a name and details text, and
 * four DogWalkingPetEventComponent views for food, pee, poop and water. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id and builds a holder
 * whose fields are final. If any child is missing, bind throws a NullPointerException that names
 * that id, so a holder never exists with a view missing.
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
import br.com.quarira.astro.mvp.view.components.dog_walking.DogWalkingPetEventComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PetEventsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView petDetails;

  @NonNull
  public final DogWalkingPetEventComponent petEventFood;

  @NonNull
  public final DogWalkingPetEventComponent petEventPee;

  @NonNull
  public final DogWalkingPetEventComponent petEventPoop;

  @NonNull
  public final DogWalkingPetEventComponent petEventWater;

  @NonNull
  public final TextView petName;

  @NonNull
  public final CircleImageView petPhoto;

  private PetEventsViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView petDetails,
      @NonNull DogWalkingPetEventComponent petEventFood,
      @NonNull DogWalkingPetEventComponent petEventPee,
      @NonNull DogWalkingPetEventComponent petEventPoop,
      @NonNull DogWalkingPetEventComponent petEventWater, @NonNull TextView petName,
      @NonNull CircleImageView petPhoto) {
    this.rootView = rootView;
    this.petDetails = petDetails;
    this.petEventFood = petEventFood;
    this.petEventPee = petEventPee;
    this.petEventPoop = petEventPoop;
    this.petEventWater = petEventWater;
    this.petName = petName;
    this.petPhoto = petPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetEventsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetEventsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent,
    // and bind gets the view it expects; the parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.pet_events_view_holder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetEventsViewHolderBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress so that, after a break, it names the first view not found.
    // For example, if pet_name and pet_photo are both absent, the message reports pet_name because
    // it is checked first.
    int id;
    missingId: {
      id = R.id.pet_details;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when nothing matches. The assignment casts the result to TextView, so a view of
      // another type under this id throws ClassCastException.
      TextView petDetails = ViewBindings.findChildViewById(rootView, id);
      if (petDetails == null) {
        break missingId;
      }

      id = R.id.pet_event_food;
      DogWalkingPetEventComponent petEventFood = ViewBindings.findChildViewById(rootView, id);
      if (petEventFood == null) {
        break missingId;
      }

      id = R.id.pet_event_pee;
      DogWalkingPetEventComponent petEventPee = ViewBindings.findChildViewById(rootView, id);
      if (petEventPee == null) {
        break missingId;
      }

      id = R.id.pet_event_poop;
      DogWalkingPetEventComponent petEventPoop = ViewBindings.findChildViewById(rootView, id);
      if (petEventPoop == null) {
        break missingId;
      }

      id = R.id.pet_event_water;
      DogWalkingPetEventComponent petEventWater = ViewBindings.findChildViewById(rootView, id);
      if (petEventWater == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_photo;
      CircleImageView petPhoto = ViewBindings.findChildViewById(rootView, id);
      if (petPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even when all seven children were found.
      return new PetEventsViewHolderBinding((LinearLayout) rootView, petDetails, petEventFood,
          petEventPee, petEventPoop, petEventWater, petName, petPhoto);
    }
    // Yields a name such as "br.com.quarira.astro:id/pet_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
