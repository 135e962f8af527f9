/*
 * Shows a pet's three-step check-in progress and opens the question screen for a chosen step.
 * onCreate reads the Pet from the launch intent, then either shows a success banner first or asks
 * a PetCheckinPresenter to fetch the check-in. When the banner is dismissed, that fetch starts.
 * The presenter reports back through the PetCheckinView callbacks: the check-in is stored in
 * mCheckin, each step's indicator is restyled from its status, and the progress line is sized to
 * reach the first unfinished step. Step styling works through shared scratch fields that are
 * pointed at one step's widgets before each restyle.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.models.pet_checkin.PetCheckinCategory;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSetting;
import br.com.quarira.astro.mvp.presenter.pet.PetCheckinPresenter;
import br.com.quarira.astro.mvp.view.pet.PetCheckinView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PetCheckinSelectCategoryActivity extends BaseActivity implements PetCheckinView {

    /**
     * Key for the Serializable Pet. onCreate reads it, and later code calls mPet.getId() and
     * getName(), so every launch must carry it, as newIntent ensures.
     */
    public static final String EXTRA_PET = "extra_pet";
    /**
     * Boolean key. When it is true, onCreate shows the success banner and holds back the fetch
     * until the banner is closed.
     */
    public static final String EXTRA_SHOW_SUCCESS_MESSAGE = "extra_show_success_message";

    /* ********************** Interface ********************** */

    @BindView(R.id.pet_checkin_select_category_subtitle)
    TextView mMainTitleTextView;

    /**
     * Each step has one widget of each kind below, numbered 1 to 3. loadTemporaryWidgetsToStep1, 2
     * or 3 copies one matching set into the scratch fields further down.
     */
    @BindView(R.id.pet_checkin_step1_indicator_warning_textview)
    TextView mStep1IndicatorWarningTextview;
    @BindView(R.id.pet_checkin_step2_indicator_warning_textview)
    TextView mStep2IndicatorWarningTextview;
    @BindView(R.id.pet_checkin_step3_indicator_warning_textview)
    TextView mStep3IndicatorWarningTextview;

    @BindView(R.id.start_step_1)
    View mStep1Layout;
    @BindView(R.id.start_step_2)
    View mStep2Layout;
    @BindView(R.id.start_step_3)
    View mStep3Layout;

    @BindView(R.id.pet_checkin_step1_indicator_layout)
    View mStep1IndicatorLayout;
    @BindView(R.id.pet_checkin_step2_indicator_layout)
    View mStep2IndicatorLayout;
    @BindView(R.id.pet_checkin_step3_indicator_layout)
    View mStep3IndicatorLayout;

    @BindView(R.id.pet_checkin_step1_indicator_completed_imageview)
    ImageView mStep1IndicatorCompletedView;
    @BindView(R.id.pet_checkin_step2_indicator_completed_imageview)
    ImageView mStep2IndicatorCompletedView;
    @BindView(R.id.pet_checkin_step3_indicator_completed_imageview)
    ImageView mStep3IndicatorCompletedView;

    @BindView(R.id.arrow_1)
    ImageView mStep1ArrowImageView;
    @BindView(R.id.arrow_2)
    ImageView mStep2ArrowImageView;
    @BindView(R.id.arrow_3)
    ImageView mStep3ArrowImageView;

    /**
     * Vertical progress line whose height setCurrentStepLineHeight sets so that it reaches the
     * current step.
     */
    @BindView(R.id.pet_chekin_select_category_current_step_line)
    View mCurrentStepLineView;

    @BindView(R.id.step_1_title)
    TextView mStep1TextView;
    @BindView(R.id.step_2_title)
    TextView mStep2TextView;
    @BindView(R.id.step_3_title)
    TextView mStep3TextView;

    @BindView(R.id.loading)
    View mLoadingView;

    /* ********************** Data ********************** */

    private Pet mPet;
    /**
     * Stays null until the presenter delivers a check-in, and the step click handlers ignore taps
     * while it is null.
     */
    private PetCheckin mCheckin;
    /**
     * Each fetchPetCheckin call creates a new one.
     */
    private PetCheckinPresenter presenter;

    /**
     * Scratch fields. The updateStepIndicatorTo methods style whichever step's widgets were last
     * loaded here, so each of them runs loadTemporaryWidgetsToIndicator first.
     */
    View mStepIndicatorLayout = null;
    TextView mStepWarningTextview = null;
    ImageView mStepCompletedView = null;
    ImageView mArrowImageView = null;
    TextView mStepTextView = null;
    View mStepLayout = null;

    /* ************************************************************ */
    /* ****************** Activity LifeCycle ****************** */
    /* ************************************************************ */

    public static Intent newIntent(Context context, Pet pet) {
        Intent intent = new Intent(context, PetCheckinSelectCategoryActivity.class);
        intent.putExtra(EXTRA_PET, pet);
        return intent;
    }

    /**
     * Adds the flag so the screen opens on the success banner instead of fetching straight away.
     */
    public static Intent newIntentWithSuccessMessage(Context context, Pet pet) {
        Intent intent = newIntent(context, pet);
        intent.putExtra(EXTRA_SHOW_SUCCESS_MESSAGE, true);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pet_checkin_select_category;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBarColor();
        // Binding must come before initializeMainFlow, which reaches the bound views through
        // showSuccessMessage or the presenter callbacks.
        ButterKnife.bind(this);

        mPet = (Pet) getIntent().getSerializableExtra(EXTRA_PET);

        initializeMainFlow();
    }

    private void initializeMainFlow() {
        boolean showSuccessMessage = getIntent().getBooleanExtra(EXTRA_SHOW_SUCCESS_MESSAGE, false);

        if (showSuccessMessage) {
            showSuccessMessage();
        } else {
            fetchPetCheckin();
        }
    }

    private void showSuccessMessage() {
        View successMessageContainer = findViewById(R.id.pet_checkin_select_category_success_message_container);
        successMessageContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the pet's id to a new presenter, whose results arrive through the PetCheckinView
     * callbacks below.
     */
    private void fetchPetCheckin() {
        this.presenter = new PetCheckinPresenter(this);
        this.presenter.fetchPetCheckin(mPet.getId());
    }

    /**
     * Makes the line span currentStep - 1 segments, so step 1 gives height 0 and step 3 gives two
     * segments. Values above 3 leave the height unchanged. The cast requires the line's layout
     * params to be FrameLayout.LayoutParams.
     */
    private void setCurrentStepLineHeight(int currentStep) {
        if (currentStep > 3) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCurrentStepLineView.getLayoutParams();
        layoutParams.height = getLineHeightDpAsPixels() * (currentStep - 1);
        mCurrentStepLineView.setLayoutParams(layoutParams);
    }

    private int getLineHeightDpAsPixels() {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 95.5 dp per segment to pixels by the display density and truncates the result.
        // At density 2.0 this is 191 px, so step 3 gets 382 px.
        int pixels = (int) (scale * 95.5);

        return pixels;
    }

    /**
     * Resets the screen to its starting look: only step 1 is clickable, the step 1 title is
     * darker, steps 2 and 3 are lighter, and the line sits at step 1. showLoadedPetCheckin then
     * adjusts this for each status.
     */
    private void initializeView() {
        mStep1Layout.setClickable(true);
        mStep2Layout.setClickable(false);
        mStep3Layout.setClickable(false);

        mMainTitleTextView.setText(String.format(getResources().getString(R.string.pet_checkin_select_category_main_title), mPet.getName()));
        mStep1TextView.setText(getResources().getString(R.string.pet_checkin_select_category_step_1_title));
        mStep1TextView.setTextColor(getResources().getColor(R.color.black_66));
        mStep2TextView.setText(getResources().getString(R.string.pet_checkin_select_category_step_2_title));
        mStep2TextView.setTextColor(getResources().getColor(R.color.black_42));
        mStep3TextView.setText(getResources().getString(R.string.pet_checkin_select_category_step_3_title));
        mStep3TextView.setTextColor(getResources().getColor(R.color.black_42));

        setCurrentStepLineHeight(1);
    }

    /**
     * Each step handler ignores taps until a check-in is loaded, logs an analytics event with the
     * pet id, builds the setting for its category from 1 and the loaded check-in, and opens the
     * question screen titled with that step's string.
     */
    @OnClick(R.id.start_step_1)
    public void onClickStep1() {
        if (mCheckin == null) {
            return;
        }
        AnalyticsHelper.trackClickPetCheckinRoutine(mPet.getId());

        String stepTitle = getResources().getString(R.string.pet_checkin_select_category_step_1_title);
        PetCheckinSetting checkinSetting = PetCheckinSetting.buildPetCheckinSetting(getApplicationContext(), PetCheckinCategory.HABITIS_AND_ROUTINE, 1, mCheckin);

        startActivity(PetCheckinQuestionActivity.newIntent(this, stepTitle, mPet, checkinSetting, mCheckin));
    }

    /**
     * Same flow as onClickStep1 for HEALTH_AND_SAFETY. Taps reach it only once
     * updateStepIndicators has made step 2 clickable, which needs step 2 complete or step 1
     * complete.
     */
    @OnClick(R.id.start_step_2)
    public void onClickStep2() {
        if (mCheckin == null) {
            return;
        }
        AnalyticsHelper.trackClickPetCheckinHealth(mPet.getId());

        String stepTitle = getResources().getString(R.string.pet_checkin_select_category_step_2_title);
        PetCheckinSetting checkinSetting = PetCheckinSetting.buildPetCheckinSetting(getApplicationContext(), PetCheckinCategory.HEALTH_AND_SAFETY, 1, mCheckin);

        startActivity(PetCheckinQuestionActivity.newIntent(this, stepTitle, mPet, checkinSetting, mCheckin));
    }

    /**
     * Same flow for CONTACTS. It is clickable only when step 3 or step 2 is COMPLETE.
     */
    @OnClick(R.id.start_step_3)
    public void onClickStep3() {
        if (mCheckin == null) {
            return;
        }
        AnalyticsHelper.trackClickPetCheckinContacts(mPet.getId());

        String stepTitle = getResources().getString(R.string.pet_checkin_select_category_step_3_title);
        PetCheckinSetting checkinSetting = PetCheckinSetting.buildPetCheckinSetting(getApplicationContext(), PetCheckinCategory.CONTACTS, 1, mCheckin);

        startActivity(PetCheckinQuestionActivity.newIntent(this, stepTitle, mPet, checkinSetting, mCheckin));
    }

    /**
     * A newly created check-in is shown the same way as a loaded one.
     */
    @Override
    public void showNewPetCheckin(PetCheckin petCheckin) {
        showLoadedPetCheckin(petCheckin);
    }

    @Override
    public void showLoadedPetCheckin(PetCheckin petCheckin) {
        // Resets first, because updateStepIndicators only ever turns clickability on and never
        // back off.
        initializeView();

        mCheckin = petCheckin;
        // Statuses in step order. Each must be non-null, because updateStepIndicators calls equals
        // on them.
        PetCheckin.StepStatus[] bunchOfStatus = new PetCheckin.StepStatus[] {petCheckin.step1Status, petCheckin.step2Status, petCheckin.step3Status};
        updateStepIndicators(bunchOfStatus);

        // The line goes to the first step that is not COMPLETE. For example, COMPLETE followed by
        // a step that is not complete gives 2. All three COMPLETE gives 3, since there is no
        // fourth step.
        if (petCheckin.step1Status != PetCheckin.StepStatus.COMPLETE) {
            setCurrentStepLineHeight(1);
        } else if  (petCheckin.step2Status != PetCheckin.StepStatus.COMPLETE) {
            setCurrentStepLineHeight(2);
        } else {
            setCurrentStepLineHeight(3);
        }
    }

    /**
     * Array index i maps to step i + 1. Every step is first reset to empty. A COMPLETE step is
     * then marked complete, and an unfinished step becomes current when it is the first step or
     * the step before it is COMPLETE. Example: COMPLETE, not complete, not complete gives step 1
     * complete, step 2 current, and step 3 empty and still unclickable.
     */
    private void updateStepIndicators(PetCheckin.StepStatus[] bunchOfStatus) {
        for (int i = 0, stepsAmount = bunchOfStatus.length; i < stepsAmount; i++) {
            int index = i + 1;

            updateStepIndicatorToEmpty(index);

            if (bunchOfStatus[i].equals(PetCheckin.StepStatus.COMPLETE)) {
                updateStepIndicatorToComplete(index);
            } else if ((i == 0) || (bunchOfStatus[i - 1].equals(PetCheckin.StepStatus.COMPLETE))) {
                updateStepIndicatorToCurrent(index);
            }
        }
    }

    /**
     * Empty style: gray ring, gray warning text shown, check hidden, gray arrow. Clickability is
     * left as initializeView set it.
     */
    private void updateStepIndicatorToEmpty(int step) {
        loadTemporaryWidgetsToIndicator(step);

        mStepIndicatorLayout.setBackgroundResource(R.drawable.shape_oval_gray3_border);

        mStepWarningTextview.setTextColor(ContextCompat.getColor(this, R.color.grey_100));
        mStepWarningTextview.setVisibility(View.VISIBLE);

        mStepCompletedView.setVisibility(View.GONE);

        mArrowImageView.setImageResource(R.drawable.ic_arrow_right_vector_gray3);

        mStepTextView.setTextColor(ContextCompat.getColor(this, R.color.black_42));
    }

    /**
     * Complete style: red ring, the check shown instead of the warning text, darker title, and the
     * step becomes tappable.
     */
    private void updateStepIndicatorToComplete(int step) {
        loadTemporaryWidgetsToIndicator(step);

        mStepIndicatorLayout.setBackgroundResource(R.drawable.shape_oval_red_border);

        mStepWarningTextview.setVisibility(View.GONE);

        mStepCompletedView.setVisibility(View.VISIBLE);

        mArrowImageView.setImageResource(R.drawable.ic_arrow_right_vector_gray3);

        mStepTextView.setTextColor(ContextCompat.getColor(this, R.color.black_66));

        if (mStepLayout != null) {
            mStepLayout.setClickable(true);
        }
    }

    /**
     * Current style: filled red oval, white warning text, orange arrow and colored title, and the
     * step becomes tappable.
     */
    private void updateStepIndicatorToCurrent(int step) {
        loadTemporaryWidgetsToIndicator(step);

        mStepIndicatorLayout.setBackgroundResource(R.drawable.shape_oval_red);

        mStepWarningTextview.setTextColor(Color.WHITE);
        mStepWarningTextview.setVisibility(View.VISIBLE);

        mStepCompletedView.setVisibility(View.GONE);

        mArrowImageView.setImageResource(R.drawable.ic_arrow_right_vector_orange_500);

        mStepTextView.setTextColor(ContextCompat.getColor(this, R.color.cherry_500));

        if (mStepLayout != null) {
            mStepLayout.setClickable(true);
        }
    }

    /**
     * Steps outside 1 to 3 leave the scratch fields pointing at the step loaded before.
     */
    private void loadTemporaryWidgetsToIndicator(int step) {
        switch (step) {
            case 1: loadTemporaryWidgetsToStep1();
                break;
            case 2: loadTemporaryWidgetsToStep2();
                break;
            case 3: loadTemporaryWidgetsToStep3();
                break;
            default:
                break;
        }
    }

    private void loadTemporaryWidgetsToStep1() {
        mStepLayout = mStep1Layout;
        mStepIndicatorLayout = mStep1IndicatorLayout;
        mStepWarningTextview = mStep1IndicatorWarningTextview;
        mStepCompletedView = mStep1IndicatorCompletedView;
        mArrowImageView = mStep1ArrowImageView;
        mStepTextView = mStep1TextView;
    }

    private void loadTemporaryWidgetsToStep2() {
        mStepLayout = mStep2Layout;
        mStepIndicatorLayout = mStep2IndicatorLayout;
        mStepWarningTextview = mStep2IndicatorWarningTextview;
        mStepCompletedView = mStep2IndicatorCompletedView;
        mArrowImageView = mStep2ArrowImageView;
        mStepTextView = mStep2TextView;
    }

    private void loadTemporaryWidgetsToStep3() {
        mStepLayout = mStep3Layout;
        mStepIndicatorLayout = mStep3IndicatorLayout;
        mStepWarningTextview = mStep3IndicatorWarningTextview;
        mStepCompletedView = mStep3IndicatorCompletedView;
        mArrowImageView = mStep3ArrowImageView;
        mStepTextView = mStep3TextView;
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Dismissible dialog that leaves the screen open.
     */
    @Override
    public void warningNotValid() {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.pet_checkin_select_category_warning_error_message))
                .setTitle(getResources().getString(R.string.pet_checkin_select_category_warning_error_title))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Not cancelable, so the only way out is OK, which closes the activity.
     */
    @Override
    public void warningError() {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.pet_checkin_select_category_warning_error_message))
                .setTitle(getResources().getString(R.string.pet_checkin_select_category_warning_error_title))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Both banner buttons hide the banner and only then start the fetch that the success path in
     * initializeMainFlow skipped.
     */
    @OnClick({R.id.pet_checkin_success_message_btn_close, R.id.pet_checkin_success_message_btn_ok})
    public void successMessageCloseButtonOnClick() {
        View successMessageContainer = findViewById(R.id.pet_checkin_select_category_success_message_container);
        successMessageContainer.setVisibility(View.GONE);

        fetchPetCheckin();
    }
}
