/*
 * Connects the inflated activity_create_edit_pet layout to typed references so screen code can
 * reach each widget without its own lookups. Either inflate overload builds the view tree from
 * that layout resource and hands the root to bind. bind looks up 32 child IDs in a fixed order and
 * passes them to the private constructor. An instance therefore exists only when every one of
 * those views was found; otherwise bind throws NullPointerException naming the first missing ID.
 * The root ConstraintLayout is held twice: as rootView, returned by getRoot, and as the public
 * petRegistration field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.selector.SelectorView;

/**
 * A view binding for the layout {@code activity_create_edit_pet}
 */
public final class ActivityCreateEditPetBinding implements ViewBinding {
  /**
   * Holds the same object as petRegistration, since bind casts the passed root to ConstraintLayout
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.birthday_switch. Like every public field here, it is non-null once bind
   * returns, because bind throws rather than leave a reference unset.
   */
  @NonNull
  public final Switch birthdaySwitch;

  /**
   * Cancel button.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Divider.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * General fields.
   */
  @NonNull
  public final LinearLayout generalFields;

  /**
   * Bound from R.id.pet_birthday_container and typed ConstraintLayout. A view of another type
   * under that ID fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout petBirthdayContainer;

  /**
   * Pet's birthdate title.
   */
  @NonNull
  public final TextView petBirthdayTitle;

  /**
   * Pet's breed title.
   */
  @NonNull
  public final TextView petBreedTitle;

  /**
   * Pet's gender selector.
   */
  @NonNull
  public final SelectorView petGenderSelector;

  /**
   * Pet's name title.
   */
  @NonNull
  public final TextView petNameTitle;

  /**
   * Root layout of the screen.
   */
  @NonNull
  public final ConstraintLayout petRegistration;

  /**
   * Pet's size arrow button.
   */
  @NonNull
  public final ImageButton petSizeArrowDown;

  /**
   * Bound from R.id.pet_size_container. It is a separate lookup from spinnerPetSizeContainer, so
   * both IDs must be present in the layout.
   */
  @NonNull
  public final ConstraintLayout petSizeContainer;

  /**
   * Pet's size title.
   */
  @NonNull
  public final TextView petSizeTitle;

  /**
   * Pet's spayed selector.
   */
  @NonNull
  public final SelectorView petSpayedSelector;

  /**
   * Pet's spayed title.
   */
  @NonNull
  public final TextView petSpayedTitle;

  /**
   * Pet's species selector.
   */
  @NonNull
  public final SelectorView petSpeciesSelector;

  /**
   * Switch container.
   */
  @NonNull
  public final ConstraintLayout petSwitchContainer;

  /**
   * Pet's vaccines selector.
   */
  @NonNull
  public final SelectorView petVaccinesSelector;

  /**
   * Pet's vaccines title.
   */
  @NonNull
  public final TextView petVaccinesTitle;

  /**
   * Save button.
   */
  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Bound from R.id.scroll_view. Like the other children, it is looked up under rootView rather
   * than found by position.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Pet's size spinner.
   */
  @NonNull
  public final Spinner spinnerPetSize;

  /**
   * Bound from R.id.spinner_pet_size_container, a different ID from R.id.pet_size_container.
   */
  @NonNull
  public final ConstraintLayout spinnerPetSizeContainer;

  /**
   * Pet's year of birth number spinner.
   */
  @NonNull
  public final AppCompatSpinner spinnerYear;

  /**
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Pet's day of birth number text.
   */
  @NonNull
  public final TextView txtDay;

  /**
   * Pet's gender title.
   */
  @NonNull
  public final TextView txtGenderTitle;

  /**
   * Pet's month of birth number text.
   */
  @NonNull
  public final TextView txtMonth;

  /**
   * Pet's breed.
   */
  @NonNull
  public final TextView txtPetBreed;

  /**
   * Pet's name.
   */
  @NonNull
  public final EditText txtPetName;

  /**
   * Pet's size.
   */
  @NonNull
  public final TextView txtPetSize;

  /**
   * Pet's species title.
   */
  @NonNull
  public final TextView txtSpeciesTitle;

