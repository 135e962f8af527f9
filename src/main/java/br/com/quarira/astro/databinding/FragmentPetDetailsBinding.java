/*
 * Binds the fragment_pet_details layout to typed view references. Each inflate overload builds the
 * view tree and passes its root to bind, which looks up thirteen child views by id in a fixed
 * order. If all are found, bind hands them, with the root cast to RelativeLayout, to the private
 * constructor. Every public field is final and is set only there, so an instance either holds all
 * thirteen views or is never created. getRoot returns the root so it can be placed on screen,
 * while the form fields and newPetSubmitButton are read directly from the binding.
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

public final class FragmentPetDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the found view straight to this type, so a view with the add_picture id but of
   * another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ClickableImage addPicture;

  @NonNull
  public final View addPictureSeparator;

  @NonNull
  public final LinearLayout layoutPictures;

  @NonNull
  public final Button newPetSubmitButton;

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
   * Private, so the only way to get an instance is bind, after each of the thirteen lookups has
   * returned a non-null view.
   */
  private FragmentPetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage addPicture, @NonNull View addPictureSeparator,
      @NonNull LinearLayout layoutPictures, @NonNull Button newPetSubmitButton,
      @NonNull EditText petAge, @NonNull EditText petBreed, @NonNull EditText petDhlpVaccinated,
      @NonNull EditText petGender, @NonNull EditText petIsFriendly, @NonNull EditText petIsSpayed,
      @NonNull EditText petName, @NonNull EditText petRabiesVaccinated, @NonNull EditText petSize) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.addPictureSeparator = addPictureSeparator;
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
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be resolved, and attachToRoot is
    // always false. This way inflate returns the layout's own root rather than the parent, and
    // bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_pet_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so on a miss id still names that view. For
      // example, if add_picture and add_picture_separator exist but layout_pictures does not, the
      // block is left with id = R.id.layout_pictures, and the later ids are never checked.
      id = R.id.add_picture;
      ClickableImage addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.add_picture_separator;
      View addPictureSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addPictureSeparator == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new FragmentPetDetailsBinding((RelativeLayout) rootView, addPicture,
          addPictureSeparator, layoutPictures, newPetSubmitButton, petAge, petBreed,
          petDhlpVaccinated, petGender, petIsFriendly, petIsSpayed, petName, petRabiesVaccinated,
          petSize);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
