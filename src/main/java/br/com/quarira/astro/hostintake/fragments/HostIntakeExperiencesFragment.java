/*
 * Runs step 5 of the host intake, where the host enters a title, a description, a
 * years-of-experience choice and six yes/no answers. Once the activity exists, the fragment asks
 * HostListIntake for the saved data, and hostIntakeSuccess fills the views from the reply. Both
 * buttons store a destination in the activity's whereToGo field and call sendInfo. sendInfo builds
 * a HostListIntake from the views and sends it, passing this fragment, whose hostIntakeSuccess and
 * showErrors overrides handle the outcome. Navigation happens only inside hostIntakeSuccess, after
 * the reply is applied. The static MIN_CHAR_DESC is shared by all instances and comes from a
 * locale-specific asset.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.assets.HostAssetsHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.host.HostDetailsConfig;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HostIntakeExperiencesFragment extends HostIntakeGenericFragment {
    /**
     * Step number of this screen. It gates the step-finished analytics event and is passed to the
     * activity's goToNextStep.
     */
    private static final int CURRENT_STEP = 5;
    /**
     * Display strings for the experience spinner, with the "select" placeholder at index 0. It
     * stays null until initializeSpinners runs, which is why getExperienceYearsIndex checks for
     * null.
     */
    private ArrayList<String> mItemsExperienceYearsList;

    @BindView(R.id.host_experiences_title_edittext) EditText mTxtHostTitle;
    @BindView(R.id.host_experiences_description_edittext) EditText mTxtHostDescription;
    @BindView(R.id.host_experiences_years_experience_spinner) Spinner mSpinnerYearsExperience;
    @BindView(R.id.host_experiences_major_income_yes_radio_button) RadioButton mRadioMajorIncomeYes;
    @BindView(R.id.host_experiences_major_income_no_radio_button) RadioButton mRadioMajorIncomeNo;
    @BindView(R.id.host_experiences_vet_cpr_yes_radio_button) RadioButton mRadioVetCprYes;
    @BindView(R.id.host_experiences_vet_cpr_no_radio_button) RadioButton mRadioVetCprNo;
    @BindView(R.id.host_experiences_oral_medication_yes_radio_button) RadioButton mRadioOralMedicationYes;
    @BindView(R.id.host_experiences_oral_medication_no_radio_button) RadioButton mRadioOralMedicationNo;
    @BindView(R.id.host_experiences_injected_medication_yes_radio_button) RadioButton mRadioInjectedMedicationYes;
    @BindView(R.id.host_experiences_injected_medication_no_radio_button) RadioButton mRadioInjectedMedicationNo;
    @BindView(R.id.host_experiences_senior_experience_yes_radio_button) RadioButton mRadioSeniorExperienceYes;
    @BindView(R.id.host_experiences_senior_experience_no_radio_button) RadioButton mRadioSeniorExperienceNo;
    @BindView(R.id.host_experiences_special_needs_yes_radio_button) RadioButton mRadioSpecialNeedsYes;
    @BindView(R.id.host_experiences_special_needs_no_radio_button) RadioButton mRadioSpecialNeedsNo;
    @BindView(R.id.error_years_experience_textview) TextView mTxtErrorYearsExperience;
    @BindView(R.id.error_major_income_textview) TextView mTxtErrorMajorIncome;
    @BindView(R.id.error_vet_cpr_textview) TextView mTxtErrorVetCpr;
    @BindView(R.id.error_oral_medication_textview) TextView mTxtErrorOralMedication;
    @BindView(R.id.error_injected_medication_textview) TextView mTxtErrorInjectedMedication;
    @BindView(R.id.host_experiences_description_hints_textview) TextView mBtnHints;
    @BindView(R.id.host_experiences_txt_description) TextView descriptionLabelTextView;

    @BindView(R.id.intake_btn_next_step) View mBtnNextStep;
    @BindView(R.id.intake_btn_see_all_steps) View mBtnSeeSteps;
    @BindView(R.id.intake_img_btn_next) ImageView mImgNextStep;
    @BindView(R.id.intake_img_btn_save) ImageView mImgSaveStep;
    @BindView(R.id.intake_txt_btn_next) TextView mTxtNextStep;

    /**
     * Static, so the value is shared by every instance and outlives this fragment. It is 0 until
     * setMinLengthToDescription first reads the asset, and it keeps its old value whenever the
     * asset yields null.
     */
    private static int MIN_CHAR_DESC;

    public static HostIntakeExperiencesFragment newInstance() {
        return new HostIntakeExperiencesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Right after inflating, whereToGo is reset to -1. As a result, the load started in
        // onActivityCreated reaches hostIntakeSuccess with no navigation and no step-finished
        // event.
        View v = inflater.inflate(R.layout.fragment_host_intake_experiences, container, false);

        ((HostIntakeActivity)getActivity()).whereToGo = -1;
        // Every @BindView field is null until this bind, so the icon, listener and spinner setup
        // below must come after it.
        ButterKnife.bind(this, v);

        // Puts the info icon to the left of the hints label.
        Drawable icon = ImageHelper.getVectorDrawable(R.drawable.ic_round_info_red_vector, getActivity());
        mBtnHints.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        initializeListeners();
        initializeSpinners();

        ((HostIntakeActivity)getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads whatever this step already has saved. The reply arrives in hostIntakeSuccess,
        // which pre-fills the form while whereToGo is still -1.
        HostListIntake.getPersonalInfo(getActivity(), this);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment becomes visible, so the activity always knows which fragment
        // is shown and has the matching toolbar title.
        super.onResume();
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step5_title));

    }

    // whereToGo: 0 = dashboard, 1 = next step
    @OnClick(R.id.intake_btn_next_step)
    public void goToNextStep(){
        // A user who is not yet a host moves on to the next intake step. An existing host goes
        // back to the dashboard.
        if(!Session.getUserInstance().isHost()){
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        }else{
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }
        // Nothing navigates here. The activity moves only after the save succeeds and
        // hostIntakeSuccess reads whereToGo.
        sendInfo();

    }

    @OnClick(R.id.intake_btn_see_all_steps)
    public void goToDashboard(){
        ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        // The dashboard button also saves first, so the answers are sent before the user leaves
        // the step.
        sendInfo();
    }

    @OnClick(R.id.host_experiences_description_hints_textview)
    public void showHostStyleDescriptionHints() {
        // Shows the hints dialog, whose text names the current minimum description length.
        showMessage(getString(R.string.hints), formatTipWithMinimumDescriptionLength());
    }

    private String formatTipWithMinimumDescriptionLength() {
        // The string resource has a format placeholder that takes MIN_CHAR_DESC. With a minimum of
        // 100, the text shows 100. Before any asset has been read in the process, it shows 0.
        return String.format(getString(R.string.host_intake_step_5_item_2_description), HostIntakeExperiencesFragment.MIN_CHAR_DESC);
    }

    private void initializeSpinners() {
        // The display strings for the form key "form_experience". sendInfo later maps the chosen
        // string back through the same key.
        String[] array = FormActivity.getOptions("form_experience", getActivity());
        mItemsExperienceYearsList = new ArrayList<>(Arrays.asList(array));
        // The placeholder shifts the real options by one: array item 2 becomes spinner position 3.
        // sendInfo reads position 0 as "no answer".
        mItemsExperienceYearsList.add(0, getActivity().getResources().getString(R.string.select));
        HintAdapter experienceYearsAdapter = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsExperienceYearsList);
        mSpinnerYearsExperience.setAdapter(experienceYearsAdapter);
    }

    private void initializeListeners() {
        // Choosing any entry, including the placeholder, hides the experience error label.
        mSpinnerYearsExperience.setOnItemSelectedListener(new com.rey.material.widget.Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(com.rey.material.widget.Spinner parent, View view, int position, long id) {
                mTxtErrorYearsExperience.setVisibility(View.GONE);
            }
        });

        // Each yes/no pair hides its shared error label when either button becomes checked.
        // Unchecking never shows the label again. The senior and special-needs pairs have no error
        // label, so they get no listener.
        mRadioMajorIncomeYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorMajorIncome.setVisibility(View.GONE);
                }
            }
        });

        mRadioMajorIncomeNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorMajorIncome.setVisibility(View.GONE);
                }
            }
        });

        mRadioVetCprYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorVetCpr.setVisibility(View.GONE);
                }
            }
        });

        mRadioVetCprNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorVetCpr.setVisibility(View.GONE);
                }
            }
        });

        mRadioOralMedicationYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorOralMedication.setVisibility(View.GONE);
                }
            }
        });

        mRadioOralMedicationNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorOralMedication.setVisibility(View.GONE);
                }
            }
        });

        mRadioInjectedMedicationYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorInjectedMedication.setVisibility(View.GONE);
                }
            }
        });

        mRadioInjectedMedicationNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorInjectedMedication.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Linear search for a display string. For the list [Select, A, B], "B" gives 2. A null list or
     * a string not in the list gives 0, the placeholder.
     */
    private int getExperienceYearsIndex(String value) {
        if (mItemsExperienceYearsList == null) return 0;

        for (int i = 0; i < mItemsExperienceYearsList.size(); i++) {
            if (mItemsExperienceYearsList.get(i).equals(value))
                return i;
        }
        return 0;
    }

    private void sendInfo() {
        // A fresh object built only from the current view state; nothing from the loaded reply is
        // carried over.
        HostListIntake hostListIntake = new HostListIntake();
        hostListIntake.title = mTxtHostTitle.getText().toString();
        hostListIntake.desc = mTxtHostDescription.getText().toString();
        // The placeholder becomes an empty string. Any other choice is turned from display text
        // back into its stored value through the activity, which must therefore be a FormActivity.
        hostListIntake.experience = mSpinnerYearsExperience.getSelectedItemPosition() == 0 ? "" :
                ((FormActivity) getActivity()).getValueFromDisplay("form_experience", mSpinnerYearsExperience.getSelectedItem().toString());

        // When neither button of a pair is checked, the field is left unassigned. Each of the six
        // pairs below follows this same pattern.
        if (mRadioMajorIncomeYes.isChecked()) {
            hostListIntake.major_income_source = true;

        } else if (mRadioMajorIncomeNo.isChecked()) {
            hostListIntake.major_income_source = false;
        }

        if (mRadioVetCprYes.isChecked()) {
            hostListIntake.vet_cpr = true;

        } else if (mRadioVetCprNo.isChecked()) {
            hostListIntake.vet_cpr = false;
        }

        if (mRadioOralMedicationYes.isChecked()) {
            hostListIntake.oral_medication = true;

        } else if (mRadioOralMedicationNo.isChecked()) {
            hostListIntake.oral_medication = false;
        }

        if (mRadioInjectedMedicationYes.isChecked()) {
            hostListIntake.injected_medication = true;

        } else if (mRadioInjectedMedicationNo.isChecked()) {
            hostListIntake.injected_medication = false;
        }

        if (mRadioSeniorExperienceYes.isChecked()) {
            hostListIntake.senior_experience = true;

        } else if (mRadioSeniorExperienceNo.isChecked()) {
            hostListIntake.senior_experience = false;
        }

        if (mRadioSpecialNeedsYes.isChecked()) {
            hostListIntake.special_needs = true;

        } else if (mRadioSpecialNeedsNo.isChecked()) {
            hostListIntake.special_needs = false;
        }

        // Sends the answers with this fragment as the callback. Success leads to hostIntakeSuccess
        // and validation problems to showErrors.
        hostListIntake.sendExperiencesInfo(getActivity(), this);
    }

    @Override
    public void hostIntakeSuccess(final HostListIntake hostListIntake) {
        // The reply may arrive after the fragment has left its activity, or may be empty. In
        // either case nothing is touched.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this) || !isAdded() || hostListIntake == null) return;


        // The event fires only when one of the buttons set whereToGo (not on the initial load at
        // -1) and the reply reports step 5. For example, a reply from the dashboard button with
        // step 5 is tracked; the first load with step 5 is not.
        if(((HostIntakeActivity)getActivity()).whereToGo != -1 && hostListIntake.getCurrentStep() == CURRENT_STEP) {
            AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
        }


        // Refreshes the shared minimum and the label from the asset on every reply, before the
        // views are filled.
        setMinLengthToDescription(hostListIntake);

        // The views are refilled from the reply, so after a save they show what came back rather
        // than what was typed.
        mTxtHostTitle.setText(hostListIntake.title);
        mTxtHostDescription.setText(hostListIntake.desc);

        // A null answer leaves both buttons as they are. Checking a button also fires its
        // listener, which hides that pair's error label.
        if(hostListIntake.major_income_source != null) {
            if (hostListIntake.major_income_source) {
                mRadioMajorIncomeYes.setChecked(true);

            } else {
                mRadioMajorIncomeNo.setChecked(true);
            }
        }

        if(hostListIntake.vet_cpr != null) {
            if (hostListIntake.vet_cpr) {
                mRadioVetCprYes.setChecked(true);

            } else {
                mRadioVetCprNo.setChecked(true);
            }
        }

        if(hostListIntake.oral_medication != null) {
            if (hostListIntake.oral_medication) {
                mRadioOralMedicationYes.setChecked(true);

            } else {
                mRadioOralMedicationNo.setChecked(true);
            }
        }

        if(hostListIntake.injected_medication != null) {
            if (hostListIntake.injected_medication) {
                mRadioInjectedMedicationYes.setChecked(true);

            } else {
                mRadioInjectedMedicationNo.setChecked(true);
            }
        }
        if(hostListIntake.senior_experience != null) {
            if (hostListIntake.senior_experience) {
                mRadioSeniorExperienceYes.setChecked(true);

            } else {
                mRadioSeniorExperienceNo.setChecked(true);
            }
        }

        if(hostListIntake.special_needs != null) {
            if (hostListIntake.special_needs) {
                mRadioSpecialNeedsYes.setChecked(true);

            } else {
                mRadioSpecialNeedsNo.setChecked(true);
            }
        }

        // The stored experience value is turned back into display text. If experience is null,
        // String.valueOf gives the text "null". Display text not found in the list falls to index
        // 0, the placeholder.
        String friendlyName = ((FormActivity) getActivity())
                .getDisplayFromValue("form_experience", String.valueOf(hostListIntake.experience));

        mSpinnerYearsExperience.setSelection(getExperienceYearsIndex(friendlyName));

        // Navigation runs only after the form is filled. The initial load's -1 matches neither
        // case, so the screen stays put.
        switch (((HostIntakeActivity) getActivity()).whereToGo){
            case HostIntakeActivity.GO_TO_DASHBOARD:
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;
            case HostIntakeActivity.GO_TO_NEXT_STEP:
                ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                break;
        }

    }

    private void setMinLengthToDescription(HostListIntake intake) {
        // The native country picks which host-details asset supplies the minimum.
        String locale = LocaleHelper.getNativeCountry();
        HostDetailsConfig hostDetails = HostAssetsHelper.getHostDetails(getActivity(), locale);
        // An unreadable asset gives null; the minimum then stays as it was.
        if (hostDetails != null) {
            // The minimum description length for this step, taken from the asset's nested config.
            HostIntakeExperiencesFragment.MIN_CHAR_DESC = hostDetails.hostIntake.experience.description.minLength;
        }
        ((MaterialEditText) mTxtHostDescription).setMinCharacters(HostIntakeExperiencesFragment.MIN_CHAR_DESC);
        // The label under the description shows the same minimum as the hints dialog.
        descriptionLabelTextView.setText(formatTipWithMinimumDescriptionLength());
    }


    @Override
    public void showErrors(HashMap<String,String> errors){
        // A null map shows nothing and moves focus nowhere.
        if (errors == null) return;

        boolean shouldFocus = false;
        View focusedView = null;

        // Errors are matched by field key. Title reacts only to "blank"; any other code still
        // claims focus but shows no message.
        if (errors.containsKey("title")) {
            if (errors.get("title").equals("blank")) {
                mTxtHostTitle.setError(getString(R.string.error_field_required));
            }
            shouldFocus = true;
            focusedView = mTxtHostTitle;
        }

        if (errors.containsKey("desc")) {
            if (errors.get("desc").equals("blank")) {
                mTxtHostDescription.setError(getString(R.string.error_field_required));

            } else if (errors.get("desc").equals("too-short")) {
                // The too-short message quotes the same shared MIN_CHAR_DESC the field was set up
                // with.
                mTxtHostDescription.setError(String.format(getString(R.string.error_field_short), String.valueOf(MIN_CHAR_DESC)));
            }

            // Only the first field with an error, in this fixed order, gets focus: title,
            // description, major income, vet CPR, oral medication, injected medication,
            // experience. Errors on vet_cpr and experience, for example, focus the vet CPR "yes"
            // button.
            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mTxtHostDescription;
            }
        }

        // For each radio group, the "yes" button stands in as the focus target for the whole pair.
        if (errors.containsKey("major_income_source")) {
            if (errors.get("major_income_source").equals("blank")) {
                mTxtErrorMajorIncome.setVisibility(View.VISIBLE);
            }

            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mRadioMajorIncomeYes;
            }
        }

        if (errors.containsKey("vet_cpr")) {
            if (errors.get("vet_cpr").equals("blank")) {
                mTxtErrorVetCpr.setVisibility(View.VISIBLE);
            }

            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mRadioVetCprYes;
            }
        }

        if (errors.containsKey("oral_medication")) {
            if (errors.get("oral_medication").equals("blank")) {
                mTxtErrorOralMedication.setVisibility(View.VISIBLE);
            }

            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mRadioOralMedicationYes;
            }
        }

        if (errors.containsKey("injected_medication")) {
            if (errors.get("injected_medication").equals("blank")) {
                mTxtErrorInjectedMedication.setVisibility(View.VISIBLE);
            }

            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mRadioInjectedMedicationYes;
            }
        }

        // Experience is checked last, so it gets focus only when no other field has an error.
        if (errors.containsKey("experience")) {
            if (errors.get("experience").equals("blank")) {
                mTxtErrorYearsExperience.setVisibility(View.VISIBLE);
            }

            if (!shouldFocus) {
                shouldFocus = true;
                focusedView = mSpinnerYearsExperience;
            }
        }

        // Asks the parent to treat the chosen view as its focused child; a scrolling parent then
        // brings that view into sight.
        if (shouldFocus) focusedView.getParent().requestChildFocus(focusedView, focusedView);
    }

}
