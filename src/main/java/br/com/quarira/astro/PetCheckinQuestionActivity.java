/*
 * Runs one step of a multi-step pet check-in questionnaire. The launching intent carries a
 * category title, the pet, a step setting and the check-in answers, which feed the question list
 * adapter and the progress bar weight. The right button checks the current category and step
 * against per-step rules and shows a warning dialog on failure. Otherwise the presenter saves
 * either the single step or the whole category. The screen then reopens itself for the next or
 * previous step, built from the same check-in, or returns to category selection, always with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.models.pet_checkin.AllergicReaction;
import br.com.quarira.astro.models.pet_checkin.PetCheckinCategory;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSetting;
import br.com.quarira.astro.models.pet_checkin.RelationshipsInfo;
import br.com.quarira.astro.models.pet_checkin.TreatsAllowed;
import br.com.quarira.astro.mvp.adapters.PetCheckinQuestionsAdapter;
import br.com.quarira.astro.mvp.presenter.pet.PetCheckinPresenter;
import br.com.quarira.astro.mvp.view.pet.PetCheckinView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class PetCheckinQuestionActivity extends BaseActivity implements PetCheckinView {

    /**
     * Keys written by newIntent and read back in onCreate; pet, setting and check-in are read as
     * Serializable extras.
     */
    public static final String EXTRA_CATEGORY_TITLE = "extra_title";
    public static final String EXTRA_PET = "extra_pet";
    public static final String EXTRA_SETTING = "extra_setting";
    public static final String EXTRA_CHECKIN = "extra_checkin";

    @BindView (R.id.pet_checkin_question_progress_completed) View completedProgressView;
    @BindView (R.id.pet_checkin_question_recycler_view) RecyclerView mPetCheckinRecyclerView;
    @BindView (R.id.loading_view) View mLoadingView;

    private PetCheckin mCheckin;
    private Pet mPet;
    private PetCheckinSetting mSetting;
    private PetCheckinQuestionsAdapter mAdapter;
    private PetCheckinPresenter presenter;

    /**
     * Used both to open a category's first step and to move between steps; the check-in goes along
     * each time, so answers from earlier steps reach the next screen.
     */
    public static Intent newIntent(Context context, String title, Pet pet, PetCheckinSetting setting, PetCheckin checkin) {
        Intent intent = new Intent(context, PetCheckinQuestionActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TITLE, title);
        intent.putExtra(EXTRA_PET, pet);
        intent.putExtra(EXTRA_SETTING, setting);
        intent.putExtra(EXTRA_CHECKIN, checkin);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must run before any view field is touched; setupProgressBar below reads
        // completedProgressView.
        ButterKnife.bind(this);
        setLightStatusBarColor();
        getSupportActionBar().setTitle(getCategoryTitle());

        mPet = (Pet) getIntent().getSerializableExtra(EXTRA_PET);
        mSetting = (PetCheckinSetting) getIntent().getSerializableExtra(EXTRA_SETTING);
        mCheckin = (PetCheckin) getIntent().getSerializableExtra(EXTRA_CHECKIN);

        mPetCheckinRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new PetCheckinQuestionsAdapter();
        // The adapter gets the same check-in object that validation and saving read later in this
        // class.
        mAdapter.setUp(mPet, mSetting, mCheckin);
        mPetCheckinRecyclerView.setAdapter(mAdapter);

        // The presenter takes this activity as its view, so its loading and check-in callbacks
        // arrive in the PetCheckinView methods below.
        presenter = new PetCheckinPresenter(this);

        setupProgressBar();
    }

    private String getCategoryTitle() {
        return getIntent().getStringExtra(EXTRA_CATEGORY_TITLE);
    }

    /**
     * Sets the filled bar's layout weight to the current step over the step count, e.g. step 3 of
     * 12 gives a weight of 0.25. Returns early without a setting.
     */
    private void setupProgressBar() {
        if(mSetting == null) return;
        // The float cast keeps the fraction; integer division would give 0 for every step before
        // the last.
        float steps = (float) (mSetting.step);
        float percentOfTotal = steps / mSetting.getNumberOfSteps();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) completedProgressView.getLayoutParams();
        params.weight = percentOfTotal;
        completedProgressView.setLayoutParams(params);
    }

    /**
     * Right button. Invalid answers stop here with a dialog and nothing is saved; valid ones are
     * saved and the screen moves forward.
     */
    @OnClick (R.id.pet_checkin_button_right) public void goToNextStep(){
        if (validDataAt(mSetting.category, mSetting.step) == false){
            warningNotValid();
            return;
        }
        sendData(isLastStep());
    }

    /**
     * True only when the current step equals the last step number that PetCheckinSetting gives for
     * the current category.
     */
    private boolean isLastStep() {
        return isLastStepOfHabitsAndRountine() ||
        isLastStepOfHealthAndSafety() ||
        isLastStepOfContact();
    }

    private boolean isLastStepOfContact() {
        return mSetting.category == PetCheckinCategory.CONTACTS &&
                mSetting.step == PetCheckinSetting.getLastContactsStep();

    }

    private boolean isLastStepOfHealthAndSafety() {
        return mSetting.category == PetCheckinCategory.HEALTH_AND_SAFETY &&
                mSetting.step == PetCheckinSetting.getLastHealthAndSafetyStep();
    }

    private boolean isLastStepOfHabitsAndRountine() {
        return mSetting.category == PetCheckinCategory.HABITIS_AND_ROUTINE &&
                mSetting.step == PetCheckinSetting.getLastHabitsAndRoutineStep();
    }

    /**
     * The last step saves the whole category and leaves the questionnaire; any other step saves
     * only this step and opens the next one.
     */
    private void sendData(boolean isLastStep) {
        if(isLastStep){
            sendLastStepData();
        }else{
            sendSimpleStepData();
        }
    }

    /**
     * Tracks the send-all click, asks the presenter to save the full category, then goes back to
     * category selection. Only the contacts category uses the variant with a success message.
     */
    private void sendLastStepData() {
        AnalyticsHelper.trackClickPetCheckinSendAllData(mPet.getId());
        presenter.saveFullCategory(mCheckin, mPet.getId());
        Intent intent;
        if(isContactsCategory()) {
            intent = PetCheckinSelectCategoryActivity.newIntentWithSuccessMessage(this, mPet);
        }else {
            intent = PetCheckinSelectCategoryActivity.newIntent(this, mPet);
        }
        // CLEAR_TOP returns to the selection screen already in the task and drops the question
        // screens stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private boolean isContactsCategory() {
        return mSetting != null &&
                mSetting.category != null &&
                mSetting.category.equals(PetCheckinCategory.CONTACTS);
    }

    /**
     * Order matters: dataCorrection runs before the save so the presenter receives empty values
     * instead of nulls, and the next setting is built from the corrected check-in.
     */
    private void sendSimpleStepData() {
        dataCorrection();
        presenter.saveSingleStep(mCheckin, mPet.getId());
        PetCheckinSetting setting = getNextSettings();
        Intent intent = PetCheckinQuestionActivity.newIntent(this, getCategoryTitle(), mPet, setting, mCheckin);
        // CLEAR_TOP targets the question screen already in the task, so steps replace one another
        // instead of piling up on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Left button. From step 1 it returns to category selection; otherwise it reopens this screen
     * for previousStep. Going back neither validates nor saves, but the current check-in is still
     * passed along.
     */
    @OnClick (R.id.pet_checkin_button_left) public void goPreviousNextStep(){
        if (mSetting.step == 1){
            Intent intent = PetCheckinSelectCategoryActivity.newIntent(this, mPet);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            PetCheckinSetting setting = getPreviousSettings();
            Intent intent = PetCheckinQuestionActivity.newIntent(this, getCategoryTitle(), mPet, setting, mCheckin);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Replaces null details and lists of the current health-and-safety step
     * (allergicReaction, vomitInfo, diarrheaInfo) with empty values before saving.
     */
    private void dataCorrection() {
        // Only steps 1, 4 and 5 of health and safety are touched, e.g. step 4 with both vomit
        // fields null leaves with an empty detail and an empty list.
        if(mSetting.category != PetCheckinCategory.HEALTH_AND_SAFETY) return;
        switch (mSetting.step){
            case 1: {
                if(mCheckin.allergicReactionDetails == null) mCheckin.allergicReactionDetails = "";
                if(mCheckin.allergicReaction == null) mCheckin.allergicReaction = new ArrayList<>();
            }
            break;

            case 4: {
                if(mCheckin.vomitInfoDetails == null) mCheckin.vomitInfoDetails = "";
                if(mCheckin.vomitInfo == null) mCheckin.vomitInfo = new ArrayList<>();
            }
            break;

            case 5: {
                if(mCheckin.diarrheaInfoDetails == null) mCheckin.diarrheaInfoDetails = "";
                if(mCheckin.diarrheaInfo == null) mCheckin.diarrheaInfo = new ArrayList<>();
            }
            break;
        }
    }

    /**
     * Picks the rule set for the category. Categories and steps outside these switches pass as
     * valid. Most rules accept either a chosen option or a filled detail text.
     */
    private boolean validDataAt(PetCheckinCategory category, int step) {
        switch (category){
            case HABITIS_AND_ROUTINE:
                return validDataAtHabitsAndRoutine(step);

            case HEALTH_AND_SAFETY:
                return validDataAtHealthAndSafety(step);

            case CONTACTS:
                return validDataAtContacts(step);

            default:
                return true;
        }
    }

    private boolean validDataAtContacts(int step) {
        switch (step){
            case 1:
                return (mCheckin.photoReceipt != null && mCheckin.photoReceipt.isEmpty() == false);

            case 2:
                return (mCheckin.contactFrequency != null && mCheckin.contactFrequency.isEmpty() == false);

            // All four vet and emergency contact fields must be non-empty by StringHelper.isEmpty.
            case 3:
                return !StringHelper.isEmpty(mCheckin.vetName) &&
                        !StringHelper.isEmpty(mCheckin.vetPhone) &&
                        !StringHelper.isEmpty(mCheckin.emergencyContactName) &&
                        !StringHelper.isEmpty(mCheckin.emergencyContactPhone);

            default:
                return true;
        }
    }

    private boolean validDataAtHealthAndSafety(int step) {
        switch (step){
            case 1:
                // Passes with allergy details, a non-empty reaction list, or the step's last
                // button clicked; bunchOfButtons must hold at least one button or get throws.
                return (mCheckin.allergicReactionDetails != null && mCheckin.allergicReactionDetails.isEmpty() == false) ||
                        (mCheckin.allergicReaction != null && mCheckin.allergicReaction.isEmpty() == false) ||
                        mSetting.bunchOfButtons.get(mSetting.bunchOfButtons.size() - 1).isClicked();

            case 2:
                // Details are needed only when the reaction list contains the medication type,
                // e.g. a list holding only the food type passes with no details. A null list fails
                // unless details are filled.
                return (mCheckin.medicationAllergicReactionDetails != null && mCheckin.medicationAllergicReactionDetails.isEmpty() == false) ||
                        (mCheckin.allergicReaction != null && mCheckin.allergicReaction.contains(AllergicReaction.MEDICATION.getType()) == false);

            case 3:
                // Same rule as step 2, keyed on the food type and the food details.
                return (mCheckin.foodAllergicReactionDetails != null && mCheckin.foodAllergicReactionDetails.isEmpty() == false) ||
                        (mCheckin.allergicReaction != null && mCheckin.allergicReaction.contains(AllergicReaction.FOOD.getType()) == false);

            case 4:
                return (mCheckin.vomitInfoDetails != null && mCheckin.vomitInfoDetails.isEmpty() == false) ||
                        (mCheckin.vomitInfo != null && mCheckin.vomitInfo.isEmpty() == false) ||
                        mSetting.bunchOfButtons.get(mSetting.bunchOfButtons.size() - 1).isClicked();

            case 5:
                return (mCheckin.diarrheaInfoDetails != null && mCheckin.diarrheaInfoDetails.isEmpty() == false) ||
                        (mCheckin.diarrheaInfo != null && mCheckin.diarrheaInfo.isEmpty() == false) ||
                        mSetting.bunchOfButtons.get(mSetting.bunchOfButtons.size() - 1).isClicked();

            case 6:
                return (mCheckin.walkingInfoDetails != null && mCheckin.walkingInfoDetails.isEmpty() == false) ||
                        (mCheckin.walkingInfo != null && mCheckin.walkingInfo.isEmpty() == false);

            case 7:
                /** yes/no question: one of the two buttons must be chosen */
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();

            case 8:
                // A false biteHabit passes alone; true or null needs biteHabitDetails.
                return (mCheckin.biteHabit != null && mCheckin.biteHabit.booleanValue() == false) ||
                        (mCheckin.biteHabitDetails != null && mCheckin.biteHabitDetails.isEmpty() == false);

            case 9:
                return (mCheckin.relationshipsInfo != null && mCheckin.relationshipsInfo.isEmpty() == false);

            case 10:
                // A relationshipsInfo equal to the GOOD type needs no details; any other value, or
                // null, needs relationshipsInfoDetails.
                return (mCheckin.relationshipsInfo != null && mCheckin.relationshipsInfo.equals(RelationshipsInfo.GOOD.getType())) ||
                        (mCheckin.relationshipsInfoDetails != null && mCheckin.relationshipsInfoDetails.isEmpty() == false);

            case 11:
                // Same yes/no rule as step 7: either of the first two buttons must be clicked.
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();

            default:
                return true;
        }
    }

    /**
     * Steps 5, 11, 13, 15 and 17 need one of the first two buttons clicked. The step numbered one
     * above each passes when its Boolean answer is false and otherwise needs its details.
     */
    private boolean validDataAtHabitsAndRoutine(int step) {
        switch (step){
            case 1:
                return (mCheckin.foodFrequency != null && mCheckin.foodFrequency.isEmpty() == false);
            case 2:
                return (mCheckin.foodDetails != null && mCheckin.foodDetails.isEmpty() == false);
            case 3:
                return (mCheckin.treatsAllowed != null && mCheckin.treatsAllowed.isEmpty() == false);
            case 4:
                // The SNACK type needs no details; any other treatsAllowed value, or null, needs
                // treatsDetails.
                return (mCheckin.treatsAllowed != null && mCheckin.treatsAllowed.equals(TreatsAllowed.SNACK.getType())) ||
                        (mCheckin.treatsDetails != null && mCheckin.treatsDetails.isEmpty() == false);
            case 5:
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();
            case 6:
                return (mCheckin.dietRestriction != null && mCheckin.dietRestriction.booleanValue() == false) ||
                        (mCheckin.dietDetails != null && mCheckin.dietDetails.isEmpty() == false);
            case 7:
                // Steps 7 and 8 accept either a chosen spot or detail text.
                return (mCheckin.bathroomSpot != null && mCheckin.bathroomSpot.isEmpty() == false) ||
                        (mCheckin.bathroomSpotDetails != null && mCheckin.bathroomSpotDetails.isEmpty() == false);
            case 8:
                return (mCheckin.sleepingSpotDetails != null && mCheckin.sleepingSpotDetails.isEmpty() == false) ||
                        (mCheckin.sleepingSpot != null && mCheckin.sleepingSpot.isEmpty() == false);
            case 9:
                return (mCheckin.climbingSpot != null && mCheckin.climbingSpot.isEmpty() == false);
            case 10:
                return (mCheckin.stealingHabit != null && mCheckin.stealingHabit.isEmpty() == false);
            case 11:
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();
            case 12:
                return (mCheckin.chronicDisease != null && mCheckin.chronicDisease.booleanValue() == false) ||
                        (mCheckin.chronicDiseaseDetails != null && mCheckin.chronicDiseaseDetails.isEmpty() == false);
            case 13:
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();
            case 14:
                return (mCheckin.medication != null && mCheckin.medication.booleanValue() == false) ||
                        (mCheckin.medicationDetails != null && mCheckin.medicationDetails.isEmpty() == false);
            case 15:
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();
            case 16:
                return (mCheckin.traumaInfo != null && mCheckin.traumaInfo.booleanValue() == false) ||
                        (mCheckin.traumaInfoDetails != null && mCheckin.traumaInfoDetails.isEmpty() == false);
            case 17:
                return mSetting.bunchOfButtons.get(0).isClicked() ||
                        mSetting.bunchOfButtons.get(1).isClicked();
            case 18:
                return (mCheckin.specificHabit != null && mCheckin.specificHabit.booleanValue() == false) ||
                        (mCheckin.specificHabitDetails != null && mCheckin.specificHabitDetails.isEmpty() == false);
            case 19:
                return (mCheckin.walkingFrequency != null && mCheckin.walkingFrequency.isEmpty() == false);
            case 20:
                return (mCheckin.dailyHabits != null && mCheckin.dailyHabits.isEmpty() == false);
            default:
                return true;
        }
    }

    /**
     * Builds the setting for the step the current setting names as next, in the same category, and
     * hands it the current check-in. getPreviousSettings does the same for previousStep.
     */
    private PetCheckinSetting getNextSettings() {
        return PetCheckinSetting.buildPetCheckinSetting(
                getApplicationContext(),
                mSetting.category,
                mSetting.nextStep,
                mCheckin);
    }

    private PetCheckinSetting getPreviousSettings(){
        return PetCheckinSetting.buildPetCheckinSetting(
                getApplicationContext(),
                mSetting.category,
                mSetting.previousStep,
                mCheckin);
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_pet_checkin_question;
    }

    /**
     * Both callbacks replace the check-in held here. Later validation and saves use the new
     * object, while the adapter keeps the one it got in onCreate.
     */
    @Override
    public void showNewPetCheckin(PetCheckin petCheckin) {
        mCheckin = petCheckin;
    }

    @Override
    public void showLoadedPetCheckin(PetCheckin petCheckin) {
        mCheckin = petCheckin;
    }

    /**
     * The presenter toggles this overlay around its work.
     */
    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Shown when goToNextStep fails validation; OK only dismisses it and leaves the user on the
     * same step.
     */
    @Override
    public void warningNotValid() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.pet_checkin_select_category_warning_title))
                .setMessage(getResources().getString(R.string.pet_checkin_select_category_warning_message))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Part of PetCheckinView for reporting errors; nothing in this class calls it, and OK only
     * dismisses the dialog.
     */
    @Override
    public void warningError() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.pet_checkin_select_category_warning_error_title))
                .setMessage(getResources().getString(R.string.pet_checkin_select_category_warning_error_message))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
