/*
 * Holds the views of the fragment_pet_details_view layout, whose root is a RelativeLayout, in 23
 * public final fields so a screen can read and update them without doing its own lookups. Both
 * inflate overloads end in bind. The one-argument form forwards a null parent and false. The
 * three-argument form inflates without attaching, adds the root to the parent only when asked,
 * then passes the root to bind. bind looks up each child id in a fixed order and either builds the
 * object through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentPetDetailsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, and bind checks each
   * lookup for null first, so none of them is null on an object bind returns.
   */
  @NonNull
  public final LinearLayout layoutCheckboxInfos;

  @NonNull
  public final LinearLayout layoutFriendly;

  @NonNull
  public final LinearLayout layoutSpayed;

  @NonNull
  public final LinearLayout layoutV8;

  @NonNull
  public final LinearLayout layoutVacci;

  @NonNull
  public final RelativeLayout loadingFirstView;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final CheckBox petDhlpVaccinatedCheckbox;

  @NonNull
  public final TextView petDhlpVaccinatedTextview;

  @NonNull
  public final TextView petGenderAndAge;

  @NonNull
  public final CheckBox petIsFriendlyCheckbox;

  @NonNull
  public final TextView petIsFriendlyTextview;

  @NonNull
  public final CheckBox petIsSpayedCheckbox;

  @NonNull
  public final TextView petIsSpayedTextview;

  @NonNull
  public final TextView petMoreInfo;

  @NonNull
  public final TextView petMoreInfoTitle;

  @NonNull
  public final TextView petName;

  @NonNull
  public final TextView petNoMoreInfo;

  /**
   * bind assigns the lookup result to a variable of this circle image view type, so a view of
   * another class under pet_picture fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView petPicture;

  @NonNull
  public final FrameLayout petPictureLayout;

  @NonNull
  public final CheckBox petRabiesVaccinatedCheckbox;

  @NonNull
  public final TextView petRabiesVaccinatedTextview;

  @NonNull
  public final TextView petSize;

  /**
   * Private, so bind, which passes only views it has already checked, is the only way to get an
   * instance. The argument order must match bind's final call: many parameters share a type, so a
   * swapped pair would still compile.
   */
  private FragmentPetDetailsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCheckboxInfos, @NonNull LinearLayout layoutFriendly,
      @NonNull LinearLayout layoutSpayed, @NonNull LinearLayout layoutV8,
      @NonNull LinearLayout layoutVacci, @NonNull RelativeLayout loadingFirstView,
      @NonNull TextView petBreed, @NonNull CheckBox petDhlpVaccinatedCheckbox,
      @NonNull TextView petDhlpVaccinatedTextview, @NonNull TextView petGenderAndAge,
      @NonNull CheckBox petIsFriendlyCheckbox, @NonNull TextView petIsFriendlyTextview,
      @NonNull CheckBox petIsSpayedCheckbox, @NonNull TextView petIsSpayedTextview,
      @NonNull TextView petMoreInfo, @NonNull TextView petMoreInfoTitle, @NonNull TextView petName,
      @NonNull TextView petNoMoreInfo,
      @NonNull de.hdodenhof.circleimageview.CircleImageView petPicture,
      @NonNull FrameLayout petPictureLayout, @NonNull CheckBox petRabiesVaccinatedCheckbox,
      @NonNull TextView petRabiesVaccinatedTextview, @NonNull TextView petSize) {
    this.rootView = rootView;
    this.layoutCheckboxInfos = layoutCheckboxInfos;
    this.layoutFriendly = layoutFriendly;
    this.layoutSpayed = layoutSpayed;
    this.layoutV8 = layoutV8;
    this.layoutVacci = layoutVacci;
    this.loadingFirstView = loadingFirstView;
    this.petBreed = petBreed;
    this.petDhlpVaccinatedCheckbox = petDhlpVaccinatedCheckbox;
    this.petDhlpVaccinatedTextview = petDhlpVaccinatedTextview;
    this.petGenderAndAge = petGenderAndAge;
    this.petIsFriendlyCheckbox = petIsFriendlyCheckbox;
    this.petIsFriendlyTextview = petIsFriendlyTextview;
    this.petIsSpayedCheckbox = petIsSpayedCheckbox;
    this.petIsSpayedTextview = petIsSpayedTextview;
    this.petMoreInfo = petMoreInfo;
    this.petMoreInfoTitle = petMoreInfoTitle;
    this.petName = petName;
    this.petNoMoreInfo = petNoMoreInfo;
    this.petPicture = petPicture;
    this.petPictureLayout = petPictureLayout;
    this.petRabiesVaccinatedCheckbox = petRabiesVaccinatedCheckbox;
    this.petRabiesVaccinatedTextview = petRabiesVaccinatedTextview;
    this.petSize = petSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentPetDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater create layout parameters that
    // fit the parent without attaching. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pet_details_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only within rootView and throws a ClassCastException at the final cast if rootView is
   * not a RelativeLayout; a found child of the wrong class fails at its own assignment instead.
   */
  @NonNull
  public static FragmentPetDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves the block with id still set to the lookup that failed, skipping the return and
    // going to the error path. For example, if pet_breed is absent, the six earlier lookups
    // succeed and id ends as R.id.pet_breed.
    missingId: {
      id = R.id.layout_checkbox_infos;
      LinearLayout layoutCheckboxInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxInfos == null) {
        break missingId;
      }

      id = R.id.layout_friendly;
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

      id = R.id.loadingFirstView;
      RelativeLayout loadingFirstView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFirstView == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      TextView petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_dhlp_vaccinated_checkbox;
      CheckBox petDhlpVaccinatedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petDhlpVaccinatedCheckbox == null) {
        break missingId;
      }

      id = R.id.pet_dhlp_vaccinated_textview;
      TextView petDhlpVaccinatedTextview = ViewBindings.findChildViewById(rootView, id);
      if (petDhlpVaccinatedTextview == null) {
        break missingId;
      }

      id = R.id.pet_gender_and_age;
      TextView petGenderAndAge = ViewBindings.findChildViewById(rootView, id);
      if (petGenderAndAge == null) {
        break missingId;
      }

      id = R.id.pet_is_friendly_checkbox;
      CheckBox petIsFriendlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petIsFriendlyCheckbox == null) {
        break missingId;
      }

      id = R.id.pet_is_friendly_textview;
      TextView petIsFriendlyTextview = ViewBindings.findChildViewById(rootView, id);
      if (petIsFriendlyTextview == null) {
        break missingId;
      }

      id = R.id.pet_is_spayed_checkbox;
      CheckBox petIsSpayedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petIsSpayedCheckbox == null) {
        break missingId;
      }

      id = R.id.pet_is_spayed_textview;
      TextView petIsSpayedTextview = ViewBindings.findChildViewById(rootView, id);
      if (petIsSpayedTextview == null) {
        break missingId;
      }

      id = R.id.pet_more_info;
      TextView petMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (petMoreInfo == null) {
        break missingId;
      }

      id = R.id.pet_more_info_title;
      TextView petMoreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (petMoreInfoTitle == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_no_more_info;
      TextView petNoMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (petNoMoreInfo == null) {
        break missingId;
      }

      id = R.id.pet_picture;
      de.hdodenhof.circleimageview.CircleImageView petPicture = ViewBindings.findChildViewById(rootView, id);
      if (petPicture == null) {
        break missingId;
      }

      id = R.id.pet_picture_layout;
      FrameLayout petPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (petPictureLayout == null) {
        break missingId;
      }

      id = R.id.pet_rabies_vaccinated_checkbox;
      CheckBox petRabiesVaccinatedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (petRabiesVaccinatedCheckbox == null) {
        break missingId;
      }

      id = R.id.pet_rabies_vaccinated_textview;
      TextView petRabiesVaccinatedTextview = ViewBindings.findChildViewById(rootView, id);
      if (petRabiesVaccinatedTextview == null) {
        break missingId;
      }

      id = R.id.pet_size;
      TextView petSize = ViewBindings.findChildViewById(rootView, id);
      if (petSize == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the cast is the last check and needs the
      // layout's root to be a RelativeLayout.
      return new FragmentPetDetailsViewBinding((RelativeLayout) rootView, layoutCheckboxInfos,
          layoutFriendly, layoutSpayed, layoutV8, layoutVacci, loadingFirstView, petBreed,
          petDhlpVaccinatedCheckbox, petDhlpVaccinatedTextview, petGenderAndAge,
          petIsFriendlyCheckbox, petIsFriendlyTextview, petIsSpayedCheckbox, petIsSpayedTextview,
          petMoreInfo, petMoreInfoTitle, petName, petNoMoreInfo, petPicture, petPictureLayout,
          petRabiesVaccinatedCheckbox, petRabiesVaccinatedTextview, petSize);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "br.com.quarira.astro:id/pet_size" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated type, so a
    // caller that wants to recover from a layout lacking one of these ids must catch that
    // exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
