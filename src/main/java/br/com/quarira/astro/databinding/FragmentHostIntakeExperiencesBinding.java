/*
 * Holds typed references to the views of the fragment_host_intake_experiences layout, so callers
 * can reach them without looking up ids themselves. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which resolves every required id under the root and hands the views to the private constructor.
 * If any id is absent, bind throws before an instance exists, so a returned binding has every view
 * field non-null. The root must be a ScrollView, because bind casts it, and all fields are final,
 * so the binding stays tied to the one view tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

/**
 * The class is final and its constructor private, so bind, directly or through inflate, is the
 * only way to obtain an instance.
 */
public final class FragmentHostIntakeExperiencesBinding implements ViewBinding {
  /**
   * The view the binding was built from; bind casts it to ScrollView, so a layout whose root
   * element is another type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of six error text views, one each for injected medication, major income, oral
   * medication, special needs, vet CPR and years of experience; nothing in this class sets their
   * text or visibility.
   */
  @NonNull
  public final TextView errorInjectedMedicationTextview;

  @NonNull
  public final TextView errorMajorIncomeTextview;

  @NonNull
  public final TextView errorOralMedicationTextview;

  @NonNull
  public final TextView errorSpecialNeedsTextview;

  @NonNull
  public final TextView errorVetCprTextview;

  @NonNull
  public final TextView errorYearsExperienceTextview;

  /**
   * Declared as MaterialEditText rather than a platform type, so callers get that library's
   * methods without casting; the lookup in bind is an unchecked generic cast, so a layout element
   * of another class would fail at that assignment with a ClassCastException.
   */
  @NonNull
  public final MaterialEditText hostExperiencesDescriptionEdittext;

  @NonNull
  public final TextView hostExperiencesDescriptionHintsTextview;

  /**
   * Each yes/no question is a trio: a RadioGroup plus its yes and no RadioButtons, all bound
   * separately so callers can read the group's checked id or test either button directly. There
   * are six trios, and alphabetical ordering places each group between its no and yes buttons.
   */
  @NonNull
  public final RadioButton hostExperiencesInjectedMedicationNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesInjectedMedicationRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesInjectedMedicationYesRadioButton;

  @NonNull
  public final RadioButton hostExperiencesMajorIncomeNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesMajorIncomeRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesMajorIncomeYesRadioButton;

  @NonNull
  public final RadioButton hostExperiencesOralMedicationNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesOralMedicationRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesOralMedicationYesRadioButton;

  @NonNull
  public final RadioButton hostExperiencesSeniorExperienceNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesSeniorExperienceRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesSeniorExperienceYesRadioButton;

  @NonNull
  public final RadioButton hostExperiencesSpecialNeedsNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesSpecialNeedsRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesSpecialNeedsYesRadioButton;

  /**
   * Title input, the second MaterialEditText next to the description field.
   */
  @NonNull
  public final MaterialEditText hostExperiencesTitleEdittext;

  @NonNull
  public final TextView hostExperiencesTxtDescription;

  @NonNull
  public final RadioButton hostExperiencesVetCprNoRadioButton;

  @NonNull
  public final RadioGroup hostExperiencesVetCprRadioGroup;

  @NonNull
  public final RadioButton hostExperiencesVetCprYesRadioButton;

  /**
   * A Spinner from com.rey.material.widget, not android.widget.Spinner, so code reading the
   * selection must use that class's API.
   */
  @NonNull
  public final Spinner hostExperiencesYearsExperienceSpinner;

