/*
 * Binds the fragment_pet_details_new layout to typed view references. inflate builds the tree from
 * that layout and hands the root to bind. bind looks up each required view by id, including a
 * CircleImageView from the de.hdodenhof library, and either constructs the binding or throws a
 * NullPointerException naming the first missing id. Because the constructor is private and bind
 * checks every lookup, each public field of a constructed binding refers to a real view. getRoot
 * returns the RelativeLayout the lookups searched.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once in the constructor, so they keep referring to the views found at
 * bind time; the binding adds no listeners or state beyond these references.
 */
public final class FragmentPetDetailsNewBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFriendly;

  @NonNull
  public final LinearLayout layoutSpayed;

  @NonNull
  public final LinearLayout layoutV8;

  @NonNull
  public final LinearLayout layoutVacci;

  @NonNull
  public final TextView petAge;

  @NonNull
  public final Button petAgeArrowDown;

  @NonNull
  public final Button petAgeArrowUp;

  @NonNull
  public final ImageView petAgeImageview;

  @NonNull
  public final TextView petAgeLabel;

  @NonNull
  public final AutoCompleteTextView petBreed;

  @NonNull
  public final CheckBox petDhlpVaccinated;

  @NonNull
  public final RadioButton petGenderFemale;

  @NonNull
  public final RadioGroup petGenderGroup;

  @NonNull
  public final RadioButton petGenderMale;

  @NonNull
  public final CheckBox petIsFriendly;

  @NonNull
  public final CheckBox petIsSpayed;

  @NonNull
  public final EditText petMoreInfo;

  @NonNull
  public final EditText petName;

  @NonNull
  public final CircleImageView petPicture;

  @NonNull
  public final TextView petPictureGenderTextview;

  @NonNull
  public final FrameLayout petPictureLayout;

  @NonNull
  public final CheckBox petRabiesVaccinated;

  @NonNull
  public final TextView petSize;

  @NonNull
  public final Button petSizeArrowDown;

  @NonNull
  public final Button petSizeArrowUp;

  @NonNull
  public final ImageView petSizeImageview;

  @NonNull
  public final Button updateButton;

  /**
   * Called only from bind, after every argument has been checked for null; it just stores the
   * references.
   */
  private FragmentPetDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFriendly, @NonNull LinearLayout layoutSpayed,
      @NonNull LinearLayout layoutV8, @NonNull LinearLayout layoutVacci, @NonNull TextView petAge,
      @NonNull Button petAgeArrowDown, @NonNull Button petAgeArrowUp,
      @NonNull ImageView petAgeImageview, @NonNull TextView petAgeLabel,
      @NonNull AutoCompleteTextView petBreed, @NonNull CheckBox petDhlpVaccinated,
      @NonNull RadioButton petGenderFemale, @NonNull RadioGroup petGenderGroup,
      @NonNull RadioButton petGenderMale, @NonNull CheckBox petIsFriendly,
      @NonNull CheckBox petIsSpayed, @NonNull EditText petMoreInfo, @NonNull EditText petName,
      @NonNull CircleImageView petPicture, @NonNull TextView petPictureGenderTextview,
      @NonNull FrameLayout petPictureLayout, @NonNull CheckBox petRabiesVaccinated,
      @NonNull TextView petSize, @NonNull Button petSizeArrowDown, @NonNull Button petSizeArrowUp,
      @NonNull ImageView petSizeImageview, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.layoutFriendly = layoutFriendly;
    this.layoutSpayed = layoutSpayed;
    this.layoutV8 = layoutV8;
    this.layoutVacci = layoutVacci;
    this.petAge = petAge;
    this.petAgeArrowDown = petAgeArrowDown;
    this.petAgeArrowUp = petAgeArrowUp;
    this.petAgeImageview = petAgeImageview;
    this.petAgeLabel = petAgeLabel;
    this.petBreed = petBreed;
    this.petDhlpVaccinated = petDhlpVaccinated;
    this.petGenderFemale = petGenderFemale;
    this.petGenderGroup = petGenderGroup;
    this.petGenderMale = petGenderMale;
    this.petIsFriendly = petIsFriendly;
    this.petIsSpayed = petIsSpayed;
    this.petMoreInfo = petMoreInfo;
    this.petName = petName;
    this.petPicture = petPicture;
    this.petPictureGenderTextview = petPictureGenderTextview;
    this.petPictureLayout = petPictureLayout;
    this.petRabiesVaccinated = petRabiesVaccinated;
    this.petSize = petSize;
    this.petSizeArrowDown = petSizeArrowDown;
    this.petSizeArrowUp = petSizeArrowUp;
    this.petSizeImageview = petSizeImageview;
    this.updateButton = updateButton;
  }

  /**
   * Returns the root with its RelativeLayout type, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater gives the root no layout params from a container and nothing
   * is attached.
   */
  @NonNull
  public static FragmentPetDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPetDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater even when attaching, because inflating with attach true would
    // return parent instead of the layout's root; parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_pet_details_new, parent, false);
    if (attachToParent) {
      // Adding the root here attaches the same view that bind wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all these ids; a different root class
   * throws ClassCastException at the final constructor call, which is reached only after every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentPetDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before searching, so a break leaves id at the missing view's id for the
    // error below; the order of steps fixes which id is reported when several are missing, for
    // example pet_age before pet_name.
    missingId: {
      id = R.id.layout_friendly;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared type, so a view with a matching id but another class throws
      // ClassCastException instead of reaching the null check.
      LinearLayout layoutFriendly = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendly == null) {
        break missingId;
      }

      id = R.id.layout_spayed;
      LinearLayout layoutSpayed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpayed == null) {
        break missingId;
      }

      id = R.id.layout_v8;
      LinearLayout layoutV8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutV8 == null) {
        break missingId;
      }

      id = R.id.layout_vacci;
      LinearLayout layoutVacci = ViewBindings.findChildViewById(rootView, id);
      if (layoutVacci == null) {
        break missingId;
      }

      id = R.id.pet_age;
      TextView petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.pet_age_arrow_down;
      Button petAgeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (petAgeArrowDown == null) {
        break missingId;
      }

      id = R.id.pet_age_arrow_up;
      Button petAgeArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (petAgeArrowUp == null) {
        break missingId;
      }

      id = R.id.pet_age_imageview;
      ImageView petAgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (petAgeImageview == null) {
        break missingId;
      }

      id = R.id.pet_age_label;
      TextView petAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (petAgeLabel == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      // The view with this id must be an AutoCompleteTextView or a subclass; a plain EditText with
      // this id fails the cast.
      AutoCompleteTextView petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_dhlp_vaccinated;
      CheckBox petDhlpVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (petDhlpVaccinated == null) {
        break missingId;
      }

      id = R.id.pet_gender_female;
      RadioButton petGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (petGenderFemale == null) {
        break missingId;
      }

      // The group and both radio buttons are looked up separately by id; nothing here checks that
      // the buttons sit inside the group.
      id = R.id.pet_gender_group;
      RadioGroup petGenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (petGenderGroup == null) {
        break missingId;
      }

      id = R.id.pet_gender_male;
      RadioButton petGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (petGenderMale == null) {
        break missingId;
      }

      id = R.id.pet_is_friendly;
      CheckBox petIsFriendly = ViewBindings.findChildViewById(rootView, id);
      if (petIsFriendly == null) {
        break missingId;
      }

      id = R.id.pet_is_spayed;
      CheckBox petIsSpayed = ViewBindings.findChildViewById(rootView, id);
      if (petIsSpayed == null) {
        break missingId;
      }

      id = R.id.pet_more_info;
      EditText petMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (petMoreInfo == null) {
        break missingId;
      }

      id = R.id.pet_name;
      EditText petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_picture;
      // CircleImageView comes from the de.hdodenhof library; the layout must declare that class or
      // a subclass for this id, or the cast fails.
      CircleImageView petPicture = ViewBindings.findChildViewById(rootView, id);
      if (petPicture == null) {
        break missingId;
      }

      id = R.id.pet_picture_gender_textview;
      TextView petPictureGenderTextview = ViewBindings.findChildViewById(rootView, id);
      if (petPictureGenderTextview == null) {
        break missingId;
      }

      id = R.id.pet_picture_layout;
      FrameLayout petPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (petPictureLayout == null) {
        break missingId;
      }

      id = R.id.pet_rabies_vaccinated;
      CheckBox petRabiesVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (petRabiesVaccinated == null) {
        break missingId;
      }

      id = R.id.pet_size;
      TextView petSize = ViewBindings.findChildViewById(rootView, id);
      if (petSize == null) {
        break missingId;
      }

      id = R.id.pet_size_arrow_down;
      Button petSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (petSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.pet_size_arrow_up;
      Button petSizeArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (petSizeArrowUp == null) {
        break missingId;
      }

      id = R.id.pet_size_imageview;
      ImageView petSizeImageview = ViewBindings.findChildViewById(rootView, id);
      if (petSizeImageview == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when no step broke out, so every argument is non-null; the RelativeLayout
      // cast happens here, after all lookups.
      return new FragmentPetDetailsNewBinding((RelativeLayout) rootView, layoutFriendly,
          layoutSpayed, layoutV8, layoutVacci, petAge, petAgeArrowDown, petAgeArrowUp,
          petAgeImageview, petAgeLabel, petBreed, petDhlpVaccinated, petGenderFemale,
          petGenderGroup, petGenderMale, petIsFriendly, petIsSpayed, petMoreInfo, petName,
          petPicture, petPictureGenderTextview, petPictureLayout, petRabiesVaccinated, petSize,
          petSizeArrowDown, petSizeArrowUp, petSizeImageview, updateButton);
    }
    // getResourceName returns the full name. For example,
    // "br.com.quarira.astro:id/layout_friendly" is named when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding with missing views; the String above may reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
