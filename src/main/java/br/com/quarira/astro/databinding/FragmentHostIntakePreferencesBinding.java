/*
 * Binds one layout resource to typed view references, so a screen can read and change its 57
 * widgets without repeated findViewById calls. Control runs inflate, then bind, then the private
 * constructor. inflate turns R.layout.fragment_host_intake_preferences into a view tree. bind
 * looks up each required id under that root and, only if every lookup succeeds, passes all the
 * views to the constructor, which stores them in final public fields. If any id is not found, bind
 * throws a NullPointerException naming that id instead of returning a partial binding. The object
 * holds no other state, and getRoot hands back the ScrollView at the top of the tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds one reference per widget for a single inflated tree. Inflating again produces a new
 * binding, and an old binding's fields keep pointing at the old views, because they are final and
 * set once.
 */
public final class FragmentHostIntakePreferencesBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the bound root to that class. It is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five dog-size fields are independent CheckBox widgets, not members of a RadioGroup.
   * Nothing in this class limits how many are checked, and zero checked is a possible state.
   */
  @NonNull
  public final CheckBox dogSizeExLargeCheckbox;

  @NonNull
  public final CheckBox dogSizeLargeCheckbox;

  @NonNull
  public final CheckBox dogSizeMediumCheckbox;

  @NonNull
  public final CheckBox dogSizeSmallCheckbox;

  @NonNull
  public final CheckBox dogSizeToyCheckbox;

  /**
   * Eleven TextView fields prefixed error follow. Like every field here, they are non-null once
   * construction finishes, because bind refuses to build the object when any lookup returns null.
   * This class only stores them; it never sets their text or visibility.
   */
  @NonNull
  public final TextView error24hSupervisionTextview;

  @NonNull
  public final TextView errorAcceptCatsTextview;

  @NonNull
  public final TextView errorCancellationPolicyTextview;

  @NonNull
  public final TextView errorDaysToHostTextview;

  @NonNull
  public final TextView errorDifferentFamiliesTextview;

  @NonNull
  public final TextView errorDogSizeTextview;

  @NonNull
  public final TextView errorElderlyDogTextview;

  @NonNull
  public final TextView errorEmergencyTransportationTextview;

  @NonNull
  public final TextView errorNumberDogsTextview;

  @NonNull
  public final TextView errorPottyBreaksTextview;

  @NonNull
  public final TextView errorPuppiesTextview;

  /**
   * These three are CheckedTextView, not CheckBox, despite their names. A CheckedTextView does not
   * flip its own checked state when tapped, so its state changes only through setChecked or toggle
   * calls made on it.
   */
  @NonNull
  public final CheckedTextView genderPreferenceAllCheckbox;

  @NonNull
  public final CheckedTextView genderPreferenceFemaleCheckbox;

  @NonNull
  public final CheckedTextView genderPreferenceMaleCheckbox;

  /**
   * Each yes/no question is stored as three fields: a RadioGroup and two RadioButtons, each found
   * by its own id. The buttons can be checked directly, while the group reports the checked button
   * id through getCheckedRadioButtonId, which is -1 when none is checked.
   */
  @NonNull
  public final RadioButton hostPreference24hSupervisionNoRadioButton;

  @NonNull
  public final RadioGroup hostPreference24hSupervisionRadioGroup;

  @NonNull
  public final RadioButton hostPreference24hSupervisionYesRadioButton;

  @NonNull
  public final RadioButton hostPreferenceAcceptCatsNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceAcceptCatsRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceAcceptCatsYesRadioButton;

  /**
   * A second TextView for the cancellation question, separate from
   * errorCancellationPolicyTextview. Both are stored the same way, and neither has behaviour
   * defined in this class.
   */
  @NonNull
  public final TextView hostPreferenceCancellationPolicyMoreDetailsTextview;

  /**
   * Spinner here is the imported com.rey.material.widget class, not android.widget.Spinner, so its
   * adapter and selection methods come from that library. bind's lookup assigns to this type, so a
   * view of another class under this id fails with a cast error.
   */
  @NonNull
  public final Spinner hostPreferenceCancellationPolicySpinner;

  @NonNull
  public final Spinner hostPreferenceDaysToHostSpinner;

  @NonNull
  public final RadioButton hostPreferenceDifferentFamiliesNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceDifferentFamiliesRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceDifferentFamiliesYesRadioButton;

  @NonNull
  public final RadioButton hostPreferenceElderlyDogNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceElderlyDogRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceElderlyDogYesRadioButton;

  @NonNull
  public final RadioButton hostPreferenceEmergencyTransportationNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceEmergencyTransportationRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceEmergencyTransportationYesRadioButton;

  /**
   * Three LinearLayout fields are stored alongside the female-in-heat, female-not-neutered and
   * male-not-spayed radio groups. Holding a container gives callers one view to pass to
   * setVisibility or other layout calls, rather than changing each child.
   */
  @NonNull
  public final LinearLayout hostPreferenceFemaleInHeatLayout;

  @NonNull
  public final RadioButton hostPreferenceFemaleInHeatNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceFemaleInHeatRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceFemaleInHeatYesRadioButton;

  @NonNull
  public final LinearLayout hostPreferenceFemaleNotNeuteredLayout;

  @NonNull
  public final RadioButton hostPreferenceFemaleNotNeuteredNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceFemaleNotNeuteredRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceFemaleNotNeuteredYesRadioButton;

  /**
   * The less-dogs and more-dogs ImageView fields sit next to hostPreferenceNumberDogsTextview.
   * This class keeps no count and sets no click listeners, so any counting is done by the code
   * that attaches listeners to these views.
   */
  @NonNull
  public final ImageView hostPreferenceLessDogsImageview;

  @NonNull
  public final LinearLayout hostPreferenceMaleNotSpayedLayout;

  @NonNull
  public final RadioButton hostPreferenceMaleNotSpayedNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferenceMaleNotSpayedRadioGroup;

  @NonNull
  public final RadioButton hostPreferenceMaleNotSpayedYesRadioButton;

  @NonNull
  public final ImageView hostPreferenceMoreDogsImageview;

  /**
   * A plain TextView, not an input field. This class never reads or parses its text.
   */
  @NonNull
  public final TextView hostPreferenceNumberDogsTextview;

  @NonNull
  public final Spinner hostPreferencePottyBreaksSpinner;

  @NonNull
  public final RadioButton hostPreferencePuppiesNoRadioButton;

  @NonNull
  public final RadioGroup hostPreferencePuppiesRadioGroup;

  @NonNull
  public final RadioButton hostPreferencePuppiesYesRadioButton;

  /**
   * MaterialEditText is the imported library text field rather than android.widget.EditText. As
   * with the spinners, bind's lookup must find a view of that exact class, or a subclass, under
   * this id.
   */
  @NonNull
  public final MaterialEditText hostPreferenceRestrictionEdittext;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which means
   * every argument has already passed a null check. Parameters follow the field order, and bind
   * passes them in that order. Adding a view means adding a field, a parameter, an assignment, a
   * lookup and an argument in matching positions. Many parameters share a type, so swapping two of
   * them would still compile and would silently cross the references.
   */
  private FragmentHostIntakePreferencesBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox dogSizeExLargeCheckbox, @NonNull CheckBox dogSizeLargeCheckbox,
      @NonNull CheckBox dogSizeMediumCheckbox, @NonNull CheckBox dogSizeSmallCheckbox,
      @NonNull CheckBox dogSizeToyCheckbox, @NonNull TextView error24hSupervisionTextview,
      @NonNull TextView errorAcceptCatsTextview,
      @NonNull TextView errorCancellationPolicyTextview, @NonNull TextView errorDaysToHostTextview,
      @NonNull TextView errorDifferentFamiliesTextview, @NonNull TextView errorDogSizeTextview,
      @NonNull TextView errorElderlyDogTextview,
      @NonNull TextView errorEmergencyTransportationTextview,
      @NonNull TextView errorNumberDogsTextview, @NonNull TextView errorPottyBreaksTextview,
      @NonNull TextView errorPuppiesTextview, @NonNull CheckedTextView genderPreferenceAllCheckbox,
      @NonNull CheckedTextView genderPreferenceFemaleCheckbox,
      @NonNull CheckedTextView genderPreferenceMaleCheckbox,
      @NonNull RadioButton hostPreference24hSupervisionNoRadioButton,
      @NonNull RadioGroup hostPreference24hSupervisionRadioGroup,
      @NonNull RadioButton hostPreference24hSupervisionYesRadioButton,
      @NonNull RadioButton hostPreferenceAcceptCatsNoRadioButton,
      @NonNull RadioGroup hostPreferenceAcceptCatsRadioGroup,
      @NonNull RadioButton hostPreferenceAcceptCatsYesRadioButton,
      @NonNull TextView hostPreferenceCancellationPolicyMoreDetailsTextview,
      @NonNull Spinner hostPreferenceCancellationPolicySpinner,
      @NonNull Spinner hostPreferenceDaysToHostSpinner,
      @NonNull RadioButton hostPreferenceDifferentFamiliesNoRadioButton,
      @NonNull RadioGroup hostPreferenceDifferentFamiliesRadioGroup,
      @NonNull RadioButton hostPreferenceDifferentFamiliesYesRadioButton,
      @NonNull RadioButton hostPreferenceElderlyDogNoRadioButton,
      @NonNull RadioGroup hostPreferenceElderlyDogRadioGroup,
      @NonNull RadioButton hostPreferenceElderlyDogYesRadioButton,
      @NonNull RadioButton hostPreferenceEmergencyTransportationNoRadioButton,
      @NonNull RadioGroup hostPreferenceEmergencyTransportationRadioGroup,
      @NonNull RadioButton hostPreferenceEmergencyTransportationYesRadioButton,
      @NonNull LinearLayout hostPreferenceFemaleInHeatLayout,
      @NonNull RadioButton hostPreferenceFemaleInHeatNoRadioButton,
      @NonNull RadioGroup hostPreferenceFemaleInHeatRadioGroup,
      @NonNull RadioButton hostPreferenceFemaleInHeatYesRadioButton,
      @NonNull LinearLayout hostPreferenceFemaleNotNeuteredLayout,
      @NonNull RadioButton hostPreferenceFemaleNotNeuteredNoRadioButton,
      @NonNull RadioGroup hostPreferenceFemaleNotNeuteredRadioGroup,
      @NonNull RadioButton hostPreferenceFemaleNotNeuteredYesRadioButton,
      @NonNull ImageView hostPreferenceLessDogsImageview,
      @NonNull LinearLayout hostPreferenceMaleNotSpayedLayout,
      @NonNull RadioButton hostPreferenceMaleNotSpayedNoRadioButton,
      @NonNull RadioGroup hostPreferenceMaleNotSpayedRadioGroup,
      @NonNull RadioButton hostPreferenceMaleNotSpayedYesRadioButton,
      @NonNull ImageView hostPreferenceMoreDogsImageview,
      @NonNull TextView hostPreferenceNumberDogsTextview,
      @NonNull Spinner hostPreferencePottyBreaksSpinner,
      @NonNull RadioButton hostPreferencePuppiesNoRadioButton,
      @NonNull RadioGroup hostPreferencePuppiesRadioGroup,
      @NonNull RadioButton hostPreferencePuppiesYesRadioButton,
      @NonNull MaterialEditText hostPreferenceRestrictionEdittext) {
    // Plain field stores with no copying or checks. The @NonNull annotations are not enforced at
    // run time, so the null checks in bind are what keep these fields non-null.
    this.rootView = rootView;
    this.dogSizeExLargeCheckbox = dogSizeExLargeCheckbox;
    this.dogSizeLargeCheckbox = dogSizeLargeCheckbox;
    this.dogSizeMediumCheckbox = dogSizeMediumCheckbox;
    this.dogSizeSmallCheckbox = dogSizeSmallCheckbox;
    this.dogSizeToyCheckbox = dogSizeToyCheckbox;
    this.error24hSupervisionTextview = error24hSupervisionTextview;
    this.errorAcceptCatsTextview = errorAcceptCatsTextview;
    this.errorCancellationPolicyTextview = errorCancellationPolicyTextview;
    this.errorDaysToHostTextview = errorDaysToHostTextview;
    this.errorDifferentFamiliesTextview = errorDifferentFamiliesTextview;
    this.errorDogSizeTextview = errorDogSizeTextview;
    this.errorElderlyDogTextview = errorElderlyDogTextview;
    this.errorEmergencyTransportationTextview = errorEmergencyTransportationTextview;
    this.errorNumberDogsTextview = errorNumberDogsTextview;
    this.errorPottyBreaksTextview = errorPottyBreaksTextview;
    this.errorPuppiesTextview = errorPuppiesTextview;
    this.genderPreferenceAllCheckbox = genderPreferenceAllCheckbox;
    this.genderPreferenceFemaleCheckbox = genderPreferenceFemaleCheckbox;
    this.genderPreferenceMaleCheckbox = genderPreferenceMaleCheckbox;
    this.hostPreference24hSupervisionNoRadioButton = hostPreference24hSupervisionNoRadioButton;
    this.hostPreference24hSupervisionRadioGroup = hostPreference24hSupervisionRadioGroup;
    this.hostPreference24hSupervisionYesRadioButton = hostPreference24hSupervisionYesRadioButton;
    this.hostPreferenceAcceptCatsNoRadioButton = hostPreferenceAcceptCatsNoRadioButton;
    this.hostPreferenceAcceptCatsRadioGroup = hostPreferenceAcceptCatsRadioGroup;
    this.hostPreferenceAcceptCatsYesRadioButton = hostPreferenceAcceptCatsYesRadioButton;
    this.hostPreferenceCancellationPolicyMoreDetailsTextview = hostPreferenceCancellationPolicyMoreDetailsTextview;
    this.hostPreferenceCancellationPolicySpinner = hostPreferenceCancellationPolicySpinner;
    this.hostPreferenceDaysToHostSpinner = hostPreferenceDaysToHostSpinner;
    this.hostPreferenceDifferentFamiliesNoRadioButton = hostPreferenceDifferentFamiliesNoRadioButton;
    this.hostPreferenceDifferentFamiliesRadioGroup = hostPreferenceDifferentFamiliesRadioGroup;
    this.hostPreferenceDifferentFamiliesYesRadioButton = hostPreferenceDifferentFamiliesYesRadioButton;
    this.hostPreferenceElderlyDogNoRadioButton = hostPreferenceElderlyDogNoRadioButton;
    this.hostPreferenceElderlyDogRadioGroup = hostPreferenceElderlyDogRadioGroup;
    this.hostPreferenceElderlyDogYesRadioButton = hostPreferenceElderlyDogYesRadioButton;
    this.hostPreferenceEmergencyTransportationNoRadioButton = hostPreferenceEmergencyTransportationNoRadioButton;
    this.hostPreferenceEmergencyTransportationRadioGroup = hostPreferenceEmergencyTransportationRadioGroup;
    this.hostPreferenceEmergencyTransportationYesRadioButton = hostPreferenceEmergencyTransportationYesRadioButton;
    this.hostPreferenceFemaleInHeatLayout = hostPreferenceFemaleInHeatLayout;
    this.hostPreferenceFemaleInHeatNoRadioButton = hostPreferenceFemaleInHeatNoRadioButton;
    this.hostPreferenceFemaleInHeatRadioGroup = hostPreferenceFemaleInHeatRadioGroup;
    this.hostPreferenceFemaleInHeatYesRadioButton = hostPreferenceFemaleInHeatYesRadioButton;
    this.hostPreferenceFemaleNotNeuteredLayout = hostPreferenceFemaleNotNeuteredLayout;
    this.hostPreferenceFemaleNotNeuteredNoRadioButton = hostPreferenceFemaleNotNeuteredNoRadioButton;
    this.hostPreferenceFemaleNotNeuteredRadioGroup = hostPreferenceFemaleNotNeuteredRadioGroup;
    this.hostPreferenceFemaleNotNeuteredYesRadioButton = hostPreferenceFemaleNotNeuteredYesRadioButton;
    this.hostPreferenceLessDogsImageview = hostPreferenceLessDogsImageview;
    this.hostPreferenceMaleNotSpayedLayout = hostPreferenceMaleNotSpayedLayout;
    this.hostPreferenceMaleNotSpayedNoRadioButton = hostPreferenceMaleNotSpayedNoRadioButton;
    this.hostPreferenceMaleNotSpayedRadioGroup = hostPreferenceMaleNotSpayedRadioGroup;
    this.hostPreferenceMaleNotSpayedYesRadioButton = hostPreferenceMaleNotSpayedYesRadioButton;
    this.hostPreferenceMoreDogsImageview = hostPreferenceMoreDogsImageview;
    this.hostPreferenceNumberDogsTextview = hostPreferenceNumberDogsTextview;
    this.hostPreferencePottyBreaksSpinner = hostPreferencePottyBreaksSpinner;
    this.hostPreferencePuppiesNoRadioButton = hostPreferencePuppiesNoRadioButton;
    this.hostPreferencePuppiesRadioGroup = hostPreferencePuppiesRadioGroup;
    this.hostPreferencePuppiesYesRadioButton = hostPreferencePuppiesYesRadioButton;
    this.hostPreferenceRestrictionEdittext = hostPreferenceRestrictionEdittext;
  }

  /**
   * Returns the stored ScrollView itself. Repeated calls give the same instance, the one bind
   * received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater ignores the root's layout params from the XML
   * and no parent-specific params are built. Use the three-argument form when the final container
   * is known.
   */
  @NonNull
  public static FragmentHostIntakePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the non-null-parent precondition of the
    // overload below is never triggered from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentHostIntakePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. Passing the real
    // parent still lets the inflater build layout params that suit that parent for the root, and
    // the addView below then does the attaching. Inflating with true would return the parent
    // rather than the layout root, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_host_intake_preferences, parent, false);
    // Attaching happens before bind. If bind then throws for a missing id, the inflated tree has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Example: inflate(inflater, container, false) returns a binding whose root has params built
    // for container but no parent yet. With true, the same root is already a child of container
    // when bind runs.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate. It succeeds only when all 57
   * ids resolve to views of their declared classes and rootView itself is a ScrollView.
   */
  @NonNull
  public static FragmentHostIntakePreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. Java's definite-assignment rules accept this because the block assigns
    // id before the first possible break.
    int id;
    // A labelled block, not a loop. Each break jumps straight past the constructor call to the
    // error path after the block, so a null never reaches a @NonNull field.
    missingId: {
      // Lookups run in alphabetical order of the id names, and checking stops at the first null.
      // Example: with both dog_size_toy_checkbox and error_puppies_textview absent, the four size
      // checkboxes before toy resolve, the break fires with id equal to
      // R.id.dog_size_toy_checkbox, and only that id appears in the message.
      id = R.id.dog_size_ex_large_checkbox;
      // findChildViewById returns null when no matching view is found, and the next line turns
      // that into a break. Its generic result is cast to the declared local type here, so a view
      // with this id but a different class raises ClassCastException rather than the missing-id
      // error.
      CheckBox dogSizeExLargeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeExLargeCheckbox == null) {
        break missingId;
      }

      id = R.id.dog_size_large_checkbox;
      CheckBox dogSizeLargeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeLargeCheckbox == null) {
        break missingId;
      }

      id = R.id.dog_size_medium_checkbox;
      CheckBox dogSizeMediumCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeMediumCheckbox == null) {
        break missingId;
      }

      id = R.id.dog_size_small_checkbox;
      CheckBox dogSizeSmallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeSmallCheckbox == null) {
        break missingId;
      }

      id = R.id.dog_size_toy_checkbox;
      CheckBox dogSizeToyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeToyCheckbox == null) {
        break missingId;
      }

      id = R.id.error_24h_supervision_textview;
      TextView error24hSupervisionTextview = ViewBindings.findChildViewById(rootView, id);
      if (error24hSupervisionTextview == null) {
        break missingId;
      }

      id = R.id.error_accept_cats_textview;
      TextView errorAcceptCatsTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorAcceptCatsTextview == null) {
        break missingId;
      }

      id = R.id.error_cancellation_policy_textview;
      TextView errorCancellationPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorCancellationPolicyTextview == null) {
        break missingId;
      }

      id = R.id.error_days_to_host_textview;
      TextView errorDaysToHostTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorDaysToHostTextview == null) {
        break missingId;
      }

      id = R.id.error_different_families_textview;
      TextView errorDifferentFamiliesTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorDifferentFamiliesTextview == null) {
        break missingId;
      }

      id = R.id.error_dog_size_textview;
      TextView errorDogSizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorDogSizeTextview == null) {
        break missingId;
      }

      id = R.id.error_elderly_dog_textview;
      TextView errorElderlyDogTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorElderlyDogTextview == null) {
        break missingId;
      }

      id = R.id.error_emergency_transportation_textview;
      TextView errorEmergencyTransportationTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorEmergencyTransportationTextview == null) {
        break missingId;
      }

      id = R.id.error_number_dogs_textview;
      TextView errorNumberDogsTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorNumberDogsTextview == null) {
        break missingId;
      }

      id = R.id.error_potty_breaks_textview;
      TextView errorPottyBreaksTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorPottyBreaksTextview == null) {
        break missingId;
      }

      id = R.id.error_puppies_textview;
      TextView errorPuppiesTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorPuppiesTextview == null) {
        break missingId;
      }

      // Same pattern, but the local type is CheckedTextView. CheckBox does not extend
      // CheckedTextView, so a CheckBox under this id would fail the cast.
      id = R.id.gender_preference_all_checkbox;
      CheckedTextView genderPreferenceAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genderPreferenceAllCheckbox == null) {
        break missingId;
      }

      id = R.id.gender_preference_female_checkbox;
      CheckedTextView genderPreferenceFemaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genderPreferenceFemaleCheckbox == null) {
        break missingId;
      }

      id = R.id.gender_preference_male_checkbox;
      CheckedTextView genderPreferenceMaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genderPreferenceMaleCheckbox == null) {
        break missingId;
      }

      id = R.id.host_preference_24h_supervision_no_radio_button;
      RadioButton hostPreference24hSupervisionNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreference24hSupervisionNoRadioButton == null) {
        break missingId;
      }

      // The group lookup falls between its two buttons only because "radio" sorts between "no" and
      // "yes". Position in the sequence affects which missing id is reported first, not the result
      // when all ids exist.
      id = R.id.host_preference_24h_supervision_radio_group;
      RadioGroup hostPreference24hSupervisionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreference24hSupervisionRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_24h_supervision_yes_radio_button;
      RadioButton hostPreference24hSupervisionYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreference24hSupervisionYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_accept_cats_no_radio_button;
      RadioButton hostPreferenceAcceptCatsNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceAcceptCatsNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_accept_cats_radio_group;
      RadioGroup hostPreferenceAcceptCatsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceAcceptCatsRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_accept_cats_yes_radio_button;
      RadioButton hostPreferenceAcceptCatsYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceAcceptCatsYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_cancellation_policy_more_details_textview;
      TextView hostPreferenceCancellationPolicyMoreDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceCancellationPolicyMoreDetailsTextview == null) {
        break missingId;
      }

      // Spinner lookups resolve to the library Spinner class. Each spinner id must name a view of
      // that class, or the assignment throws ClassCastException.
      id = R.id.host_preference_cancellation_policy_spinner;
      Spinner hostPreferenceCancellationPolicySpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceCancellationPolicySpinner == null) {
        break missingId;
      }

      id = R.id.host_preference_days_to_host_spinner;
      Spinner hostPreferenceDaysToHostSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceDaysToHostSpinner == null) {
        break missingId;
      }

      id = R.id.host_preference_different_families_no_radio_button;
      RadioButton hostPreferenceDifferentFamiliesNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceDifferentFamiliesNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_different_families_radio_group;
      RadioGroup hostPreferenceDifferentFamiliesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceDifferentFamiliesRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_different_families_yes_radio_button;
      RadioButton hostPreferenceDifferentFamiliesYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceDifferentFamiliesYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_elderly_dog_no_radio_button;
      RadioButton hostPreferenceElderlyDogNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceElderlyDogNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_elderly_dog_radio_group;
      RadioGroup hostPreferenceElderlyDogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceElderlyDogRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_elderly_dog_yes_radio_button;
      RadioButton hostPreferenceElderlyDogYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceElderlyDogYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_emergency_transportation_no_radio_button;
      RadioButton hostPreferenceEmergencyTransportationNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceEmergencyTransportationNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_emergency_transportation_radio_group;
      RadioGroup hostPreferenceEmergencyTransportationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceEmergencyTransportationRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_emergency_transportation_yes_radio_button;
      RadioButton hostPreferenceEmergencyTransportationYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceEmergencyTransportationYesRadioButton == null) {
        break missingId;
      }

      // Each container is found by its own id, separately from the radio group stored next to it.
      // bind never checks how these views are nested, only that each id resolves.
      id = R.id.host_preference_female_in_heat_layout;
      LinearLayout hostPreferenceFemaleInHeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleInHeatLayout == null) {
        break missingId;
      }

      id = R.id.host_preference_female_in_heat_no_radio_button;
      RadioButton hostPreferenceFemaleInHeatNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleInHeatNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_female_in_heat_radio_group;
      RadioGroup hostPreferenceFemaleInHeatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleInHeatRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_female_in_heat_yes_radio_button;
      RadioButton hostPreferenceFemaleInHeatYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleInHeatYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_female_not_neutered_layout;
      LinearLayout hostPreferenceFemaleNotNeuteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleNotNeuteredLayout == null) {
        break missingId;
      }

      id = R.id.host_preference_female_not_neutered_no_radio_button;
      RadioButton hostPreferenceFemaleNotNeuteredNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleNotNeuteredNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_female_not_neutered_radio_group;
      RadioGroup hostPreferenceFemaleNotNeuteredRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleNotNeuteredRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_female_not_neutered_yes_radio_button;
      RadioButton hostPreferenceFemaleNotNeuteredYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceFemaleNotNeuteredYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_less_dogs_imageview;
      ImageView hostPreferenceLessDogsImageview = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceLessDogsImageview == null) {
        break missingId;
      }

      id = R.id.host_preference_male_not_spayed_layout;
      LinearLayout hostPreferenceMaleNotSpayedLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceMaleNotSpayedLayout == null) {
        break missingId;
      }

      id = R.id.host_preference_male_not_spayed_no_radio_button;
      RadioButton hostPreferenceMaleNotSpayedNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceMaleNotSpayedNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_male_not_spayed_radio_group;
      RadioGroup hostPreferenceMaleNotSpayedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceMaleNotSpayedRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_male_not_spayed_yes_radio_button;
      RadioButton hostPreferenceMaleNotSpayedYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceMaleNotSpayedYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_more_dogs_imageview;
      ImageView hostPreferenceMoreDogsImageview = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceMoreDogsImageview == null) {
        break missingId;
      }

      id = R.id.host_preference_number_dogs_textview;
      TextView hostPreferenceNumberDogsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceNumberDogsTextview == null) {
        break missingId;
      }

      id = R.id.host_preference_potty_breaks_spinner;
      Spinner hostPreferencePottyBreaksSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferencePottyBreaksSpinner == null) {
        break missingId;
      }

      id = R.id.host_preference_puppies_no_radio_button;
      RadioButton hostPreferencePuppiesNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferencePuppiesNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_preference_puppies_radio_group;
      RadioGroup hostPreferencePuppiesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferencePuppiesRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_preference_puppies_yes_radio_button;
      RadioButton hostPreferencePuppiesYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferencePuppiesYesRadioButton == null) {
        break missingId;
      }

      // Last of the 57 lookups. Reaching the return below means every local is non-null and of its
      // declared class.
      id = R.id.host_preference_restriction_edittext;
      MaterialEditText hostPreferenceRestrictionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostPreferenceRestrictionEdittext == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has passed. A tree with all ids present
      // but a different root class fails here with ClassCastException instead of the missing-id
      // message.
      return new FragmentHostIntakePreferencesBinding((ScrollView) rootView, dogSizeExLargeCheckbox,
          dogSizeLargeCheckbox, dogSizeMediumCheckbox, dogSizeSmallCheckbox, dogSizeToyCheckbox,
          error24hSupervisionTextview, errorAcceptCatsTextview, errorCancellationPolicyTextview,
          errorDaysToHostTextview, errorDifferentFamiliesTextview, errorDogSizeTextview,
          errorElderlyDogTextview, errorEmergencyTransportationTextview, errorNumberDogsTextview,
          errorPottyBreaksTextview, errorPuppiesTextview, genderPreferenceAllCheckbox,
          genderPreferenceFemaleCheckbox, genderPreferenceMaleCheckbox,
          hostPreference24hSupervisionNoRadioButton, hostPreference24hSupervisionRadioGroup,
          hostPreference24hSupervisionYesRadioButton, hostPreferenceAcceptCatsNoRadioButton,
          hostPreferenceAcceptCatsRadioGroup, hostPreferenceAcceptCatsYesRadioButton,
          hostPreferenceCancellationPolicyMoreDetailsTextview,
          hostPreferenceCancellationPolicySpinner, hostPreferenceDaysToHostSpinner,
          hostPreferenceDifferentFamiliesNoRadioButton,
          hostPreferenceDifferentFamiliesRadioGroup,
          hostPreferenceDifferentFamiliesYesRadioButton, hostPreferenceElderlyDogNoRadioButton,
          hostPreferenceElderlyDogRadioGroup, hostPreferenceElderlyDogYesRadioButton,
          hostPreferenceEmergencyTransportationNoRadioButton,
          hostPreferenceEmergencyTransportationRadioGroup,
          hostPreferenceEmergencyTransportationYesRadioButton, hostPreferenceFemaleInHeatLayout,
          hostPreferenceFemaleInHeatNoRadioButton, hostPreferenceFemaleInHeatRadioGroup,
          hostPreferenceFemaleInHeatYesRadioButton, hostPreferenceFemaleNotNeuteredLayout,
          hostPreferenceFemaleNotNeuteredNoRadioButton, hostPreferenceFemaleNotNeuteredRadioGroup,
          hostPreferenceFemaleNotNeuteredYesRadioButton, hostPreferenceLessDogsImageview,
          hostPreferenceMaleNotSpayedLayout, hostPreferenceMaleNotSpayedNoRadioButton,
          hostPreferenceMaleNotSpayedRadioGroup, hostPreferenceMaleNotSpayedYesRadioButton,
          hostPreferenceMoreDogsImageview, hostPreferenceNumberDogsTextview,
          hostPreferencePottyBreaksSpinner, hostPreferencePuppiesNoRadioButton,
          hostPreferencePuppiesRadioGroup, hostPreferencePuppiesYesRadioButton,
          hostPreferenceRestrictionEdittext);
    }
    // Uses getResourceName (package:type/entry), not the raw int, so the message reads like
    // "Missing required view with ID: br.com.quarira.astro:id/dog_size_toy_checkbox" rather than
    // an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent views. The
    // reported id is always the failed lookup's, because each break comes right after that
    // lookup's assignment to id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
