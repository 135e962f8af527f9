/*
 * Drives step 3 of the host intake form, where a host says which dogs they accept: sizes, count,
 * gender follow-up questions, yes/no conditions, potty breaks, days to host, cancellation policy
 * and a free-text restriction. onCreateView binds the views, installs the listeners and fills
 * three spinners that each start with a hint entry. onActivityCreated asks HostListIntake for
 * stored data, and hostIntakeSuccess writes a returned HostListIntake back into the widgets.
 * Either step button stores a destination in the activity's whereToGo and calls sendInfo, which
 * reads every widget into a new HostListIntake and sends it with this fragment as the callback.
 * hostIntakeSuccess then navigates according to whereToGo, and showErrors maps per-field error
 * codes onto error labels and one focus target.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.ViewFocusable;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Host Intake Preferences Fragment
 */
public class HostIntakePreferencesFragment extends HostIntakeGenericFragment {

    /**
     * Step number of this screen, used both as the step that must match the response before the
     * finished-step analytics event and as the step passed to goToNextStep.
     */
    private static final int CURRENT_STEP = 3;
    /**
     * Drawable names for the three gender toggles in checked and unchecked form. ImageHelper
     * receives them by name, and each click listener moves between the pair for the clicked box
     * and the unchecked names for the other two.
     */
    private static String ICON_GENDER_PREFERENCE_FEMALE_CHECKED = "icon_gender_preference_female_hi_checked_red";
    private static String ICON_GENDER_PREFERENCE_FEMALE_UNCHECKED = "icon_gender_preference_female_hi_unchecked_gray";
    private static String ICON_GENDER_PREFERENCE_MALE_CHECKED = "icon_gender_preference_male_hi_checked_red";
    private static String ICON_GENDER_PREFERENCE_MALE_UNCHECKED = "icon_gender_preference_male_hi_unchecked_gray";
    private static String ICON_GENDER_PREFERENCE_ALL_CHECKED = "icon_gender_preference_all_hi_checked_red";
    private static String ICON_GENDER_PREFERENCE_ALL_UNCHECKED = "icon_gender_preference_all_hi_unchecked_gray";
    /**
     * Size handed to ImageHelper with every gender icon, both at setup and on each toggle, so all
     * three icons are drawn alike.
     */
    private static final int VECTOR_ICON_SIZE = 36;
    // Preference Dog Size
    @BindView(R.id.dog_size_toy_checkbox)
    CheckBox mCheckboxDogSizeToy;
    @BindView(R.id.dog_size_small_checkbox)
    CheckBox mCheckboxDogSizeSmall;
    @BindView(R.id.dog_size_medium_checkbox)
    CheckBox mCheckboxDogSizeMedium;
    @BindView(R.id.dog_size_large_checkbox)
    CheckBox mCheckboxDogSizeLarge;
    @BindView(R.id.dog_size_ex_large_checkbox)
    CheckBox mCheckboxDogSizeExLarge;
    /**
     * One error label shared by all five size checkboxes: checking any of them hides it, and both
     * the accept_pet_sizes and the refuse_pet error keys can show it.
     */
    @BindView(R.id.error_dog_size_textview)
    TextView mTxtErrorDogSize;

    // Restriction
    @BindView(R.id.host_preference_restriction_edittext)
    EditText mTxtRestriction;

    // Number of dogs
    @BindView(R.id.host_preference_number_dogs_textview)
    TextView mTxtNumberOfDogs;
    @BindView(R.id.host_preference_less_dogs_imageview)
    ImageView mBtnMinusDogs;
    @BindView(R.id.host_preference_more_dogs_imageview)
    ImageView mBtnPlusDogs;
    @BindView(R.id.error_number_dogs_textview)
    TextView mTxtErrorNumberOfDogs;
    /**
     * Dog count kept outside the view. The plus and minus listeners change it by one,
     * hostIntakeSuccess overwrites it from maxGuests, and sendInfo sends it. Until
     * updateNumberOfDogs first runs, the two buttons keep whatever enabled state the layout gives
     * them.
     */
    private int mNumberOfDogs = 1;

    // Near People Layout
    @BindView(R.id.host_preference_different_families_yes_radio_button)
    RadioButton mRadioDifferentFamiliesYes;
    @BindView(R.id.host_preference_different_families_no_radio_button)
    RadioButton mRadioDifferentFamiliesNo;
    @BindView(R.id.error_different_families_textview)
    TextView mTxtErrorDifferentFamilies;

    // Near Inconveniences Layout
    @BindView(R.id.host_preference_emergency_transportation_yes_radio_button)
    RadioButton mRadioEmergencyTransportationYes;
    @BindView(R.id.host_preference_emergency_transportation_no_radio_button)
    RadioButton mRadioEmergencyTransportationNo;
    @BindView(R.id.error_emergency_transportation_textview)
    TextView mTxtErrorEmergencyTransportation;
    @BindView(R.id.host_preference_24h_supervision_yes_radio_button)
    RadioButton mRadio24hSupervisionYes;
    @BindView(R.id.host_preference_24h_supervision_no_radio_button)
    RadioButton mRadio24hSupervisionNo;
    @BindView(R.id.error_24h_supervision_textview)
    TextView mTxtError24hSupervision;

    @BindView(R.id.host_preference_accept_cats_yes_radio_button)
    RadioButton mRadioAcceptCatsYes;
    @BindView(R.id.host_preference_accept_cats_no_radio_button)
    RadioButton mRadioAcceptCatsNo;
    @BindView(R.id.error_accept_cats_textview)
    TextView mTxtErrorAcceptCats;

    // Near Preferences Layout
    @BindView(R.id.host_preference_elderly_dog_yes_radio_button)
    RadioButton mRadioElderlyDogYes;
    @BindView(R.id.host_preference_elderly_dog_no_radio_button)
    RadioButton mRadioElderlyDogNo;
    @BindView(R.id.error_elderly_dog_textview)
    TextView mTxtErrorElderlyDog;