  /**
   * Called only from bind, after every view has been found. It takes the views in the same
   * alphabetical order as the fields, so adding a view means editing the fields, this signature,
   * the assignments and the call in bind together. Many parameters share a type, so a swapped
   * argument would compile without any warning.
   */
  private FragmentHostIntakeExperiencesBinding(@NonNull ScrollView rootView,
      @NonNull TextView errorInjectedMedicationTextview, @NonNull TextView errorMajorIncomeTextview,
      @NonNull TextView errorOralMedicationTextview, @NonNull TextView errorSpecialNeedsTextview,
      @NonNull TextView errorVetCprTextview, @NonNull TextView errorYearsExperienceTextview,
      @NonNull MaterialEditText hostExperiencesDescriptionEdittext,
      @NonNull TextView hostExperiencesDescriptionHintsTextview,
      @NonNull RadioButton hostExperiencesInjectedMedicationNoRadioButton,
      @NonNull RadioGroup hostExperiencesInjectedMedicationRadioGroup,
      @NonNull RadioButton hostExperiencesInjectedMedicationYesRadioButton,
      @NonNull RadioButton hostExperiencesMajorIncomeNoRadioButton,
      @NonNull RadioGroup hostExperiencesMajorIncomeRadioGroup,
      @NonNull RadioButton hostExperiencesMajorIncomeYesRadioButton,
      @NonNull RadioButton hostExperiencesOralMedicationNoRadioButton,
      @NonNull RadioGroup hostExperiencesOralMedicationRadioGroup,
      @NonNull RadioButton hostExperiencesOralMedicationYesRadioButton,
      @NonNull RadioButton hostExperiencesSeniorExperienceNoRadioButton,
      @NonNull RadioGroup hostExperiencesSeniorExperienceRadioGroup,
      @NonNull RadioButton hostExperiencesSeniorExperienceYesRadioButton,
      @NonNull RadioButton hostExperiencesSpecialNeedsNoRadioButton,
      @NonNull RadioGroup hostExperiencesSpecialNeedsRadioGroup,
      @NonNull RadioButton hostExperiencesSpecialNeedsYesRadioButton,
      @NonNull MaterialEditText hostExperiencesTitleEdittext,
      @NonNull TextView hostExperiencesTxtDescription,
      @NonNull RadioButton hostExperiencesVetCprNoRadioButton,
      @NonNull RadioGroup hostExperiencesVetCprRadioGroup,
      @NonNull RadioButton hostExperiencesVetCprYesRadioButton,
      @NonNull Spinner hostExperiencesYearsExperienceSpinner) {
    // Stores references as given, with no null checks here, because bind has already rejected
    // every missing view.
    this.rootView = rootView;
    this.errorInjectedMedicationTextview = errorInjectedMedicationTextview;
    this.errorMajorIncomeTextview = errorMajorIncomeTextview;
    this.errorOralMedicationTextview = errorOralMedicationTextview;
    this.errorSpecialNeedsTextview = errorSpecialNeedsTextview;
    this.errorVetCprTextview = errorVetCprTextview;
    this.errorYearsExperienceTextview = errorYearsExperienceTextview;
    this.hostExperiencesDescriptionEdittext = hostExperiencesDescriptionEdittext;
    this.hostExperiencesDescriptionHintsTextview = hostExperiencesDescriptionHintsTextview;
    this.hostExperiencesInjectedMedicationNoRadioButton = hostExperiencesInjectedMedicationNoRadioButton;
    this.hostExperiencesInjectedMedicationRadioGroup = hostExperiencesInjectedMedicationRadioGroup;
    this.hostExperiencesInjectedMedicationYesRadioButton = hostExperiencesInjectedMedicationYesRadioButton;
    this.hostExperiencesMajorIncomeNoRadioButton = hostExperiencesMajorIncomeNoRadioButton;
    this.hostExperiencesMajorIncomeRadioGroup = hostExperiencesMajorIncomeRadioGroup;
    this.hostExperiencesMajorIncomeYesRadioButton = hostExperiencesMajorIncomeYesRadioButton;
    this.hostExperiencesOralMedicationNoRadioButton = hostExperiencesOralMedicationNoRadioButton;
    this.hostExperiencesOralMedicationRadioGroup = hostExperiencesOralMedicationRadioGroup;
    this.hostExperiencesOralMedicationYesRadioButton = hostExperiencesOralMedicationYesRadioButton;
    this.hostExperiencesSeniorExperienceNoRadioButton = hostExperiencesSeniorExperienceNoRadioButton;
    this.hostExperiencesSeniorExperienceRadioGroup = hostExperiencesSeniorExperienceRadioGroup;
    this.hostExperiencesSeniorExperienceYesRadioButton = hostExperiencesSeniorExperienceYesRadioButton;
    this.hostExperiencesSpecialNeedsNoRadioButton = hostExperiencesSpecialNeedsNoRadioButton;
    this.hostExperiencesSpecialNeedsRadioGroup = hostExperiencesSpecialNeedsRadioGroup;
    this.hostExperiencesSpecialNeedsYesRadioButton = hostExperiencesSpecialNeedsYesRadioButton;
    this.hostExperiencesTitleEdittext = hostExperiencesTitleEdittext;
    this.hostExperiencesTxtDescription = hostExperiencesTxtDescription;
    this.hostExperiencesVetCprNoRadioButton = hostExperiencesVetCprNoRadioButton;
    this.hostExperiencesVetCprRadioGroup = hostExperiencesVetCprRadioGroup;
    this.hostExperiencesVetCprYesRadioButton = hostExperiencesVetCprYesRadioButton;
    this.hostExperiencesYearsExperienceSpinner = hostExperiencesYearsExperienceSpinner;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return type, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a container, and it is left detached.
   */
  @NonNull
  public static FragmentHostIntakeExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostIntakeExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent. It still returns the layout's own root rather than the parent, and
    // attaching is then done by hand below. When parent is null, no such params are produced.
    View root = inflater.inflate(R.layout.fragment_host_intake_experiences, parent, false);
    // Callers asking for attachment must pass a non-null parent, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing an id fails here in the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Resolves the 29 required child views in a fixed order and stops at the first absent id.
   * Nothing is cached between calls; every call repeats all lookups on the given tree.
   */
  @NonNull
  public static FragmentHostIntakeExperiencesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error path can name it.
    int id;
    // The labeled block serves as a forward jump: any break leaves it, skips the return and lands
    // on the exception code below. The block cannot end normally, because its last statement is a
    // return.
    missingId: {
      // Each step assigns id before the lookup, which keeps id accurate for the error message;
      // moving the assignment after findChildViewById would report the previous view's id.
      id = R.id.error_injected_medication_textview;
      // A generic lookup among the views under rootView; the target type is inferred from the
      // declared local, so no explicit cast is written.
      TextView errorInjectedMedicationTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorInjectedMedicationTextview == null) {
        break missingId;
      }

      // Example: if the layout lacks error_major_income_textview, the first lookup succeeds and
      // this one returns null. The break then runs with id set to this resource, and the exception
      // message ends with that resource's full name.
      id = R.id.error_major_income_textview;
      TextView errorMajorIncomeTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorMajorIncomeTextview == null) {
        break missingId;
      }