  /**
   * Pet's year of birth number text.
   */
  @NonNull
  public final TextView txtYear;

  /**
   * Private, so instances come only from bind, which calls it after all lookups have succeeded.
   * The parameter order must match the argument list at the end of bind, because many parameters
   * share a type and a swap would still compile.
   */
  private ActivityCreateEditPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch birthdaySwitch, @NonNull AppCompatButton cancelButton,
      @NonNull View dividerBottom, @NonNull LinearLayout generalFields,
      @NonNull ConstraintLayout petBirthdayContainer, @NonNull TextView petBirthdayTitle,
      @NonNull TextView petBreedTitle, @NonNull SelectorView petGenderSelector,
      @NonNull TextView petNameTitle, @NonNull ConstraintLayout petRegistration,
      @NonNull ImageButton petSizeArrowDown, @NonNull ConstraintLayout petSizeContainer,
      @NonNull TextView petSizeTitle, @NonNull SelectorView petSpayedSelector,
      @NonNull TextView petSpayedTitle, @NonNull SelectorView petSpeciesSelector,
      @NonNull ConstraintLayout petSwitchContainer, @NonNull SelectorView petVaccinesSelector,
      @NonNull TextView petVaccinesTitle, @NonNull AppCompatButton saveButton,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerPetSize,
      @NonNull ConstraintLayout spinnerPetSizeContainer, @NonNull AppCompatSpinner spinnerYear,
      @NonNull Toolbar toolbar, @NonNull TextView txtDay, @NonNull TextView txtGenderTitle,
      @NonNull TextView txtMonth, @NonNull TextView txtPetBreed, @NonNull EditText txtPetName,
      @NonNull TextView txtPetSize, @NonNull TextView txtSpeciesTitle, @NonNull TextView txtYear) {
    // Each field is final and assigned exactly once here, so the references cannot change after
    // construction.
    this.rootView = rootView;
    this.birthdaySwitch = birthdaySwitch;
    this.cancelButton = cancelButton;
    this.dividerBottom = dividerBottom;
    this.generalFields = generalFields;
    this.petBirthdayContainer = petBirthdayContainer;
    this.petBirthdayTitle = petBirthdayTitle;
    this.petBreedTitle = petBreedTitle;
    this.petGenderSelector = petGenderSelector;
    this.petNameTitle = petNameTitle;
    // Receives the root view itself, not a looked-up child, so it is the same object returned by
    // getRoot.
    this.petRegistration = petRegistration;
    this.petSizeArrowDown = petSizeArrowDown;
    this.petSizeContainer = petSizeContainer;
    this.petSizeTitle = petSizeTitle;
    this.petSpayedSelector = petSpayedSelector;
    this.petSpayedTitle = petSpayedTitle;
    this.petSpeciesSelector = petSpeciesSelector;
    this.petSwitchContainer = petSwitchContainer;
    this.petVaccinesSelector = petVaccinesSelector;
    this.petVaccinesTitle = petVaccinesTitle;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.spinnerPetSize = spinnerPetSize;
    this.spinnerPetSizeContainer = spinnerPetSizeContainer;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.txtDay = txtDay;
    this.txtGenderTitle = txtGenderTitle;
    this.txtMonth = txtMonth;
    this.txtPetBreed = txtPetBreed;
    this.txtPetName = txtPetName;
    this.txtPetSize = txtPetSize;
    this.txtSpeciesTitle = txtSpeciesTitle;
    this.txtYear = txtYear;
  }

  /**
   * Satisfies ViewBinding by returning the inflated or passed root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, so callers hand this object to setContentView or a parent.
    return rootView;
  }

  /**
   * Inflates {@link ActivityCreateEditPetBinding} from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityCreateEditPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityCreateEditPetBinding} from the given {@link LayoutInflater}.
   *
   * @param attachToParent When {@code true}, the inflated view is attached to the given {@code parent}.
   */
  @NonNull
  public static ActivityCreateEditPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from that parent without adding it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_create_edit_pet, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookup happens after any attach, so a missing ID throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityCreateEditPetBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ActivityCreateEditPetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return inside the block means all 32 lookups succeeded.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the ID that was just missing.
      // Example: if birthday_switch is found but cancel_button is not, the break leaves id at
      // R.id.cancel_button, and the message names that resource.
      id = R.id.birthday_switch;
      Switch birthdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySwitch == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.general_fields;
      LinearLayout generalFields = ViewBindings.findChildViewById(rootView, id);
      if (generalFields == null) {
        break missingId;
      }

      id = R.id.pet_birthday_container;
      ConstraintLayout petBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (petBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.pet_birthday_title;
      TextView petBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (petBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.pet_breed_title;
      TextView petBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (petBreedTitle == null) {
        break missingId;
      }

      id = R.id.pet_gender_selector;
      SelectorView petGenderSelector = ViewBindings.findChildViewById(rootView, id);
      if (petGenderSelector == null) {
        break missingId;
      }

      id = R.id.pet_name_title;
      TextView petNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (petNameTitle == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as petRegistration. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the NullPointerException
      // path.
      ConstraintLayout petRegistration = (ConstraintLayout) rootView;

      id = R.id.pet_size_arrow_down;
      ImageButton petSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (petSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.pet_size_container;
      ConstraintLayout petSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (petSizeContainer == null) {
        break missingId;
      }

      id = R.id.pet_size_title;
      TextView petSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (petSizeTitle == null) {
        break missingId;
      }

      id = R.id.pet_spayed_selector;
      SelectorView petSpayedSelector = ViewBindings.findChildViewById(rootView, id);
      if (petSpayedSelector == null) {
        break missingId;
      }

      id = R.id.pet_spayed_title;
      TextView petSpayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (petSpayedTitle == null) {
        break missingId;
      }

      id = R.id.pet_species_selector;
      SelectorView petSpeciesSelector = ViewBindings.findChildViewById(rootView, id);
      if (petSpeciesSelector == null) {
        break missingId;
      }

      id = R.id.pet_switch_container;
      ConstraintLayout petSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (petSwitchContainer == null) {
        break missingId;
      }

      id = R.id.pet_vaccines_selector;
      SelectorView petVaccinesSelector = ViewBindings.findChildViewById(rootView, id);
      if (petVaccinesSelector == null) {
        break missingId;
      }

      id = R.id.pet_vaccines_title;
      TextView petVaccinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (petVaccinesTitle == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of ID name, so when several views are missing, only
      // the first in that order is reported.
      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_pet_size;
      Spinner spinnerPetSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPetSize == null) {
        break missingId;
      }

      id = R.id.spinner_pet_size_container;
      ConstraintLayout spinnerPetSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPetSizeContainer == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // Typed as the AndroidX Toolbar. A platform Toolbar under this ID would fail the cast during
      // bind.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_gender_title;
      TextView txtGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderTitle == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_pet_breed;
      TextView txtPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (txtPetBreed == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type sets the cast. A view under this ID
      // that is not an EditText throws ClassCastException here rather than breaking out of the
      // block.
      id = R.id.txt_pet_name;
      EditText txtPetName = ViewBindings.findChildViewById(rootView, id);
      if (txtPetName == null) {
        break missingId;
      }

      id = R.id.txt_pet_size;
      TextView txtPetSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPetSize == null) {
        break missingId;
      }

      id = R.id.txt_species_title;
      TextView txtSpeciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeciesTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and via the petRegistration local, so both fields
      // point at the same view.
      return new ActivityCreateEditPetBinding((ConstraintLayout) rootView, birthdaySwitch,
          cancelButton, dividerBottom, generalFields, petBirthdayContainer, petBirthdayTitle,
          petBreedTitle, petGenderSelector, petNameTitle, petRegistration, petSizeArrowDown,
          petSizeContainer, petSizeTitle, petSpayedSelector, petSpayedTitle, petSpeciesSelector,
          petSwitchContainer, petVaccinesSelector, petVaccinesTitle, saveButton, scrollView,
          spinnerPetSize, spinnerPetSizeContainer, spinnerYear, toolbar, txtDay, txtGenderTitle,
          txtMonth, txtPetBreed, txtPetName, txtPetSize, txtSpeciesTitle, txtYear);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for a missing view. A wrong view type surfaces earlier as ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