    @BindView(R.id.host_preference_puppies_yes_radio_button)
    RadioButton mRadioPuppiesYes;
    @BindView(R.id.host_preference_puppies_no_radio_button)
    RadioButton mRadioPuppiesNo;
    @BindView(R.id.error_puppies_textview)
    TextView mTxtErrorPuppies;

    // Gender Checkboxes
    @BindView(R.id.gender_preference_all_checkbox)
    CheckedTextView mCheckGenderPreferenceAll;
    @BindView(R.id.gender_preference_female_checkbox)
    CheckedTextView mCheckGenderPreferenceFemale;
    @BindView(R.id.gender_preference_male_checkbox)
    CheckedTextView mCheckGenderPreferenceMale;

    // Male not spayed Layout
    @BindView(R.id.host_preference_male_not_spayed_layout)
    View mViewMaleNotSpayed;
    /**
     * The male question's container above is shown for All and Male and hidden for Female by the
     * gender listeners. sendInfo reads these two radios only when the chosen gender is All or
     * Male.
     */
    @BindView(R.id.host_preference_male_not_spayed_yes_radio_button)
    RadioButton mRadioMaleNotSpayedYes;
    @BindView(R.id.host_preference_male_not_spayed_no_radio_button)
    RadioButton mRadioMaleNotSpayedNo;

    // Female not neutered Layout
    @BindView(R.id.host_preference_female_not_neutered_layout)
    View mViewFemaleNotNeutered;
    /**
     * sendInfo reads these radios, and the in-heat pair below, only for All or Female, which
     * matches the visibility the gender listeners give their containers.
     */
    @BindView(R.id.host_preference_female_not_neutered_yes_radio_button)
    RadioButton mRadioFemaleNotNeuteredYes;
    @BindView(R.id.host_preference_female_not_neutered_no_radio_button)
    RadioButton mRadioFemaleNotNeuteredNo;

    // Female in heat Layout
    @BindView(R.id.host_preference_female_in_heat_layout)
    View mViewFemaleInHeat;
    @BindView(R.id.host_preference_female_in_heat_yes_radio_button)
    RadioButton mRadioFemaleInHeatYes;
    @BindView(R.id.host_preference_female_in_heat_no_radio_button)
    RadioButton mRadioFemaleInHeatNo;

    // More Details
    @BindView(R.id.host_preference_cancellation_policy_more_details_textview)
    TextView mTxtCancellationPolicyMoreDetails;
    /**
     * Cancellation spinner whose entries are CancellationPolicy labels behind a hint. The selected
     * label is turned back into an API key on send.
     */
    @BindView(R.id.host_preference_cancellation_policy_spinner)
    Spinner mSpinnerCancellationPolicy;
    @BindView(R.id.error_cancellation_policy_textview)
    TextView mTxtErrorCancellationPolicy;

    @BindView(R.id.host_preference_potty_breaks_spinner)
    Spinner mSpinnerPottyBreaks;
    @BindView(R.id.error_potty_breaks_textview)
    TextView mTxtErrorPottyBreaks;

    @BindView(R.id.host_preference_days_to_host_spinner)
    Spinner mSpinnerDaysToHost;
    @BindView(R.id.error_days_to_host_textview)
    TextView mTxtErrorDaysToHost;

    // Steps Buttons
    @BindView(R.id.view_next_step_button)
    View mBtnNextStep;
    @BindView(R.id.next_arrow_imageview)
    ImageView mImgNextStep;
    @BindView(R.id.next_step_textview)
    TextView mTxtNextStep;
    @BindView(R.id.see_steps_button)
    View mBtnSeeSteps;
    @BindView(R.id.button_save_imageview)
    ImageView mImgSaveStep;

    /**
     * Reference values for the three gender choices. Their getStringValue results are what
     * sendInfo stores in gender_preference and what hostIntakeSuccess and the follow-up logic
     * compare against.
     */
    private HostListIntake.GenderPreference mGenderAll = HostListIntake.GenderPreference.ALL;
    private HostListIntake.GenderPreference mGenderFemale = HostListIntake.GenderPreference.FEMALE;
    private HostListIntake.GenderPreference mGenderMale = HostListIntake.GenderPreference.MALE;

    /**
     * Spinner contents with the hint at index 0, built in initializeSpinners. They stay null
     * before that, and the index helpers return 0 in that case.
     */
    private ArrayList<String> mItemsCancellationPolicyList;
    private ArrayList<String> mItemsPottyBreaksList;
    private ArrayList<String> mItemsDaysToHostList;

    /**
     * Constructor of the framgent.
     *
     * @return an instance of HostIntakePreferncesFragment
     */
    public static HostIntakePreferencesFragment newInstance() {
        return new HostIntakePreferencesFragment();
    }