      id = R.id.error_oral_medication_textview;
      TextView errorOralMedicationTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorOralMedicationTextview == null) {
        break missingId;
      }

      id = R.id.error_special_needs_textview;
      TextView errorSpecialNeedsTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorSpecialNeedsTextview == null) {
        break missingId;
      }

      id = R.id.error_vet_cpr_textview;
      TextView errorVetCprTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorVetCprTextview == null) {
        break missingId;
      }

      id = R.id.error_years_experience_textview;
      TextView errorYearsExperienceTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorYearsExperienceTextview == null) {
        break missingId;
      }

      id = R.id.host_experiences_description_edittext;
      MaterialEditText hostExperiencesDescriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesDescriptionEdittext == null) {
        break missingId;
      }

      id = R.id.host_experiences_description_hints_textview;
      TextView hostExperiencesDescriptionHintsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesDescriptionHintsTextview == null) {
        break missingId;
      }

      // Radio button lookups do not depend on the groups the buttons sit in; each id is searched
      // from rootView, not from its RadioGroup.
      id = R.id.host_experiences_injected_medication_no_radio_button;
      RadioButton hostExperiencesInjectedMedicationNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesInjectedMedicationNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_injected_medication_radio_group;
      RadioGroup hostExperiencesInjectedMedicationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesInjectedMedicationRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_injected_medication_yes_radio_button;
      RadioButton hostExperiencesInjectedMedicationYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesInjectedMedicationYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_major_income_no_radio_button;
      RadioButton hostExperiencesMajorIncomeNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesMajorIncomeNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_major_income_radio_group;
      RadioGroup hostExperiencesMajorIncomeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesMajorIncomeRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_major_income_yes_radio_button;
      RadioButton hostExperiencesMajorIncomeYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesMajorIncomeYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_oral_medication_no_radio_button;
      RadioButton hostExperiencesOralMedicationNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesOralMedicationNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_oral_medication_radio_group;
      RadioGroup hostExperiencesOralMedicationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesOralMedicationRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_oral_medication_yes_radio_button;
      RadioButton hostExperiencesOralMedicationYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesOralMedicationYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_senior_experience_no_radio_button;
      RadioButton hostExperiencesSeniorExperienceNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSeniorExperienceNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_senior_experience_radio_group;
      RadioGroup hostExperiencesSeniorExperienceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSeniorExperienceRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_senior_experience_yes_radio_button;
      RadioButton hostExperiencesSeniorExperienceYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSeniorExperienceYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_special_needs_no_radio_button;
      RadioButton hostExperiencesSpecialNeedsNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSpecialNeedsNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_special_needs_radio_group;
      RadioGroup hostExperiencesSpecialNeedsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSpecialNeedsRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_special_needs_yes_radio_button;
      RadioButton hostExperiencesSpecialNeedsYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesSpecialNeedsYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_title_edittext;
      MaterialEditText hostExperiencesTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesTitleEdittext == null) {
        break missingId;
      }

      id = R.id.host_experiences_txt_description;
      TextView hostExperiencesTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesTxtDescription == null) {
        break missingId;
      }

      id = R.id.host_experiences_vet_cpr_no_radio_button;
      RadioButton hostExperiencesVetCprNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesVetCprNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_experiences_vet_cpr_radio_group;
      RadioGroup hostExperiencesVetCprRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesVetCprRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_experiences_vet_cpr_yes_radio_button;
      RadioButton hostExperiencesVetCprYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesVetCprYesRadioButton == null) {
        break missingId;
      }

      // The last lookup. Only when it succeeds are all locals definitely assigned, which is why
      // the constructor call can sit inside the block.
      id = R.id.host_experiences_years_experience_spinner;
      Spinner hostExperiencesYearsExperienceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostExperiencesYearsExperienceSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; a root of another class fails
      // here with a ClassCastException rather than the missing-id exception.
      return new FragmentHostIntakeExperiencesBinding((ScrollView) rootView,
          errorInjectedMedicationTextview, errorMajorIncomeTextview, errorOralMedicationTextview,
          errorSpecialNeedsTextview, errorVetCprTextview, errorYearsExperienceTextview,
          hostExperiencesDescriptionEdittext, hostExperiencesDescriptionHintsTextview,
          hostExperiencesInjectedMedicationNoRadioButton, hostExperiencesInjectedMedicationRadioGroup,
          hostExperiencesInjectedMedicationYesRadioButton, hostExperiencesMajorIncomeNoRadioButton,
          hostExperiencesMajorIncomeRadioGroup, hostExperiencesMajorIncomeYesRadioButton,
          hostExperiencesOralMedicationNoRadioButton, hostExperiencesOralMedicationRadioGroup,
          hostExperiencesOralMedicationYesRadioButton, hostExperiencesSeniorExperienceNoRadioButton,
          hostExperiencesSeniorExperienceRadioGroup, hostExperiencesSeniorExperienceYesRadioButton,
          hostExperiencesSpecialNeedsNoRadioButton, hostExperiencesSpecialNeedsRadioGroup,
          hostExperiencesSpecialNeedsYesRadioButton, hostExperiencesTitleEdittext,
          hostExperiencesTxtDescription, hostExperiencesVetCprNoRadioButton,
          hostExperiencesVetCprRadioGroup, hostExperiencesVetCprYesRadioButton,
          hostExperiencesYearsExperienceSpinner);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the message says which view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partial binding; the
    // resource name is appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
