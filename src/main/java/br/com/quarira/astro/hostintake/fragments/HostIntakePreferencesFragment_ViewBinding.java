/*
 * Binds the host preferences fragment to its layout. The constructor looks up every required view
 * under the source root, casting each one to the type its field expects. It attaches debounced
 * click listeners only to the policy-details text and the two step buttons, which forward to
 * showPolicyDetails, goToDashboard and goToNextStep. Those three views are also kept in private
 * fields here, so unbind can detach their listeners after it nulls all of the fragment's view
 * fields. The binding is single use: once unbind has run, the instance can't be unbound again.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;

public class HostIntakePreferencesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses that null check to reject a second
   * release.
   */
  private HostIntakePreferencesFragment target;

  /**
   * Holds the cancellation-policy details view only so unbind can remove its click listener.
   */
  private View view2131363354;

  /**
   * Holds the same kind of step button that the photos binding uses. Each binding keeps its own
   * reference, so unbinding one fragment leaves the other's listener alone.
   */
  private View view2131365133;

  private View view2131364367;

  /**
   * If any required id is missing or has the wrong type, an exception stops construction partway.
   * The fields bound before the failing view stay set, and none of the listeners that come after
   * it are attached.
   */
  public HostIntakePreferencesFragment_ViewBinding(final HostIntakePreferencesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it in one step, and the quoted field name
    // shows up in the error message if either part fails.
    target.mTxtRestriction = Utils.findRequiredViewAsType(source, R.id.host_preference_restriction_edittext, "field 'mTxtRestriction'", EditText.class);
    // This view is first fetched as a plain View because it serves two purposes: it fills a field
    // and it receives a click handler.
    view = Utils.findRequiredView(source, R.id.host_preference_cancellation_policy_more_details_textview, "field 'mTxtCancellationPolicyMoreDetails' and method 'showPolicyDetails'");
    // castView checks that the view is a TextView for the typed field, while the listener below is
    // attached to the uncast reference, which is the same object.
    target.mTxtCancellationPolicyMoreDetails = Utils.castView(view, R.id.host_preference_cancellation_policy_more_details_textview, "field 'mTxtCancellationPolicyMoreDetails'", TextView.class);
    view2131363354 = view;
    // Tapping the policy details text calls showPolicyDetails. Rapid repeat taps are dropped until
    // the main thread has re-enabled the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPolicyDetails();
      }
    });
    // Each yes/no question is bound as two RadioButtons plus an error TextView, always in that
    // order, for six questions. Nothing here links the two buttons of a pair; any exclusivity
    // between them comes from the layout or the fragment.
    target.mRadioDifferentFamiliesYes = Utils.findRequiredViewAsType(source, R.id.host_preference_different_families_yes_radio_button, "field 'mRadioDifferentFamiliesYes'", RadioButton.class);
    target.mRadioDifferentFamiliesNo = Utils.findRequiredViewAsType(source, R.id.host_preference_different_families_no_radio_button, "field 'mRadioDifferentFamiliesNo'", RadioButton.class);
    target.mTxtErrorDifferentFamilies = Utils.findRequiredViewAsType(source, R.id.error_different_families_textview, "field 'mTxtErrorDifferentFamilies'", TextView.class);
    target.mRadioEmergencyTransportationYes = Utils.findRequiredViewAsType(source, R.id.host_preference_emergency_transportation_yes_radio_button, "field 'mRadioEmergencyTransportationYes'", RadioButton.class);
    target.mRadioEmergencyTransportationNo = Utils.findRequiredViewAsType(source, R.id.host_preference_emergency_transportation_no_radio_button, "field 'mRadioEmergencyTransportationNo'", RadioButton.class);
    target.mTxtErrorEmergencyTransportation = Utils.findRequiredViewAsType(source, R.id.error_emergency_transportation_textview, "field 'mTxtErrorEmergencyTransportation'", TextView.class);
    target.mRadio24hSupervisionYes = Utils.findRequiredViewAsType(source, R.id.host_preference_24h_supervision_yes_radio_button, "field 'mRadio24hSupervisionYes'", RadioButton.class);
    target.mRadio24hSupervisionNo = Utils.findRequiredViewAsType(source, R.id.host_preference_24h_supervision_no_radio_button, "field 'mRadio24hSupervisionNo'", RadioButton.class);
    target.mTxtError24hSupervision = Utils.findRequiredViewAsType(source, R.id.error_24h_supervision_textview, "field 'mTxtError24hSupervision'", TextView.class);
    target.mRadioAcceptCatsYes = Utils.findRequiredViewAsType(source, R.id.host_preference_accept_cats_yes_radio_button, "field 'mRadioAcceptCatsYes'", RadioButton.class);
    target.mRadioAcceptCatsNo = Utils.findRequiredViewAsType(source, R.id.host_preference_accept_cats_no_radio_button, "field 'mRadioAcceptCatsNo'", RadioButton.class);
    target.mTxtErrorAcceptCats = Utils.findRequiredViewAsType(source, R.id.error_accept_cats_textview, "field 'mTxtErrorAcceptCats'", TextView.class);
    target.mRadioElderlyDogYes = Utils.findRequiredViewAsType(source, R.id.host_preference_elderly_dog_yes_radio_button, "field 'mRadioElderlyDogYes'", RadioButton.class);
    target.mRadioElderlyDogNo = Utils.findRequiredViewAsType(source, R.id.host_preference_elderly_dog_no_radio_button, "field 'mRadioElderlyDogNo'", RadioButton.class);
    target.mTxtErrorElderlyDog = Utils.findRequiredViewAsType(source, R.id.error_elderly_dog_textview, "field 'mTxtErrorElderlyDog'", TextView.class);
    target.mRadioPuppiesYes = Utils.findRequiredViewAsType(source, R.id.host_preference_puppies_yes_radio_button, "field 'mRadioPuppiesYes'", RadioButton.class);
    target.mRadioPuppiesNo = Utils.findRequiredViewAsType(source, R.id.host_preference_puppies_no_radio_button, "field 'mRadioPuppiesNo'", RadioButton.class);
    target.mTxtErrorPuppies = Utils.findRequiredViewAsType(source, R.id.error_puppies_textview, "field 'mTxtErrorPuppies'", TextView.class);
    // These three questions also bind their enclosing layout as a plain View, alongside the yes
    // and no buttons. This gives the fragment a handle to the whole group, which a bare button
    // pair does not provide.
    target.mViewMaleNotSpayed = Utils.findRequiredView(source, R.id.host_preference_male_not_spayed_layout, "field 'mViewMaleNotSpayed'");
    target.mRadioMaleNotSpayedYes = Utils.findRequiredViewAsType(source, R.id.host_preference_male_not_spayed_yes_radio_button, "field 'mRadioMaleNotSpayedYes'", RadioButton.class);
    target.mRadioMaleNotSpayedNo = Utils.findRequiredViewAsType(source, R.id.host_preference_male_not_spayed_no_radio_button, "field 'mRadioMaleNotSpayedNo'", RadioButton.class);
    target.mViewFemaleNotNeutered = Utils.findRequiredView(source, R.id.host_preference_female_not_neutered_layout, "field 'mViewFemaleNotNeutered'");
    target.mRadioFemaleNotNeuteredYes = Utils.findRequiredViewAsType(source, R.id.host_preference_female_not_neutered_yes_radio_button, "field 'mRadioFemaleNotNeuteredYes'", RadioButton.class);
    target.mRadioFemaleNotNeuteredNo = Utils.findRequiredViewAsType(source, R.id.host_preference_female_not_neutered_no_radio_button, "field 'mRadioFemaleNotNeuteredNo'", RadioButton.class);
    target.mViewFemaleInHeat = Utils.findRequiredView(source, R.id.host_preference_female_in_heat_layout, "field 'mViewFemaleInHeat'");
    target.mRadioFemaleInHeatYes = Utils.findRequiredViewAsType(source, R.id.host_preference_female_in_heat_yes_radio_button, "field 'mRadioFemaleInHeatYes'", RadioButton.class);
    target.mRadioFemaleInHeatNo = Utils.findRequiredViewAsType(source, R.id.host_preference_female_in_heat_no_radio_button, "field 'mRadioFemaleInHeatNo'", RadioButton.class);
    // The step buttons are stored as plain Views and get the same debounced forwarding as in the
    // photos binding: one calls goToDashboard, the other goToNextStep.
    view = Utils.findRequiredView(source, R.id.btn_see_steps, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view2131365133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view2131364367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    // The next-step text and the next and save images are bound without listeners. Only the
    // enclosing buttons react to clicks.
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.text_next_step, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.img_next_step, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.img_save_step, "field 'mImgSaveStep'", ImageView.class);
    // Gender preference is bound as CheckedTextView, not CheckBox, so the fields must keep that
    // type, or the cast in findRequiredViewAsType throws.
    target.mCheckGenderPreferenceAll = Utils.findRequiredViewAsType(source, R.id.gender_preference_all_checkbox, "field 'mCheckGenderPreferenceAll'", CheckedTextView.class);
    target.mCheckGenderPreferenceFemale = Utils.findRequiredViewAsType(source, R.id.gender_preference_female_checkbox, "field 'mCheckGenderPreferenceFemale'", CheckedTextView.class);
    target.mCheckGenderPreferenceMale = Utils.findRequiredViewAsType(source, R.id.gender_preference_male_checkbox, "field 'mCheckGenderPreferenceMale'", CheckedTextView.class);
    // Five dog-size CheckBoxes share a single error TextView, unlike the yes/no questions, which
    // each get their own error view.
    target.mCheckboxDogSizeToy = Utils.findRequiredViewAsType(source, R.id.dog_size_toy_checkbox, "field 'mCheckboxDogSizeToy'", CheckBox.class);
    target.mCheckboxDogSizeSmall = Utils.findRequiredViewAsType(source, R.id.dog_size_small_checkbox, "field 'mCheckboxDogSizeSmall'", CheckBox.class);
    target.mCheckboxDogSizeMedium = Utils.findRequiredViewAsType(source, R.id.dog_size_medium_checkbox, "field 'mCheckboxDogSizeMedium'", CheckBox.class);
    target.mCheckboxDogSizeLarge = Utils.findRequiredViewAsType(source, R.id.dog_size_large_checkbox, "field 'mCheckboxDogSizeLarge'", CheckBox.class);
    target.mCheckboxDogSizeExLarge = Utils.findRequiredViewAsType(source, R.id.dog_size_ex_large_checkbox, "field 'mCheckboxDogSizeExLarge'", CheckBox.class);
    target.mTxtErrorDogSize = Utils.findRequiredViewAsType(source, R.id.error_dog_size_textview, "field 'mTxtErrorDogSize'", TextView.class);
    // The plus and minus controls are bound as ImageViews with no listener attached here, next to
    // the count text and its error view.
    target.mBtnPlusDogs = Utils.findRequiredViewAsType(source, R.id.host_preference_more_dogs_imageview, "field 'mBtnPlusDogs'", ImageView.class);
    target.mBtnMinusDogs = Utils.findRequiredViewAsType(source, R.id.host_preference_less_dogs_imageview, "field 'mBtnMinusDogs'", ImageView.class);
    target.mTxtNumberOfDogs = Utils.findRequiredViewAsType(source, R.id.host_preference_number_dogs_textview, "field 'mTxtNumberOfDogs'", TextView.class);
    target.mTxtErrorNumberOfDogs = Utils.findRequiredViewAsType(source, R.id.error_number_dogs_textview, "field 'mTxtErrorNumberOfDogs'", TextView.class);
    // These three Spinner fields use the Spinner from the rey material library, not the Android
    // one. A field declared with the platform Spinner type would fail the cast.
    target.mSpinnerPottyBreaks = Utils.findRequiredViewAsType(source, R.id.host_preference_potty_breaks_spinner, "field 'mSpinnerPottyBreaks'", Spinner.class);
    target.mTxtErrorPottyBreaks = Utils.findRequiredViewAsType(source, R.id.error_potty_breaks_textview, "field 'mTxtErrorPottyBreaks'", TextView.class);
    target.mSpinnerDaysToHost = Utils.findRequiredViewAsType(source, R.id.host_preference_days_to_host_spinner, "field 'mSpinnerDaysToHost'", Spinner.class);
    target.mTxtErrorDaysToHost = Utils.findRequiredViewAsType(source, R.id.error_days_to_host_textview, "field 'mTxtErrorDaysToHost'", TextView.class);
    target.mSpinnerCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.host_preference_cancellation_policy_spinner, "field 'mSpinnerCancellationPolicy'", Spinner.class);
    target.mTxtErrorCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.error_cancellation_policy_textview, "field 'mTxtErrorCancellationPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    HostIntakePreferencesFragment target = this.target;
    // Reading target into a local and then clearing the field means a repeated call fails before
    // it touches any fragment field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the fragment holds no views once
    // its layout is gone. A new field added to the constructor also needs a matching line here.
    target.mTxtRestriction = null;
    target.mTxtCancellationPolicyMoreDetails = null;
    target.mRadioDifferentFamiliesYes = null;
    target.mRadioDifferentFamiliesNo = null;
    target.mTxtErrorDifferentFamilies = null;
    target.mRadioEmergencyTransportationYes = null;
    target.mRadioEmergencyTransportationNo = null;
    target.mTxtErrorEmergencyTransportation = null;
    target.mRadio24hSupervisionYes = null;
    target.mRadio24hSupervisionNo = null;
    target.mTxtError24hSupervision = null;
    target.mRadioAcceptCatsYes = null;
    target.mRadioAcceptCatsNo = null;
    target.mTxtErrorAcceptCats = null;
    target.mRadioElderlyDogYes = null;
    target.mRadioElderlyDogNo = null;
    target.mTxtErrorElderlyDog = null;
    target.mRadioPuppiesYes = null;
    target.mRadioPuppiesNo = null;
    target.mTxtErrorPuppies = null;
    target.mViewMaleNotSpayed = null;
    target.mRadioMaleNotSpayedYes = null;
    target.mRadioMaleNotSpayedNo = null;
    target.mViewFemaleNotNeutered = null;
    target.mRadioFemaleNotNeuteredYes = null;
    target.mRadioFemaleNotNeuteredNo = null;
    target.mViewFemaleInHeat = null;
    target.mRadioFemaleInHeatYes = null;
    target.mRadioFemaleInHeatNo = null;
    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mCheckGenderPreferenceAll = null;
    target.mCheckGenderPreferenceFemale = null;
    target.mCheckGenderPreferenceMale = null;
    target.mCheckboxDogSizeToy = null;
    target.mCheckboxDogSizeSmall = null;
    target.mCheckboxDogSizeMedium = null;
    target.mCheckboxDogSizeLarge = null;
    target.mCheckboxDogSizeExLarge = null;
    target.mTxtErrorDogSize = null;
    target.mBtnPlusDogs = null;
    target.mBtnMinusDogs = null;
    target.mTxtNumberOfDogs = null;
    target.mTxtErrorNumberOfDogs = null;
    target.mSpinnerPottyBreaks = null;
    target.mTxtErrorPottyBreaks = null;
    target.mSpinnerDaysToHost = null;
    target.mTxtErrorDaysToHost = null;
    target.mSpinnerCancellationPolicy = null;
    target.mTxtErrorCancellationPolicy = null;

    // The listener holders are cleared last. Each anonymous listener keeps a reference to the
    // fragment, so its view stops pointing back at it only once the listener is removed.
    view2131363354.setOnClickListener(null);
    view2131363354 = null;
    // view2131365133 and view2131364367 point at the same views the fragment stored as
    // mBtnSeeSteps and mBtnNextStep, which is why they can be cleared after those fields are
    // nulled.
    view2131365133.setOnClickListener(null);
    view2131365133 = null;
    view2131364367.setOnClickListener(null);
    view2131364367 = null;
  }
}