    /**
     * Setup runs in a fixed order. ButterKnife must bind the views before any field is touched,
     * all gender icons start unchecked with no box checked, and the steps buttons are handed to
     * the activity last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view. The
        // -1 stored next is the value hostIntakeSuccess treats as no pending navigation, so a
        // response that arrives before either step button is tapped only fills the form.
        View view = inflater.inflate(R.layout.fragment_host_intake_preferences, container, false);
        // No destination chosen yet
        ((HostIntakeActivity) getActivity()).whereToGo = -1;

        // Inject views by ButterKnife
        ButterKnife.bind(this, view);

        // Puts the info icon at the start of the more-details text, which opens showPolicyDetails
        // when clicked.
        Drawable ic_round_info_red_vector = ImageHelper.getVectorDrawable(R.drawable.ic_round_info_red_vector, getActivity());
        mTxtCancellationPolicyMoreDetails.setCompoundDrawablesWithIntrinsicBounds(ic_round_info_red_vector, null, null, null);

        // No gender box is checked at this point. hostIntakeSuccess later clicks the stored
        // choice, or All by default.
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceAll, ICON_GENDER_PREFERENCE_ALL_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceFemale, ICON_GENDER_PREFERENCE_FEMALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceMale, ICON_GENDER_PREFERENCE_MALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());

        // Initialize the checkboxes
        initializeCheckboxes();
        // Initialize the listeners and the spinners
        initializeListeners();
        initializeSpinners();

        // Setup the next step button
        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

        return view;
    }

    /**
     * Makes the three gender boxes behave as one choice that can also be cleared. Clicking a
     * checked box unchecks it and changes nothing else. Clicking an unchecked box checks it,
     * unchecks the other two with their gray icons, and sets the three follow-up layouts.
     * Unchecking leaves those layouts as they were. The icon and the checked state are always set
     * together, so the drawable matches isChecked.
     */
    private void initializeCheckboxes() {
        mCheckGenderPreferenceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckedTextView does not toggle itself on click, so the listener reads the
                // current state and flips it by hand.
                if (mCheckGenderPreferenceAll.isChecked()) {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceAll, ICON_GENDER_PREFERENCE_ALL_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceAll.setChecked(false);
                } else {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceAll, ICON_GENDER_PREFERENCE_ALL_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceAll.setChecked(true);

                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceFemale, ICON_GENDER_PREFERENCE_FEMALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceFemale.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceMale, ICON_GENDER_PREFERENCE_MALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceMale.setChecked(false);

                    // All accepts both sexes, so all three follow-up questions are shown.
                    mViewMaleNotSpayed.setVisibility(View.VISIBLE);
                    mViewFemaleNotNeutered.setVisibility(View.VISIBLE);
                    mViewFemaleInHeat.setVisibility(View.VISIBLE);
                }
            }
        });

        mCheckGenderPreferenceFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCheckGenderPreferenceFemale.isChecked()) {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceFemale, ICON_GENDER_PREFERENCE_FEMALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceFemale.setChecked(false);
                } else {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceFemale, ICON_GENDER_PREFERENCE_FEMALE_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceFemale.setChecked(true);

                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceAll, ICON_GENDER_PREFERENCE_ALL_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceAll.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceMale, ICON_GENDER_PREFERENCE_MALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceMale.setChecked(false);

                    // Female only: the male-not-spayed question is hidden and both female
                    // questions are shown.
                    mViewMaleNotSpayed.setVisibility(View.GONE);
                    mViewFemaleNotNeutered.setVisibility(View.VISIBLE);
                    mViewFemaleInHeat.setVisibility(View.VISIBLE);
                }
            }
        });

        mCheckGenderPreferenceMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCheckGenderPreferenceMale.isChecked()) {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceMale, ICON_GENDER_PREFERENCE_MALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceMale.setChecked(false);
                } else {
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceMale, ICON_GENDER_PREFERENCE_MALE_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceMale.setChecked(true);

                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceAll, ICON_GENDER_PREFERENCE_ALL_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceAll.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckGenderPreferenceFemale, ICON_GENDER_PREFERENCE_FEMALE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckGenderPreferenceFemale.setChecked(false);

                    // Male only: both female questions are hidden and the male question is shown.
                    mViewMaleNotSpayed.setVisibility(View.VISIBLE);
                    mViewFemaleNotNeutered.setVisibility(View.GONE);
                    mViewFemaleInHeat.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the three spinners. The potty-breaks and days-to-host options come from FormActivity
     * by form key, and the cancellation labels come from CancellationPolicy. Each list gets the
     * localized hint inserted at index 0, and every position lookup elsewhere relies on that
     * shift. With three policies the list is hint, Flexible, Moderate and Rigid at positions 0 to
     * 3, and sendInfo reads position 0 as no answer.
     */
    private void initializeSpinners() {
        String[] pottyBreaksSpinnerArray = FormActivity.getOptions("form_potty_breaks",
                getActivity());
        String[] daysToHostArray = FormActivity.getOptions("form_days_to_host",
                getActivity());

        // Convert plain Java Arrays to ArrayList
        mItemsCancellationPolicyList = new ArrayList<>(Arrays.asList(CancellationPolicy.getArrayOfStrings(getActivity())));
        // Arrays.asList returns a fixed-size list, so each array is copied into an ArrayList
        // before add(0, ...) can insert the hint.
        mItemsPottyBreaksList = new ArrayList<>(Arrays.asList(pottyBreaksSpinnerArray));
        mItemsDaysToHostList = new ArrayList<>(Arrays.asList(daysToHostArray));

        Resources resources = getActivity().getResources();
        // Add hint option on top of the arrayList
        mItemsCancellationPolicyList.add(0, resources.getString(R.string.select));
        // All three lists get the same hint text, which is why sendInfo decides "unset" by
        // position rather than by text.
        mItemsPottyBreaksList.add(0, resources.getString(R.string.select));
        mItemsDaysToHostList.add(0, resources.getString(R.string.select));

        // Create an adapter with that list
        HintAdapter adapterCancellationPolicySpinner = new HintAdapter(getActivity(), R.layout.simple_spinner_item,
                mItemsCancellationPolicyList);
        // HintAdapter receives the whole list, hint included, so spinner positions equal list
        // indices.
        HintAdapter adapterPottyBreaksSpinner = new HintAdapter(getActivity(), R.layout.simple_spinner_item,
                mItemsPottyBreaksList);
        HintAdapter adapterDaysToHostSpinner = new HintAdapter(getActivity(), R.layout.simple_spinner_item,
                mItemsDaysToHostList);

        // Set adapter to spinners
        mSpinnerCancellationPolicy.setAdapter(adapterCancellationPolicySpinner);
        mSpinnerPottyBreaks.setAdapter(adapterPottyBreaksSpinner);
        mSpinnerDaysToHost.setAdapter(adapterDaysToHostSpinner);
        // Preselects index 1, the first policy after the hint, which is FLEXIBLE in enum order.
        // hostIntakeSuccess replaces it when the response has a policy. An unknown key sends the
        // spinner back to 0, the hint.
        mSpinnerCancellationPolicy.setSelection(1);
    }

    /**
     * Wires the count buttons, then gives each spinner, radio button and size checkbox a listener
     * whose only job is to hide the matching error label once the user answers. Only showErrors
     * turns those labels on.
     */
    private void initializeListeners() {
        // Selection of items
        initNumberOfDogsListeners();

        // Any selection hides the error, including position 0, the hint.
        mSpinnerPottyBreaks.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int pos, long id) {
                mTxtErrorPottyBreaks.setVisibility(View.GONE);
            }
        });

        mSpinnerDaysToHost.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(Spinner parent, View view, int pos, long id) {
                mTxtErrorDaysToHost.setVisibility(View.GONE);
            }
        });

        mSpinnerCancellationPolicy.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int pos, long id) {
                mTxtErrorCancellationPolicy.setVisibility(View.GONE);
            }
        });

        // Radio buttons - Near People Layout
        mRadioDifferentFamiliesYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The listener also fires when the button is unchecked, and only the checked case
                // hides the error.
                if (checked) {
                    mTxtErrorDifferentFamilies.setVisibility(View.GONE);
                }
            }
        });
        mRadioDifferentFamiliesNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDifferentFamilies.setVisibility(View.GONE);
                }
            }
        });

        // Radio buttons - Near Inconveniences Layout
        mRadioEmergencyTransportationYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorEmergencyTransportation.setVisibility(View.GONE);
                }
            }
        });
        mRadioEmergencyTransportationNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorEmergencyTransportation.setVisibility(View.GONE);
                }
            }
        });

        // Radio buttons - 24h Supervision Error Hide
        mRadio24hSupervisionYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtError24hSupervision.setVisibility(View.GONE);
                }
            }
        });
        mRadio24hSupervisionNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtError24hSupervision.setVisibility(View.GONE);
                }
            }
        });

        // Radio buttons - Accept Cats
        mRadioAcceptCatsYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorAcceptCats.setVisibility(View.GONE);
                }
            }
        });
        mRadioAcceptCatsNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorAcceptCats.setVisibility(View.GONE);
                }
            }
        });

        // Radio buttons - Near Preferences Layout
        mRadioElderlyDogYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorElderlyDog.setVisibility(View.GONE);
                }
            }
        });
        mRadioElderlyDogNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorElderlyDog.setVisibility(View.GONE);
                }
            }
        });

        // Same pattern for puppies. The setChecked calls in hostIntakeSuccess also reach these
        // listeners when the state changes, so restoring an answer hides its error label.
        mRadioPuppiesYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorPuppies.setVisibility(View.GONE);
                }
            }
        });

        mRadioPuppiesNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorPuppies.setVisibility(View.GONE);
                }
            }
        });

        // Dogs Size Checkboxes
        mCheckboxDogSizeToy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Unchecking a size never shows the error again; the label comes back only through
            // showErrors.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDogSize.setVisibility(View.GONE);
                }
            }
        });
        mCheckboxDogSizeSmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDogSize.setVisibility(View.GONE);
                }
            }
        });
        mCheckboxDogSizeMedium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDogSize.setVisibility(View.GONE);
                }
            }
        });
        mCheckboxDogSizeLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDogSize.setVisibility(View.GONE);
                }
            }
        });
        mCheckboxDogSizeExLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    mTxtErrorDogSize.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both buttons change mNumberOfDogs by one and let updateNumberOfDogs work out which buttons
     * stay enabled. The isEnabled check skips a disabled button. Example: at 2, minus gives 1,
     * which disables minus, so a further minus tap changes nothing.
     */
    private void initNumberOfDogsListeners() {
        mBtnMinusDogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBtnMinusDogs.isEnabled()) {
                    mNumberOfDogs--;
                    updateNumberOfDogs(mNumberOfDogs);
                    mTxtErrorNumberOfDogs.setVisibility(View.GONE);
                }
            }
        });
        mBtnPlusDogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBtnPlusDogs.isEnabled()) {
                    mNumberOfDogs++;
                    updateNumberOfDogs(mNumberOfDogs);
                    mTxtErrorNumberOfDogs.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The minus button is disabled at 1 or below and the plus button at 10 or above. Each click
     * changes the count by one, so a count that starts within 1..10 stays there. The text always
     * shows the count passed in.
     */
    private void updateNumberOfDogs(int numberOfDogs) {
        // Both buttons are enabled again first, so moving off a limit undoes an earlier disable.
        // For example, going from 10 to 9 turns plus back on.
        mBtnMinusDogs.setEnabled(true);
        mBtnPlusDogs.setEnabled(true);
        if (numberOfDogs <= 1) {
            mBtnMinusDogs.setEnabled(false);
        }
        if (numberOfDogs >= 10) {
            mBtnPlusDogs.setEnabled(false);
        }
        // Concatenating an empty string turns the int into its decimal text, so 3 becomes "3".
        mTxtNumberOfDogs.setText(numberOfDogs + "");
    }

    /**
     * Runs after onCreateView, so the views that hostIntakeSuccess fills are already bound.
     * whereToGo still holds -1 here unless a step button was tapped.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HostListIntake.getPersonalInfo(getActivity(), this);
    }

    @Override
    public void onResume() {
        // Registers this fragment with the activity as the current one and sets the step 3 title
        // on every resume, not just the first.
        super.onResume();

        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);

        // Change the title
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step3_title));
    }

    /**
     * A user whose Session instance is not yet a host goes on to the next step, and an existing
     * host goes back to the dashboard. The choice is only stored in whereToGo here; nothing
     * navigates until the switch at the end of hostIntakeSuccess reads it.
     */
    @OnClick(R.id.view_next_step_button)
    public void goToNextStep() {
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP; // Sets the next step
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD; // Sets the next step
        }
        // No required answer is checked before sending. Error labels appear only from the map
        // passed to showErrors.
        sendInfo();
    }

    /**
     * Saves and goes back to the dashboard, whatever the user's host status.
     */
    @OnClick(R.id.see_steps_button)
    public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD; // Sets the next step
        sendInfo();
    }

    /**
     * Builds one message covering the flexible, moderate and rigid policies. Each entry is the
     * label, a colon and a line break, then the policy text, with a blank line between entries and
     * none after the last. The message is shown under the canceling-terms title.
     */
    @OnClick(R.id.host_preference_cancellation_policy_more_details_textview)
    public void showPolicyDetails() {
        Resources resources = getActivity().getResources();
        String message = resources.getString(R.string.flexible) + ": \n"
                + getString(R.string.Cancellation_Policy_Flexible) + "\n\n";
        message += resources.getString(R.string.moderated) + ": \n"
                + getString(R.string.Cancellation_Policy_Moderate) + "\n\n";
        message += resources.getString(R.string.rigid) + ": \n"
                + getString(R.string.Cancellation_Policy_Rigid);

        showMessage(resources.getString(R.string.canceling_terms),
                message);
    }

    // **********************************************************
    // Helpers
    // **********************************************************

    private int getCancellationPolicyIndex(String cancellationPolicy) {
        // Maps an API key such as Moderada to its label through CancellationPolicy.getStringByKey,
        // then returns that label's list position, which is 2 for Moderada because the hint sits
        // at 0. A key with no matching policy gives a null label, which equals never matches, so
        // the result is 0, the hint.
        if (mItemsCancellationPolicyList == null)
            return 0;

        int numberOfItems = mItemsCancellationPolicyList.size();
        for (int index = 0; index < numberOfItems; ++index) {
            if (mItemsCancellationPolicyList.get(index).equals(CancellationPolicy.getStringByKey(getActivity(), cancellationPolicy)))
                return index;
        }

        return 0; // First element of array
    }

    /**
     * Finds the position of a display string in the potty-breaks list. A null list, null input or
     * unknown text all give 0, which selects the hint.
     */
    private int getPottyBreaksIndex(String pottyBreaks) {
        if (mItemsPottyBreaksList == null)
            return 0;

        int numberOfItems = mItemsPottyBreaksList.size();
        for (int index = 0; index < numberOfItems; ++index) {
            if (mItemsPottyBreaksList.get(index).equals(pottyBreaks))
                return index;
        }

        return 0; // First element of array
    }

    /**
     * Same lookup as getPottyBreaksIndex, for the days-to-host list; 0 means the hint.
     */
    private int getDaysToHostIndex(String daysToHost) {
        if (mItemsDaysToHostList == null)
            return 0;

        int numberOfItems = mItemsDaysToHostList.size();
        for (int index = 0; index < numberOfItems; ++index) {
            if (mItemsDaysToHostList.get(index).equals(daysToHost))
                return index;
        }

        return 0; // First element of array
    }

    // **********************************************************
    // Network
    // **********************************************************

    private void sendInfo() {
        // Builds the request from the widgets on screen, not from an earlier response. A yes/no
        // field is written only when one of its two radios is checked. With neither checked, the
        // field keeps the value the new HostListIntake starts with.
        HostListIntake hostListIntake = new HostListIntake();

        // Accept Pet Sizes
        hostListIntake.accept_pet_toy_size = mCheckboxDogSizeToy.isChecked();
        hostListIntake.accept_pet_small_size = mCheckboxDogSizeSmall.isChecked();
        hostListIntake.accept_pet_medium_size = mCheckboxDogSizeMedium.isChecked();
        hostListIntake.accept_pet_large_size = mCheckboxDogSizeLarge.isChecked();
        hostListIntake.accept_pet_ex_large_size = mCheckboxDogSizeExLarge.isChecked();

        // Different families at the same time
        if (mRadioDifferentFamiliesYes.isChecked()) {
            hostListIntake.more_clients_at_time = true;
        } else if (mRadioDifferentFamiliesNo.isChecked()) {
            hostListIntake.more_clients_at_time = false;
        }

        // Number of dogs
        hostListIntake.maxGuests = mNumberOfDogs;

        // Potty breaks
        hostListIntake.potty_breaks = 0;
        // Position 0 is the hint, so 0 is sent as no answer. Otherwise the shown text is mapped
        // back through FormActivity to its stored value.
        if (mSpinnerPottyBreaks.getSelectedItemPosition() != 0) {
            // Integer.parseInt needs the mapped value to be decimal integer text, or it throws
            // NumberFormatException. The activity is cast both to FormActivity here and to
            // HostIntakeActivity elsewhere, so it must be both.
            hostListIntake.potty_breaks = Integer.parseInt(((FormActivity) getActivity())
                    .getValueFromDisplay("form_potty_breaks", mSpinnerPottyBreaks.getSelectedItem().toString()));
        }

        // Emergency transportation
        if (mRadioEmergencyTransportationYes.isChecked()) {
            hostListIntake.emergency_transportation = true;
        } else if (mRadioEmergencyTransportationNo.isChecked()) {
            hostListIntake.emergency_transportation = false;
        }

        // 24h supervision
        if (mRadio24hSupervisionYes.isChecked()) {
            hostListIntake.supervision = true;
        } else if (mRadio24hSupervisionNo.isChecked()) {
            hostListIntake.supervision = false;
        }

        // accept cats
        if (mRadioAcceptCatsYes.isChecked()) {
            hostListIntake.accept_cats = true;
        } else if (mRadioAcceptCatsNo.isChecked()) {
            hostListIntake.accept_cats = false;
        }

        // Accept elderly dog
        if (mRadioElderlyDogYes.isChecked()) {
            hostListIntake.host_senior_pets = true;
        } else if (mRadioElderlyDogNo.isChecked()) {
            hostListIntake.host_senior_pets = false;
        }

        // Accept puppies
        if (mRadioPuppiesYes.isChecked()) {
            hostListIntake.puppies = true;
        } else if (mRadioPuppiesNo.isChecked()) {
            hostListIntake.puppies = false;
        }

        // The gender suppported by the user
        if (mCheckGenderPreferenceAll.isChecked()) {
            // The first checked box wins, in the order All, Female, Male. The listeners keep at
            // most one box checked. If none is checked, gender_preference keeps the value the new
            // object starts with.
            hostListIntake.gender_preference = mGenderAll.getStringValue();
        } else if (mCheckGenderPreferenceFemale.isChecked()) {
            hostListIntake.gender_preference = mGenderFemale.getStringValue();
        } else if (mCheckGenderPreferenceMale.isChecked()) {
            hostListIntake.gender_preference = mGenderMale.getStringValue();
        }

        // Male not spayed
        if (hostListIntake.gender_preference != null) {
            // Follow-up answers are sent only for the sexes the chosen gender covers. All sends
            // all three, Male sends only the male answer, and Female sends only the two female
            // answers. This matches which layouts the gender listeners leave visible. With no
            // gender chosen, none of the three is sent.
            if (hostListIntake.gender_preference.equals(mGenderAll.getStringValue()) ||
                    hostListIntake.gender_preference.equals(mGenderMale.getStringValue())) {

                if (mRadioMaleNotSpayedYes.isChecked()) {
                    hostListIntake.accept_not_neutered_males = true;
                } else if (mRadioMaleNotSpayedNo.isChecked()) {
                    hostListIntake.accept_not_neutered_males = false;
                }
            }
            // Female not neutered and female in heat
            if (hostListIntake.gender_preference.equals(mGenderAll.getStringValue()) ||
                    hostListIntake.gender_preference.equals(mGenderFemale.getStringValue())) {

                if (mRadioFemaleNotNeuteredYes.isChecked()) {
                    hostListIntake.accept_not_spayed_females = true;
                } else if (mRadioFemaleNotNeuteredNo.isChecked()) {
                    hostListIntake.accept_not_spayed_females = false;
                }

                if (mRadioFemaleInHeatYes.isChecked()) {
                    hostListIntake.females_in_heat = true;
                } else if (mRadioFemaleInHeatNo.isChecked()) {
                    hostListIntake.females_in_heat = false;
                }
            }
        }

        // Cancellation policy
        String itemSelected = mSpinnerCancellationPolicy.getSelectedItem().toString();
        // An empty string, not null, is sent when the hint is selected. itemSelected is read first
        // but used only past position 0, where getKeyByLabel maps the label back to its key; for
        // example, the MODERATED label gives Moderada.
        hostListIntake.cancellation_policy = "";
        if (mSpinnerCancellationPolicy.getSelectedItemPosition() != 0) {
            hostListIntake.cancellation_policy = CancellationPolicy.getKeyByLabel(getActivity(), itemSelected);
        }

        // Days to host
        hostListIntake.days_to_host = "";
        // Days to host is sent as the mapped string value with no numeric parsing, and as an empty
        // string when the hint is selected.
        if (mSpinnerDaysToHost.getSelectedItemPosition() != 0) {
            hostListIntake.days_to_host = ((FormActivity) getActivity())
                    .getValueFromDisplay("form_days_to_host",
                            mSpinnerDaysToHost.getSelectedItem().toString());
        }

        // Restriction
        hostListIntake.some_restriction = mTxtRestriction.getText().toString();

        // Sending data
        hostListIntake.sendPreferences(getActivity(), this);
    }

    /**
     * Applies a HostListIntake returned for this step to the form, then navigates if a step button
     * started the request. It returns early without touching any view when FragmentHelper reports
     * no valid activity or the fragment is not added, because a response may arrive after the
     * fragment is gone. A null response is ignored entirely, navigation included.
     */
    @Override
    public void hostIntakeSuccess(HostListIntake hostListIntake) {

        if (!FragmentHelper.INSTANCE.hasValidActivity(HostIntakePreferencesFragment.this)) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        if (hostListIntake != null) {
            // The finished-step event fires only when whereToGo was set by a step button and the
            // response reports step 3. A response received while whereToGo is still -1 is not
            // counted.
            if (((HostIntakeActivity) getActivity()).whereToGo != -1
                    && hostListIntake.getCurrentStep() == CURRENT_STEP) {
                AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
            }

            // Accept Pet Stypes
            if (hostListIntake.accept_pet_toy_size != null) {
                // The fields are Boolean objects, so null means no stored answer and leaves the
                // widget as it is instead of forcing false. Checking a box here fires its
                // listener, which hides the size error.
                mCheckboxDogSizeToy.setChecked(hostListIntake.accept_pet_toy_size);
            }
            if (hostListIntake.accept_pet_small_size != null) {
                mCheckboxDogSizeSmall.setChecked(hostListIntake.accept_pet_small_size);
            }
            if (hostListIntake.accept_pet_medium_size != null) {
                mCheckboxDogSizeMedium.setChecked(hostListIntake.accept_pet_medium_size);
            }
            if (hostListIntake.accept_pet_large_size != null) {
                mCheckboxDogSizeLarge.setChecked(hostListIntake.accept_pet_large_size);
            }
            if (hostListIntake.accept_pet_ex_large_size != null) {
                mCheckboxDogSizeExLarge.setChecked(hostListIntake.accept_pet_ex_large_size);
            }

            // Is open to host dogs of different families at the same time?
            if (hostListIntake.more_clients_at_time != null) {
                // True checks the yes radio and false checks the no radio; the other radio of the
                // pair is not touched here.
                if (hostListIntake.more_clients_at_time) {
                    mRadioDifferentFamiliesYes.setChecked(true);
                } else {
                    mRadioDifferentFamiliesNo.setChecked(true);
                }
            }
            // Is able to provide emergency transportation?
            if (hostListIntake.emergency_transportation != null) {
                if (hostListIntake.emergency_transportation) {
                    mRadioEmergencyTransportationYes.setChecked(true);
                } else {
                    mRadioEmergencyTransportationNo.setChecked(true);
                }
            }
            // Does 24/7 Supervision
            if (hostListIntake.supervision != null) {
                if (hostListIntake.supervision) {
                    mRadio24hSupervisionYes.setChecked(true);
                } else {
                    mRadio24hSupervisionNo.setChecked(true);
                }
            }
            // Does accept cats
            if (hostListIntake.accept_cats != null) {
                if (hostListIntake.accept_cats) {
                    mRadioAcceptCatsYes.setChecked(true);
                } else {
                    mRadioAcceptCatsNo.setChecked(true);
                }
            }
            // Accept Elderly Dog?
            if (hostListIntake.host_senior_pets != null) {
                if (hostListIntake.host_senior_pets) {
                    mRadioElderlyDogYes.setChecked(true);
                } else {
                    mRadioElderlyDogNo.setChecked(true);
                }
            }
            // Accept Puppies?
            if (hostListIntake.puppies != null) {
                if (hostListIntake.puppies) {
                    mRadioPuppiesYes.setChecked(true);
                } else {
                    mRadioPuppiesNo.setChecked(true);
                }
            }
            // Genders
            if (hostListIntake.gender_preference != null) {
                // performClick runs the listener from initializeCheckboxes, so the icons, the
                // other boxes and the follow-up layouts update just as they do on a tap. Because
                // that listener toggles, the box ends up checked only if it was unchecked before
                // the call. With no stored gender, All is clicked as the default.
                if (hostListIntake.gender_preference.equals(mGenderAll.getStringValue())) {
                    mCheckGenderPreferenceAll.performClick();
                } else if (hostListIntake.gender_preference.equals(mGenderFemale.getStringValue())) {
                    mCheckGenderPreferenceFemale.performClick();
                } else if (hostListIntake.gender_preference.equals(mGenderMale.getStringValue())) {
                    mCheckGenderPreferenceMale.performClick();
                }
                // Default value
            } else {
                mCheckGenderPreferenceAll.performClick();
            }

            // Male not spayed
            if (hostListIntake.accept_not_neutered_males != null) {
                // Follow-up answers are restored after the gender click, so their layouts are
                // already shown or hidden. An answer restored inside a hidden layout stays
                // checked, but sendInfo skips it unless the chosen gender covers it.
                if (hostListIntake.accept_not_neutered_males) {
                    mRadioMaleNotSpayedYes.setChecked(true);
                } else {
                    mRadioMaleNotSpayedNo.setChecked(true);
                }
            }
            // Female not neutered
            if (hostListIntake.accept_not_spayed_females != null) {
                if (hostListIntake.accept_not_spayed_females) {
                    mRadioFemaleNotNeuteredYes.setChecked(true);
                } else {
                    mRadioFemaleNotNeuteredNo.setChecked(true);
                }
            }
            // Female in heat
            if (hostListIntake.females_in_heat != null) {
                if (hostListIntake.females_in_heat) {
                    mRadioFemaleInHeatYes.setChecked(true);
                } else {
                    mRadioFemaleInHeatNo.setChecked(true);
                }
            }

            // Number of dogs
            mNumberOfDogs = hostListIntake.maxGuests;
            // maxGuests is copied as is, and updateNumberOfDogs sets the button limits from it.
            // For example, 10 shows 10 with plus disabled and minus enabled.
            updateNumberOfDogs(mNumberOfDogs);

            // Potty breaks
            String pottyBreaksValue = ((FormActivity) getActivity())
                    .getDisplayFromValue("form_potty_breaks",
                            String.valueOf(hostListIntake.potty_breaks));
            // The stored potty-breaks number becomes text through String.valueOf and is mapped to
            // its display text by FormActivity, then looked up in the list. No match selects the
            // hint at 0.
            mSpinnerPottyBreaks.setSelection(getPottyBreaksIndex(pottyBreaksValue));

            // Cancellation policy
            if (hostListIntake.cancellation_policy != null) {
                // A null policy keeps the current selection, which on the first fill is FLEXIBLE
                // from initializeSpinners.
                mSpinnerCancellationPolicy.setSelection(getCancellationPolicyIndex(hostListIntake.cancellation_policy));
            }

            // Days to host
            String daysToHostValue = ((FormActivity) getActivity())
                    .getDisplayFromValue("form_days_to_host", String.valueOf(hostListIntake.days_to_host));
            // Same display mapping for days to host. String.valueOf returns a non-null string
            // unchanged and gives the text null when the field is null.
            mSpinnerDaysToHost.setSelection(getDaysToHostIndex(daysToHostValue));

            // Restriction
            mTxtRestriction.setText(hostListIntake.some_restriction);

            // Navigation happens only here, after the form is filled. GO_TO_NEXT_STEP moves on
            // from step 3, GO_TO_DASHBOARD opens the dashboard, and any other value, including -1
            // from onCreateView, stays on this screen.
            int whereToGo = ((HostIntakeActivity) getActivity()).whereToGo;
            // Choose to go to next step or dashboard
            switch (whereToGo) {
                case HostIntakeActivity.GO_TO_NEXT_STEP:
                    ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                    break;
                case HostIntakeActivity.GO_TO_DASHBOARD:
                    ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                    break;
            }
        }
    }

    /**
     * Takes a map from field name to error code. Every checker runs, so every matching label is
     * shown, but the focus target comes from the first checker in the fixed order below whose key
     * is present. Example: a map with both puppies and max_guests focuses the puppies yes radio,
     * because checkPuppiesError runs before checkMaxGuestsError. A null map does nothing.
     */
    @Override
    public void showErrors(HashMap<String, String> errors) {
        if (errors == null)
            return;

        // Shared by all checkers, so the first one that finds its key picks the focus target.
        ViewFocusable viewFocusable = new ViewFocusable();
        checkAcceptSizeError(errors, viewFocusable);
        checkRefusePetError(errors, viewFocusable);
        checkMoreClientsAtTimeError(errors, viewFocusable);
        checkEmergencyTransportationError(errors, viewFocusable);
        checkSupervisionError(errors, viewFocusable);
        checkAcceptCatsError(errors, viewFocusable);
        checkHostSeniorPetsError(errors, viewFocusable);
        checkPuppiesError(errors, viewFocusable);
        checkMaxGuestsError(errors, viewFocusable);
        checkPottyBreaksError(errors, viewFocusable);
        checkDaysToHostError(errors, viewFocusable);
        checkCancellationPolicyError(errors, viewFocusable);

        if (viewFocusable.hasFocus) {
            // Calls requestChildFocus on the view's direct parent, passing the view as both the
            // child and the focused view. Nothing happens when no checked key was present.
            viewFocusable.view.getParent().requestChildFocus(viewFocusable.view, viewFocusable.view);
        }
    }

    /**
     * Shows the shared size error for blank or all-false-values. Any other code under this key
     * still claims focus on the toy checkbox without showing a label, and the checkers below
     * follow the same rule for their own codes.
     */
    private void checkAcceptSizeError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("accept_pet_sizes")) {
            if (errors.get("accept_pet_sizes").equals("blank") ||
                    errors.get("accept_pet_sizes").equals("all-false-values")) {
                mTxtErrorDogSize.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mCheckboxDogSizeToy);
        }
    }

    /**
     * refuse_pet reports through the same size label and toy checkbox, but only its
     * all-false-values code shows the label.
     */
    private void checkRefusePetError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("refuse_pet")) {
            if (errors.get("refuse_pet").equals("all-false-values")) {
                mTxtErrorDogSize.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mCheckboxDogSizeToy);
        }
    }

    /**
     * Only blank shows the families label, while any code for the key can claim focus on the yes
     * radio.
     */
    private void checkMoreClientsAtTimeError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("more_clients_at_time")) {
            if (errors.get("more_clients_at_time").equals("blank")) {
                mTxtErrorDifferentFamilies.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadioDifferentFamiliesYes);
        }
    }

    private void checkEmergencyTransportationError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("emergency_transportation")) {
            if (errors.get("emergency_transportation").equals("blank")) {
                mTxtErrorEmergencyTransportation.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadioEmergencyTransportationYes);
        }
    }

    private void checkSupervisionError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("supervision")) {
            if (errors.get("supervision").equals("blank")) {
                mTxtError24hSupervision.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadio24hSupervisionYes);
        }
    }

    private void checkAcceptCatsError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("accept_cats")) {
            if (errors.get("accept_cats").equals("blank")) {
                mTxtErrorAcceptCats.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadioAcceptCatsYes);
        }
    }

    private void checkHostSeniorPetsError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("host_senior_pets")) {
            if (errors.get("host_senior_pets").equals("blank")) {
                mTxtErrorElderlyDog.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadioElderlyDogYes);
        }
    }

    private void checkPuppiesError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("puppies")) {
            if (errors.get("puppies").equals("blank")) {
                mTxtErrorPuppies.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mRadioPuppiesYes);
        }
    }

    /**
     * The count error puts focus on the count text rather than on either button.
     */
    private void checkMaxGuestsError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("max_guests")) {
            if (errors.get("max_guests").equals("blank")) {
                mTxtErrorNumberOfDogs.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mTxtNumberOfDogs);
        }
    }

    /**
     * Each spinner checker puts focus on the spinner itself.
     */
    private void checkPottyBreaksError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("potty_breaks")) {
            if (errors.get("potty_breaks").equals("blank")) {
                mTxtErrorPottyBreaks.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mSpinnerPottyBreaks);
        }
    }

    private void checkDaysToHostError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("days_to_host")) {
            if (errors.get("days_to_host").equals("blank")) {
                mTxtErrorDaysToHost.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mSpinnerDaysToHost);
        }
    }

    private void checkCancellationPolicyError(HashMap<String, String> errors, ViewFocusable viewFocusable) {
        if (errors.containsKey("cancellation_policy")) {
            if (errors.get("cancellation_policy").equals("blank")) {
                mTxtErrorCancellationPolicy.setVisibility(View.VISIBLE);
            }
            setFocusToNonFocusableView(viewFocusable, mSpinnerCancellationPolicy);
        }
    }

    /**
     * Keeps only the first view offered during a showErrors call. Once hasFocus is set, later
     * calls leave viewFocusable unchanged. The view is not focused here; showErrors does that at
     * the end.
     */
    private void setFocusToNonFocusableView(ViewFocusable viewFocusable, View view) {
        if (!viewFocusable.hasFocus) {
            viewFocusable.view = view;
            viewFocusable.hasFocus = true;
        }
    }

    /**
     * Pairs each policy's localized label resource with the key exchanged with the server. Labels
     * are shown and matched in the spinner, and keys are sent and stored. The declaration order
     * fixes the spinner order after the hint.
     */
    private enum CancellationPolicy {
        /**
         * These keys are the exact strings compared in getStringByKey, so changing one changes
         * which stored responses can be matched.
         */
        FLEXIBLE(R.string.flexible, "Flexível"),
        MODERATED(R.string.moderated, "Moderada"),
        RIGID(R.string.rigid, "Rígida");

        int labelResourceId;
        /**
         * Key sent in cancellation_policy and compared in getStringByKey. Unlike the label, it
         * does not change with locale.
         */
        String apiKey;

        CancellationPolicy(int labelResourceId, String apiKey) {
            this.labelResourceId = labelResourceId;
            this.apiKey = apiKey;
        }

        /**
         * Resolved on every call, so the text follows the given context's current resources.
         */
        public String getLabel(Context context) {
            return context.getResources().getString(this.labelResourceId);
        }

        public String getApiKey() {
            return this.apiKey;
        }

        public static String[] getArrayOfStrings(Context context) {
            // The order here, FLEXIBLE, MODERATED, RIGID, becomes positions 1 to 3 once the hint
            // is inserted.
            String[] array = {
                    FLEXIBLE.getLabel(context),
                    MODERATED.getLabel(context),
                    RIGID.getLabel(context)
            };
            return array;
        }

        /**
         * Searches every value in order and returns null when no key matches.
         * getCancellationPolicyIndex turns that null into position 0.
         */
        public static String getStringByKey(Context context, String key) {
            for (CancellationPolicy cancellationPolicy : CancellationPolicy.values()) {
                if (cancellationPolicy.getApiKey().equals(key)) {
                    return cancellationPolicy.getLabel(context);
                }
            }
            return null;
        }

        /**
         * Reverse of getStringByKey: matches the localized label and returns its key, or null when
         * nothing matches, such as for the hint text. The first equal label wins, so a correct
         * result depends on the three labels being distinct in the current locale.
         */
        public static String getKeyByLabel(Context context, String label) {
            for (CancellationPolicy cancellationPolicy : CancellationPolicy.values()) {
                if (cancellationPolicy.getLabel(context).equals(label)) {
                    return cancellationPolicy.getApiKey();
                }
            }
            return null;
        }
    }
}
