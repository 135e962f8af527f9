/*
 * Inflates the fragment_new_pet form layout and binds its RelativeLayout root to an add-picture
 * image, a pictures container, a submit button and nine EditText fields for the pet's details.
 * inflate creates the view tree and passes it to bind. bind checks each required child by id in
 * order and builds the binding only when all twelve are present; otherwise it throws, naming the
 * first missing id. The class holds view references only and never reads or checks any entered
 * text.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class FragmentNewPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickableImage addPicture;

  @NonNull
  public final LinearLayout layoutPictures;

  @NonNull
  public final Button newPetSubmitButton;

  /**
   * Every pet attribute, including the vaccination and spayed fields, is an EditText. Each one
   * therefore yields free text rather than a number or a checked state.
   */
  @NonNull
  public final EditText petAge;

  @NonNull
  public final EditText petBreed;

  @NonNull
  public final EditText petDhlpVaccinated;

  @NonNull
  public final EditText petGender;

  @NonNull
  public final EditText petIsFriendly;

  @NonNull
  public final EditText petIsSpayed;

  @NonNull
  public final EditText petName;

  @NonNull
  public final EditText petRabiesVaccinated;

  @NonNull
  public final EditText petSize;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentNewPetBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage addPicture, @NonNull LinearLayout layoutPictures,
      @NonNull Button newPetSubmitButton, @NonNull EditText petAge, @NonNull EditText petBreed,
      @NonNull EditText petDhlpVaccinated, @NonNull EditText petGender,
      @NonNull EditText petIsFriendly, @NonNull EditText petIsSpayed, @NonNull EditText petName,
      @NonNull EditText petRabiesVaccinated, @NonNull EditText petSize) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.layoutPictures = layoutPictures;
    this.newPetSubmitButton = newPetSubmitButton;
    this.petAge = petAge;
    this.petBreed = petBreed;
    this.petDhlpVaccinated = petDhlpVaccinated;
    this.petGender = petGender;
    this.petIsFriendly = petIsFriendly;
    this.petIsSpayed = petIsSpayed;
    this.petName = petName;
    this.petRabiesVaccinated = petRabiesVaccinated;
    this.petSize = petSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, so the parent only supplies layout params. The root joins the
    // parent through addView when attachToParent is true, which requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path after the labeled block knows which
    // view to name.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields. If pet_gender and pet_name are both
      // missing, the message names only pet_gender, because the first break ends the block.
      id = R.id.add_picture;
      // findChildViewById is generic, so its result is assigned straight to ClickableImage. A view
      // of another class under this id fails with ClassCastException instead of taking the break.
      ClickableImage addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.layout_pictures;
      LinearLayout layoutPictures = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictures == null) {
        break missingId;
      }

      id = R.id.new_pet_submit_button;
      Button newPetSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (newPetSubmitButton == null) {
        break missingId;
      }

      id = R.id.pet_age;
      EditText petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      EditText petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_dhlp_vaccinated;
      EditText petDhlpVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (petDhlpVaccinated == null) {
        break missingId;
      }

      id = R.id.pet_gender;
      EditText petGender = ViewBindings.findChildViewById(rootView, id);
      if (petGender == null) {
        break missingId;
      }

      id = R.id.pet_is_friendly;
      EditText petIsFriendly = ViewBindings.findChildViewById(rootView, id);
      if (petIsFriendly == null) {
        break missingId;
      }

      id = R.id.pet_is_spayed;
      EditText petIsSpayed = ViewBindings.findChildViewById(rootView, id);
      if (petIsSpayed == null) {
        break missingId;
      }

      id = R.id.pet_name;
      EditText petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_rabies_vaccinated;
      EditText petRabiesVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (petRabiesVaccinated == null) {
        break missingId;
      }

      id = R.id.pet_size;
      EditText petSize = ViewBindings.findChildViewById(rootView, id);
      if (petSize == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a RelativeLayout; any other type
      // throws ClassCastException.
      return new FragmentNewPetBinding((RelativeLayout) rootView, addPicture, layoutPictures,
          newPetSubmitButton, petAge, petBreed, petDhlpVaccinated, petGender, petIsFriendly,
          petIsSpayed, petName, petRabiesVaccinated, petSize);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry name of the
    // first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
